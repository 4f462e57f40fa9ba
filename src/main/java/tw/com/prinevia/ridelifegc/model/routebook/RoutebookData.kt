/*
 * Common shape of a routebook record: identity, title, distance and elevation figures, cover image
 * bytes, update flags, and an optional track.
 */
package tw.com.prinevia.ridelifegc.model.routebook

interface RoutebookData {
    var id: String?
    var title: String?
    var trackId: String
    var meters: Double
    var altitude: Double
    var gradient: Double
    var coverBinary: ByteArray
    var updatedAt: Long
    var number: Int
    var shouldUpdate: Boolean
    val track: RoutebookTrack?
}
