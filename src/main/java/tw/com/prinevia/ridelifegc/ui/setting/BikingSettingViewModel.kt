/*
 * Backs a biking settings screen that shows the bike name and tire size, flags for voice prompts,
 * continued riding and auto-pause, and the connected trainer's name. The continue-riding and
 * auto-pause flags are seeded in init, from a Setting read through PreferencesUtils and from the
 * enabledAutoPause preference on sharedPreference. The bike fields, device name and voicePrompts
 * are filled only when the view calls loadBike, updateDeviceName or updateVoicePrompts. Until then
 * voicePrompts stays null. Each toggle flips its source value first and then copies it into the
 * LiveData, so both always hold the same value.
 */
package tw.com.prinevia.ridelifegc.ui.setting

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tw.com.prinevia.preferences.PreferencesUtils
import tw.com.prinevia.ridelifegc.bluetooth.TrainerHub
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.setting.Setting
import tw.com.prinevia.ridelifegc.ui.biking.BicyclingDeviceManager
import tw.com.prinevia.ridelifegc.ui.device.BluetoothStateProvider
import tw.com.prinevia.ridelifegc.ui.device.DeviceStatusViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class BikingSettingViewModel(
    private val bikeRepository: BikeRepository,
    deviceRepository: DeviceRepository,
    application: Application,
    sharedPreference: AppPreferences,
    private val cycloSmartTrainerManager: TrainerHub,
    bicyclingDeviceManger: BicyclingDeviceManager,
    bluetoothEnabledDelegate: BluetoothStateProvider
) : DeviceStatusViewModel(application, deviceRepository, bicyclingDeviceManger, bluetoothEnabledDelegate, sharedPreference),
    AppPreferences by sharedPreference {

    /**
     * The cast requires read to return a Setting. A null or any other type makes construction
     * throw.
     */
    private val setting = PreferencesUtils.read(Setting::class.java, application) as Setting

    var bikeName = ObservableField<String>()

    var tireSize = ObservableField<String>()

    // 語音提示
    @JvmField
    val voicePrompts = MutableLiveData<Boolean>()

    // 續航騎乘
    @JvmField
    val continueBiking = MutableLiveData<Boolean>()

    private val featureEnabled = MutableLiveData<Boolean>()
    private val deviceName = MutableLiveData<String>()

    val featureLive: LiveData<Boolean>
        get() = featureEnabled

    val deviceNameLive: LiveData<String>
        get() = deviceName

    init {
        continueBiking.value = setting.isContinueBiking
        // enabledAutoPause is read through the delegation to sharedPreference, so this reflects
        // the stored preference when the view model is created.
        featureEnabled.value = enabledAutoPause
    }

    fun observeDevices() {
        // Flips the enabledAutoPause preference and mirrors the new value into featureLive, so
        // the two stay equal.
        enabledAutoPause = !enabledAutoPause
        featureEnabled.value = enabledAutoPause
    }

    fun updateDeviceName() {
        // Becomes null when the trainer is not connected, and also when it is connected but has no
        // device.
        deviceName.value = if (cycloSmartTrainerManager.isConnected()) {
            val device = cycloSmartTrainerManager.device
            device?.name
        } else {
            null
        }
    }

    fun loadBike() {
        // When there is no bike, both fields keep whatever they held before.
        bikeRepository.getBike()?.let {
            bikeName.set(it.name)
            tireSize.set(it.tireSize)
        }
    }

    fun toggleContinueBiking() {
        setting.isContinueBiking = !setting.isContinueBiking
        continueBiking.value = setting.isContinueBiking
    }

    fun updateVoicePrompts() {
        // Re-reads the current flag, which can pick up a change made elsewhere to isVoicePrompts,
        // such as by the voice settings screen.
        voicePrompts.value = setting.isVoicePrompts
    }

}
