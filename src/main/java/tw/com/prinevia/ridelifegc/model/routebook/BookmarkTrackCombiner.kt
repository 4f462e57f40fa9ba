/*
 * Rx zip combiner that sets the fetched track on the bookmark and returns that same bookmark
 * object.
 */
package tw.com.prinevia.ridelifegc.model.routebook

import io.reactivex.functions.BiFunction

import tw.com.prinevia.ridelifegc.model.routebook.flat.RoutebookTrack

internal object BookmarkTrackCombiner : BiFunction<RoutebookBookmark, RoutebookTrack, RoutebookBookmark> {

    override fun apply(bookmark: RoutebookBookmark, t: RoutebookTrack): RoutebookBookmark =
        bookmark.apply { track = t }
}
