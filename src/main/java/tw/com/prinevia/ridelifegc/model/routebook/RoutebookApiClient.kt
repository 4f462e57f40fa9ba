/*
 * Fetches a routebook and its track file from RoutebookApi, mapping the JSON envelope to a
 * Routebook and the raw response body to a RoutebookTrack.
 */
package tw.com.prinevia.ridelifegc.model.routebook

import io.reactivex.Observable

import tw.com.prinevia.ridelifegc.api.service.RoutebookApi
import tw.com.prinevia.ridelifegc.model.routebook.flat.RoutebookTrack

class RoutebookApiClient(
    private val service: RoutebookApi
) {

    fun getRoutebook(id: String): Observable<Routebook> =
        service
            .getRoutebook(id).map(RoutebookExtractor)

    fun getRoutebookTrack(trackId: String): Observable<RoutebookTrack> =
        service
            .getTrackFile(trackId).map(TrackDecoder)
}
