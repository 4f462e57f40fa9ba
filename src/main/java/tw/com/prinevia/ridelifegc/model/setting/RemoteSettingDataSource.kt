/*
 * Queries the whitelist API for a device brand and unwraps the string reply through
 * PowerProtectionMapper.
 */
package tw.com.prinevia.ridelifegc.model.setting

import io.reactivex.Single

import tw.com.prinevia.ridelifegc.api.service.WhiteListApi

class RemoteSettingDataSource(private val service: WhiteListApi) {

    fun fetchPowerProtection(brand: String): Single<String> {
        return service.checkWhiteListing(brand).map(PowerProtectionMapper)
    }
}
