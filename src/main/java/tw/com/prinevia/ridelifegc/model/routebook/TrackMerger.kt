/*
 * Combines a routebook and its fetched track into one object for Observable.zip, changing and
 * returning the same routebook with shouldUpdate cleared.
 */
package tw.com.prinevia.ridelifegc.model.routebook

import io.reactivex.functions.BiFunction
import tw.com.prinevia.ridelifegc.model.routebook.flat.RoutebookTrack

object TrackMerger : BiFunction<Routebook, RoutebookTrack, Routebook> {
  override fun apply(routebook: Routebook, track: RoutebookTrack): Routebook {
    routebook.shouldUpdate = false
    routebook.track = track

    return routebook
  }
}
