package tw.com.prinevia.ridelifegc.model.routebook

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.util.Collections
import tw.com.prinevia.ridelifegc.model.routebook.flat.RoutebookTrack

/**
 * Plain model of a route book: identity, title and description, author details, cover, distance,
 * altitude, gradient and level. Like, bookmark and download state and the four counts are wrapped
 * in ObservableBoolean or ObservableField, so views bound through data binding update when their
 * values are set.
 */
@Keep
open class Routebook : RoutebookData {

    /**
     * Cover image bytes, empty until loaded.
     */
    override var coverBinary: ByteArray = ByteArray(0)
    override var trackId = ""

    var bookId = ""
    override var id: String? = ""

    override var number: Int = 0

    override var title: String? = ""
    var description = ""
    var categories: MutableList<String> = Collections.emptyList()
    var isLiked = ObservableBoolean(false)
    var isBookmarked = ObservableBoolean(false)

    var userGender = "0"
    var userNickname = ""
    var userId = ""
    var userPictureId: String? = null

    var coverId = ""

    /**
     * Counts are kept as strings, starting at "0", rather than numbers.
     */
    var downloadCount = ObservableField("0")
    var bookmarkCount = ObservableField("0")
    var likeCount = ObservableField("0")
    var commentCount = ObservableField("0")

    override var meters: Double = 0.0
    override var altitude: Double = 0.0
    override var gradient: Double = 0.0

    var level = 0

    override var updatedAt = 0L

    override var track: RoutebookTrack? = null
    var isOpen = false

    var isDownloaded = ObservableBoolean(false)

    override var shouldUpdate: Boolean = false
}
