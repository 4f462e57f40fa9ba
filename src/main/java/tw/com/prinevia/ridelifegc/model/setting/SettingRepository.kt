/*
 * Combines a remote power-protection lookup keyed on the device manufacturer with the Setting
 * stored in local preferences.
 */
package tw.com.prinevia.ridelifegc.model.setting

import android.app.Application
import android.os.Build

import io.reactivex.Single

import tw.com.prinevia.preferences.PreferencesUtils

class SettingRepository(private val application: Application,
                        private val remoteSettingDataSource: RemoteSettingDataSource) {

    fun fetchPowerProtection(): Single<String> {
        // Normalized so differences in spacing or case in the manufacturer string send the same
        // brand key.
        val brand = Build.MANUFACTURER.trim().lowercase()
        return remoteSettingDataSource.fetchPowerProtection(brand)
    }

    fun getSetting(): Setting = PreferencesUtils.read(Setting::class.java, application)
}
