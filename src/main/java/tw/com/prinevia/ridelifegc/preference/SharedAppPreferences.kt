/*
 * Implements AppPreferences on one private SharedPreferences file named after the package, with
 * every property delegated to SharedPreferenceProperty. The delegates read and write the
 * SharedPreferences on each access and hold no value of their own. Most keys and defaults come as
 * pairs from PreferenceDefaults, while the token pair uses literal keys. Listener registration and
 * clear act on the same file, so listeners also see writes made through these properties.
 */
package tw.com.prinevia.ridelifegc.preference

import android.content.Context
import android.content.SharedPreferences
import tw.com.prinevia.ridelifegc.share.constants.PreferenceDefaults

class SharedAppPreferences(context: Context) : AppPreferences {

    /**
     * The application context is taken so this object never references an activity, and any other
     * code opening the package-named file shares these values.
     */
    private val preferences: SharedPreferences = context.applicationContext
            .getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    /**
     * Before any token is stored, reads return an empty token and an acquisition time of 0.
     */
    override var dlineToken: String by SharedPreferenceProperty(
            preferences,
            "dline_token",
            ""
    )

    override var dlineTokenAcquisitionTime: Long by SharedPreferenceProperty(
            preferences,
            "dline_token_acquisition_time",
            0L
    )

    override var isPhoneVerified: Boolean by SharedPreferenceProperty(
            preferences,
            PreferenceDefaults.isPhoneVerified.first,
            PreferenceDefaults.isPhoneVerified.second
    )

    override var isAppFirstStart: Boolean by SharedPreferenceProperty(
            preferences,
            PreferenceDefaults.isAppFirstStart.first,
            PreferenceDefaults.isAppFirstStart.second
    )

    /**
     * Here and for isShowWhitelistTeaching the stored key follows the PreferenceDefaults name, not
     * the property name; changing that key would lose values already stored under the old one.
     */
    override var isShowAppReleaseNotes: Boolean by SharedPreferenceProperty(
            preferences,
            PreferenceDefaults.alreadyShowNewerFunctionDialog.first,
            PreferenceDefaults.alreadyShowNewerFunctionDialog.second
    )

    override var cyclingRecordId: Long by SharedPreferenceProperty(
            preferences,
            PreferenceDefaults.cyclingRecordId.first,
            PreferenceDefaults.cyclingRecordId.second
    )

    /**
     * The delegate stores this Byte as an Int; for example, sport type 3 is saved as the int 3 and
     * read back through toByte.
     */
    override var sportType: Byte by SharedPreferenceProperty(
            preferences,
            PreferenceDefaults.sportType.first,
            PreferenceDefaults.sportType.second
    )

    override var lastTtsSportDistance: Float by SharedPreferenceProperty(
            preferences,
            PreferenceDefaults.lastTtsSportDistance.first,
            PreferenceDefaults.lastTtsSportDistance.second
    )

    override var enabledAutoPause: Boolean by SharedPreferenceProperty(
            preferences,
            PreferenceDefaults.enabledAutoPause.first,
            PreferenceDefaults.enabledAutoPause.second
    )

    override var isShowWhitelistTeaching: Boolean by SharedPreferenceProperty(
            preferences,
            PreferenceDefaults.alreadyShowPowerProtectionDialog.first,
            PreferenceDefaults.alreadyShowPowerProtectionDialog.second
    )

    override fun clear() {
        preferences.edit().clear().apply()
    }

    /**
     * SharedPreferences holds listeners only weakly, so callers must keep their own reference or
     * the listener may stop being called.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
