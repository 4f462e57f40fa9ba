/*
 * Declares the app's persisted settings as read-write properties, with change listeners and a full
 * reset.
 */
package tw.com.prinevia.ridelifegc.preference

import android.content.SharedPreferences

interface AppPreferences {

    var isPhoneVerified: Boolean

    var isAppFirstStart: Boolean

    var isShowWhitelistTeaching: Boolean

    var cyclingRecordId: Long

    var isShowAppReleaseNotes: Boolean

    var enabledAutoPause: Boolean

    var sportType: Byte

    var lastTtsSportDistance: Float

    var dlineToken: String

    var dlineTokenAcquisitionTime: Long

    /**
     * Zero means no stored record, so a real record id of 0 cannot be told apart from none.
     */
    fun hasCyclingRecordId() = cyclingRecordId != 0L

    fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener)

    fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener)

    fun clear()
}
