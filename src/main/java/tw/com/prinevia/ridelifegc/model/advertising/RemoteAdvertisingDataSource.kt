/*
 * Fetches pop-up ads as a Single list that takes the first response's retVal, or errors if none
 * arrives.
 */
package tw.com.prinevia.ridelifegc.model.advertising

import tw.com.prinevia.ridelifegc.api.service.PopUpAdService

class RemoteAdvertisingDataSource(
    private val service: PopUpAdService
) {
    fun fetchAdvertisings() = service.getPopUpAds()
        .map { it.retVal.toList() }
        .firstOrError()
}
