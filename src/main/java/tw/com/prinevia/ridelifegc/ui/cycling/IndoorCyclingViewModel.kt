/*
 * Indoor variant of the cycling record view model that adds one more one-shot signal, a result
 * event, on top of the inherited upload, save and finish flow.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class IndoorCyclingViewModel(
    application: Application,
    recordRepository: RecordRepository,
    settingRepository: SettingRepository,
    cyclingRecordUploadCriteria: CyclingRecordRules,
    sharedPreference: AppPreferences
) : CyclingRecordViewModel(application, recordRepository, settingRepository, cyclingRecordUploadCriteria, sharedPreference) {

	private val resultEvent = MutableLiveData<Event<Unit>>()

	fun getResultEvent() = resultEvent as LiveData<Event<Unit>>

	/**
	 * Uses value, so it must run on the main thread; each call wraps a fresh Event so observers
	 * can consume it once.
	 */
	fun notifyResult() {
		resultEvent.value = Event(Unit)
	}
}
