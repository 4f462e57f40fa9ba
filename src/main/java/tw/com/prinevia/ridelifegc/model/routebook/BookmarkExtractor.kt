/*
 * Unwraps a GlobalJson response into its retVal bookmark, for use as an Rx map step.
 */
package tw.com.prinevia.ridelifegc.model.routebook

import io.reactivex.functions.Function

import tw.com.prinevia.ridelifegc.api.GlobalJson

internal object BookmarkExtractor : Function<GlobalJson<RoutebookBookmark>, RoutebookBookmark> {

    override fun apply(it: GlobalJson<RoutebookBookmark>): RoutebookBookmark =
        it.retVal
}
