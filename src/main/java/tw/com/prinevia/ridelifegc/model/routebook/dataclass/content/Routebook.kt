/*
 * Holds one routebook as a mutable data object behind the RoutebookContent interface, with a
 * default for every field so a new instance is usable before any data is filled in. Like, bookmark
 * and download flags and the four counters are data-binding observables, while the rest are plain
 * properties. The class is open so RoutebookBookmark can extend it.
 */
package tw.com.prinevia.ridelifegc.model.routebook.dataclass.content

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.annotation.Keep

@Keep open class Routebook : RoutebookContent {
    override var id: String? = ""
    var bookId: String = ""
    override var number: Int = 0
    var level: Int = 0
    override var title: String? = ""
    var description: String = ""
    var categories: List<String> = emptyList()
    var isOpen: Boolean = false
    var isLiked: ObservableBoolean = ObservableBoolean()
    var isBookmarked: ObservableBoolean = ObservableBoolean()
    var userGender: String = "0"
    var userNickname: String = ""
    var userId: String = ""
    var coverId: String = ""
    /**
     * Counts are kept as text starting at "0"; update them with set() on the held field, since
     * assigning a new ObservableField leaves existing bindings on the old one.
     */
    var downloadCount: ObservableField<String> = ObservableField("0")
    var bookmarkCount: ObservableField<String> = ObservableField("0")
    var likeCount: ObservableField<String> = ObservableField("0")
    var commentCount: ObservableField<String> = ObservableField("0")
    override var meters: Double = 0.0
    override var altitude: Double = 0.0
    override var gradient: Double = 0.0
    override var coverBinary: ByteArray = ByteArray(0)
    var isDownloaded: ObservableBoolean = ObservableBoolean()
    override var updatedAt: Long = 0L
    override var shouldUpdate: Boolean = false
    override var trackId: String = ""
    var track: RouteTrack? = null
    var userPictureId: String? = null
}
