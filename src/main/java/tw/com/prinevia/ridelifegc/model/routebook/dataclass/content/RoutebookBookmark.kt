/*
 * Adds a nullable bookmarkId, defaulting to an empty string, to Routebook.
 */
package tw.com.prinevia.ridelifegc.model.routebook.dataclass.content

import androidx.annotation.Keep

@Keep class RoutebookBookmark: Routebook() {
    var bookmarkId: String? = ""
}
