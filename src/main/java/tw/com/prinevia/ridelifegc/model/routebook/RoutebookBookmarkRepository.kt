/*
 * Loads a bookmarked routebook, then requests its track through the inherited getRoutebookTrack
 * using the bookmark's trackId, and emits the bookmark with that track attached.
 */
package tw.com.prinevia.ridelifegc.model.routebook

import com.google.gson.TypeAdapter

import io.reactivex.Observable

import tw.com.prinevia.ridelifegc.api.service.RoutebookApi

class RoutebookBookmarkRepository(clazz: Class<*>, adapter: TypeAdapter<*>) :
    RoutebookRepository(clazz, adapter) {

    private fun getSingleRoutebookMark(routebookId: String?): Observable<RoutebookBookmark> {
        // A null id becomes an Rx error instead of a thrown exception.
        if (routebookId == null) return Observable.error(IllegalArgumentException("routebookId is null"))
        // api must be a RoutebookApi, or this cast throws.
        return (api as RoutebookApi).getBookmarkedRoutebook(routebookId).map(BookmarkExtractor)
    }

    fun getRoutebookBookmark(routebookId: String?): Observable<RoutebookBookmark> {
        // Empty ids are rejected here as well, so the private helper only receives non-empty ids.
        if (routebookId.isNullOrEmpty()) return Observable.error(IllegalArgumentException("routebookId is null or empty"))
        // zip pairs the bookmark with the first track emitted; if the track stream completes
        // without emitting, no bookmark is emitted.
        return getSingleRoutebookMark(routebookId)
            .flatMap { content ->
                Observable.zip(
                    Observable.just(content),
                    getRoutebookTrack(content.trackId),
                    BookmarkTrackCombiner
                )
            }
    }
}
