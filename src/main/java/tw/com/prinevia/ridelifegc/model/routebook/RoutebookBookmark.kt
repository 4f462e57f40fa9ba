package tw.com.prinevia.ridelifegc.model.routebook

import androidx.annotation.Keep

@Keep
class RoutebookBookmark : Routebook() {

    /**
     * Bookmark id, empty until set and nullable.
     */
    var bookmarkId: String? = ""
}
