package tw.com.prinevia.ridelifegc.model.setting

import j.a.k0

import tw.com.prinevia.ridelifegc.api.service.WhiteListApi

class RemoteSettingDataSource(private val service: WhiteListApi) {

    /**
     * SettingRepository supplies brand already trimmed and lower-cased.
     */
    fun fetchPowerProtection(brand: String): k0<String> {
        return service.getPowerProtection(brand).i(PowerProtectionMapper)
    }
}
