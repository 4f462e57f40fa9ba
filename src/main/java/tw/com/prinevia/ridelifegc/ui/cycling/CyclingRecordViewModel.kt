/*
 * Base view model for the end-of-ride flow: it checks a record against upload rules, uploads or
 * saves it on the io scheduler, and exposes the outcome as one-shot Event LiveData. A successful
 * upload emits either a news-honors or a news-detail event, and the init block wires both into
 * finishEvent, so either one also signals finish. Background callbacks use postValue because the
 * streams subscribe on io and never switch back to the main thread. The direct setters use value,
 * so they must be called on the main thread.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import timber.log.Timber
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.cycling.UploadCyclingRecordParameters
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.cycling.Record
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.news.NewsDetail
import tw.com.prinevia.ridelifegc.model.news.NewsHonors
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences

abstract class CyclingRecordViewModel(
	application: Application,
	private val recordRepository: RecordRepository,
	private val settingRepository: SettingRepository,
	private val cyclingRecordUploadCriteria: CyclingRecordRules,
	sharedPreference: AppPreferences
) : BaseCyclingViewModel(application, sharedPreference) {
	private val loadingState = MutableLiveData<Boolean>()
	/**
	 * Mediator so that finish fires directly from notifyFinish and saveRecord, or indirectly from
	 * the two news events wired in init; those sources are only observed while finishEvent has an
	 * active observer.
	 */
	private val finishEvent = MediatorLiveData<Event<Unit>>()
	private val startEvent = MutableLiveData<Event<Unit>>()
	private val resetEvent = MutableLiveData<Event<Unit>>()
	private val mismatchEvent = MutableLiveData<Event<Pair<Int, Record>>>()
	private val uploadErrorEvent = MutableLiveData<Event<Unit>>()

	private val pausedState = MutableLiveData<Boolean>()
	private val newsDetailEvent = MutableLiveData<Event<NewsDetail>>()
	private val newsHonorsEvent = MutableLiveData<Event<NewsHonors>>()
	private val toastEvent = MutableLiveData<Event<Int>>()

	init {
		finishEvent.addSource(newsHonorsEvent) {
			finishEvent.value = Event(Unit)
		}
		finishEvent.addSource(newsDetailEvent) {
			finishEvent.value = Event(Unit)
		}
	}

	fun isTtsEnabled(): Boolean {
		return settingRepository.getSetting().isTtsDistance
	}

	companion object {
		private val TAG = CyclingRecordViewModel::class.java.simpleName
	}

	fun getFinishEvent() = finishEvent as LiveData<Event<Unit>>

	fun getNewsHonorsEvent() = newsHonorsEvent as LiveData<Event<NewsHonors>>
	fun getNewsDetailEvent() = newsDetailEvent as LiveData<Event<NewsDetail>>

	fun getStartEvent() = startEvent as LiveData<Event<Unit>>

	protected fun getRecordRepository() = recordRepository

	fun getMismatchEvent() = mismatchEvent as LiveData<Event<Pair<Int, Record>>>

	fun getUploadErrorEvent() = uploadErrorEvent as LiveData<Event<Unit>>

	fun getResetEvent() = resetEvent as LiveData<Event<Unit>>

	fun getToastEvent() = toastEvent as LiveData<Event<Int>>

	fun getPausedState() = pausedState as LiveData<Boolean>

	fun getLoadingState() = loadingState as LiveData<Boolean>

	fun notifyFinish() {
		finishEvent.value = Event(Unit)
	}

	/**
	 * Marks loading and signals start; it does not call uploadRecord itself.
	 */
	fun startUpload() {
		setLoading(true)
		startEvent.value = Event(Unit)
	}

	fun resetState() {
		resetEvent.value = Event(Unit)
	}

	fun setPaused(paused: Boolean) {
		pausedState.value = paused
	}

	fun setLoading(loading: Boolean) {
		loadingState.value = loading
	}

	/**
	 * Rejects an unqualified lap before any network work: the mismatch event carries the hint
	 * string resource and the record, and no loading or upload events are emitted in that case.
	 */
	fun uploadRecord(parameters: UploadCyclingRecordParameters) {
		val record = parameters.record
		val lap = parameters.currentRecordLap

		if (!cyclingRecordUploadCriteria.isLapQualified(record.sportType, lap)) {
			mismatchEvent.value = Event(cyclingRecordUploadCriteria.getRecordHintRes(record.sportType) to record)
			return
		}

		mutableEvents.value = Event(Unit)
		// The TTS toast follows the same setting that isTtsEnabled reads.
		if (settingRepository.getSetting().isTtsDistance) {
			toastEvent.value = Event(R.string.tts4)
		}
		booleanEvents.value = Event(true)

		// doFinally posts false after either success or error, pairing with the true set just
		// above.
		disposables.add(recordRepository.uploadRecord(parameters)
			.doFinally { booleanEvents.postValue(Event(false)) }
			.subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.subscribe({ response ->
				val isUserRequiringFix = lap.run { invalidDistanceByDrift > 0 || autoPauseDistance > 0 }
				val newsDetail = NewsDetail(response.id, response.postId, true, isUserRequiringFix)

				if (response.isContinueCyclingError) {
					errorToastResIdEvents.postValue(Event(ErrorToastMessageWithResourceId(R.string.error_continue_cycling)))
				}

				// Exactly one of the two news events is posted, and through the mediator either
				// one also triggers finish.
				if (response.medals.isNotEmpty()) {
					newsHonorsEvent.postValue(Event(NewsHonors(response.medals, newsDetail)))
				} else {
					newsDetailEvent.postValue(Event(newsDetail))
				}
			}, { It ->
				Timber.e(It)
				uploadErrorEvent.postValue(Event(Unit))
			}))
	}

	/**
	 * Saves with no rule check; finish is posted in doFinally, so the screen finishes even if the
	 * save throws, and the error is only logged.
	 */
	fun saveRecord(record: Record) {
		mutableEvents.value = Event(Unit)
		booleanEvents.value = Event(true)

		disposables.add(io.reactivex.Completable.fromAction { recordRepository.saveRecord(record) }
			.doFinally {
				booleanEvents.postValue(Event(false))
				finishEvent.postValue(Event(Unit))
			}
			.subscribeOn(io.reactivex.schedulers.Schedulers.io())
			.subscribe({}, Timber::e))
	}
}
