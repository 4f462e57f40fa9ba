/*
 * Backs the settings option screen. It reads the saved Setting once when constructed, fills the
 * bike name and tire size fields in refreshBikeInfo, and copies the voice-prompt flag into
 * LiveData when syncVoicePrompts is called. The Realm opened here feeds BluetoothManager and is
 * closed in onCleared, so hasBicyclingRecords depends on the view model not yet being cleared.
 */
package tw.com.prinevia.ridelifegc.viewmodel.setting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import android.content.Context
import androidx.databinding.ObservableField
import android.text.TextUtils

import io.realm.Realm

import tw.com.prinevia.preferences.PreferencesUtils
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.bike.FavoriteBikeRepository
import tw.com.prinevia.ridelifegc.model.bluetooth.BluetoothManager
import tw.com.prinevia.ridelifegc.model.setting.Setting

class SettingOptionViewModel(application: Application) : AndroidViewModel(application) {

    private val realm = Realm.getDefaultInstance()
    private val bluetoothRepository = BluetoothManager(realm)

    val setting: Setting = PreferencesUtils.read(Setting::class.java, application)
    var bikeName = ObservableField<String>()
    var tireSize = ObservableField<String>()
    @JvmField
    val voicePrompts = MutableLiveData<Boolean>()

    fun refreshBikeInfo(context: Context) {
        val favoriteBike = FavoriteBikeRepository().getFavoriteBike()

        // TextUtils.isEmpty treats null and "" alike, so a missing bike or a blank name both show
        // the default name.
        if (favoriteBike == null || TextUtils.isEmpty(favoriteBike.name)) {
            bikeName.set(context.getString(R.string.settingOptionBikeDefaultName))
        } else {
            bikeName.set(favoriteBike.name)
        }

        // Checked separately from the name, so a bike with a name but no tire size still gets the
        // default wheel size.
        if (favoriteBike == null || TextUtils.isEmpty(favoriteBike.tireSize)) {
            tireSize.set(context.getString(R.string.settingOptionBikeDefaultWheelSize))
        } else {
            tireSize.set(favoriteBike.tireSize)
        }
    }

    fun toggleAutoPause() {
        // Flips the flag only on the Setting object read at construction; this method writes
        // nothing to preferences itself.
        setting.isAutoPause = !setting.isAutoPause
    }

    /**
     * A null device list and an empty one both give false.
     */
    fun hasBicyclingRecords(): Boolean =
            bluetoothRepository.getDevices()?.isNotEmpty() ?: false

    override fun onCleared() {
        realm.close()
    }

    fun syncVoicePrompts() {
        // voicePrompts holds no value until this runs.
        voicePrompts.setValue(setting.isVoicePrompts)
    }

}
