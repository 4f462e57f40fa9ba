/*
 * Stores a routebook's summary in Realm through the same RoutebookContent interface as Routebook,
 * keyed by id, with its track held as a linked LocalRoutebookTrack.
 */
package tw.com.prinevia.ridelifegc.model.routebook.dataclass.offline

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import tw.com.prinevia.ridelifegc.model.routebook.dataclass.content.RoutebookContent

@Keep @RealmClass open class LocalRoutebookContent : RealmObject(), RoutebookContent {
    @PrimaryKey override var id: String? = ""
    /**
     * Defaults to -1 here, whereas Routebook starts at 0.
     */
    override var number: Int = -1
    override var title: String? = ""
    override var meters: Double = 0.0
    override var altitude: Double = 0.0
    override var gradient: Double = 0.0
    override var coverBinary: ByteArray = ByteArray(0)
    override var updatedAt: Long = 0L
    override var shouldUpdate: Boolean = false
    override var trackId: String = ""
    var track: LocalRoutebookTrack? = null
        set(value) {
            field = value
        }

    /**
     * Builds an unmanaged track, runs init on it, and only then assigns it, so the track field
     * never holds a half-built object.
     */
    fun track(init: LocalRoutebookTrack.() -> Unit) {
        val track = LocalRoutebookTrack()
        track.init()
        this.track = track
    }
}
