/*
 * Loads or uploads the locally stored ride selected by cyclingRecordId and reports the outcome
 * through LiveData. loadCyclingRecord splits the stored laps into the current lap and the earlier
 * ones, then posts a RestoreCyclingRecordParameters; getRecords passes it on only while
 * setBound(true) is in effect. uploadRecord checks the current lap against the upload rules, then
 * uploads or saves the record, and on finishing it clears the id and fires the event stream. Both
 * methods must start on the main thread, because the first toggle of booleanEvents uses setValue.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.EmptyResultSetException
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.error.HttpStatusException
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.cycling.CyclingEventLoggerProvider
import tw.com.prinevia.ridelifegc.cycling.RestoreCyclingRecordParameters
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.cycling.UploadRecordResponse
import tw.com.prinevia.ridelifegc.ui.BaseViewModel
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingRecordRules

class CyclingHomeViewModel(
  application: Application,
  private val recordRepository: RecordRepository,
  private val sharedPreference: AppPreferences,
  private val cyclingRecordUploadCriteria: CyclingRecordRules,
  private val cyclingAnalyticsFactory: CyclingEventLoggerProvider
) : BaseViewModel(application, sharedPreference), AppPreferences by sharedPreference {

  /**
   * 有序呼叫流程
   * 1. 取得紀錄
   * 2. 呼叫APP狀態更新
   */
  fun loadCyclingRecord() {
    val cyclingTracker = cyclingAnalyticsFactory.getEventLogger(sportType)

    // setValue runs synchronously on the calling thread, while the reset in doFinally uses
    // postValue because it runs on the io scheduler.
    booleanEvents.value = Event(true)
    disposables.add(
      recordRepository.getLocalRecordById(cyclingRecordId)
        .doFinally {
          booleanEvents.postValue(Event(false))
        }
        .subscribeOn(Schedulers.io())
        .subscribe({
          val record = it.record
          // The last lap entry is the current lap; with three entries, index 2 is current and
          // indices 0 and 1 form the previous lists. last() needs at least one entry.
          val currentRecordLap = it.recordLapAndRoutePoints.last().recordLap
          val leftRecordLaps = if (it.recordLapAndRoutePoints.size > 1) {
            it.recordLapAndRoutePoints.subList(0, it.recordLapAndRoutePoints.size - 1)
              .map { recordLapAndRoutePoints ->
                recordLapAndRoutePoints.recordLap
              }
          } else {
            listOf()
          }
          val currentRoutePoints = it.recordLapAndRoutePoints.last().routePoints
          val leftRecordRoutePoints = if (it.recordLapAndRoutePoints.size > 1) {
            it.recordLapAndRoutePoints.subList(0, it.recordLapAndRoutePoints.size - 1)
              .map { recordLapAndRoutePoints ->
                recordLapAndRoutePoints.routePoints
              }
          } else {
            listOf()
          }
          val currentSensors = it.recordLapAndRoutePoints.last().sensors
          val leftSensors = if (it.recordLapAndRoutePoints.size > 1) {
            it.recordLapAndRoutePoints.subList(0, it.recordLapAndRoutePoints.size - 1)
              .map { recordLapAndRoutePoints ->
                recordLapAndRoutePoints.sensors
              }
          } else {
            listOf()
          }
          cyclingTracker.logRecordingStart(cyclingRecordId)
          recordLiveData.postValue(
            RestoreCyclingRecordParameters(
              record = record,
              currentRecordLap = currentRecordLap,
              currentRoutePoints = currentRoutePoints,
              currentSensors = currentSensors,
              previousRecordLaps = leftRecordLaps,
              previousRoutePoints = leftRecordRoutePoints,
              previousSensors = leftSensors,
              cyclingRoutebook = it.cyclingRoutebookAndPoint?.cyclingRoutebook,
              cyclingRoutebookAndPoints = it.cyclingRoutebookAndPoint?.cyclingRoutebookPoints ?: emptyList()
            )
          )
        }, { throwable ->
          timber.log.Timber.e(throwable)
          // Resetting the id to 0 means later calls query id 0 rather than the missing record.
          cyclingRecordId = 0
          errorToastResIdEvents.postValue(Event(ErrorToastMessageWithResourceId(R.string.error_lost_cycling_record)))
          // This posts straight to eventMediator, which has no sources, so getEvents observers get
          // a one-shot signal.
          eventMediator.postValue(Event(Unit))
          cyclingTracker.logRecordingStop(cyclingRecordId)
        })
    )
  }

  /**
   * 單車紀錄上傳
   */
  fun uploadRecord() {
    booleanEvents.value = Event(true)
    disposables.add(
      recordRepository.getLocalRecordById(cyclingRecordId)
        .doFinally {
          booleanEvents.postValue(Event(false))
          // This runs on success and on error alike, so the id is cleared and getEvents fires
          // whatever the upload result.
          cyclingRecordId = 0
          eventMediator.postValue(Event(Unit))
        }
        .flatMap {
          val currentRecordLap = it.recordLapAndRoutePoints.last().recordLap
          if (!cyclingRecordUploadCriteria.isLapQualified(it.record.sportType, currentRecordLap)) {
            // The supplier runs when the error is emitted: it calls saveRecord for the unqualified
            // record and puts the sport's hint resource into the exception, whose code the error
            // consumer shows as a toast resource id.
            Single.error<UploadRecordResponse> {
              recordRepository.saveRecord(it.record)
              HttpStatusException(
                cyclingRecordUploadCriteria.getRecordHintRes(it.record.sportType)
              )
            }
          } else {
            recordRepository.uploadCyclingRecord(it)
          }
        }
        .subscribeOn(Schedulers.io())
        .subscribe({
          // A successful response can still flag that the ride cannot be continued, and that case
          // gets an error toast instead of the success toast.
          if (it.isContinueCyclingError) {
            errorToastResIdEvents.postValue(Event(ErrorToastMessageWithResourceId(R.string.error_continue_cycling)))
          } else {
            successToastEvents.postValue(Event(SuccessToastMessage(R.string.success_record_upload)))
          }
        }, { throwable -> // 發生錯誤
          timber.log.Timber.e(throwable)
          if (throwable is HttpStatusException) {
            errorToastResIdEvents.postValue(Event(ErrorToastMessageWithResourceId(throwable.code)))
          } else if (throwable is EmptyResultSetException) {
            errorToastResIdEvents.postValue(Event(ErrorToastMessageWithResourceId(R.string.error_lost_cycling_record)))
          } else {
            errorToastResIdEvents.postValue(Event(ErrorToastMessageWithResourceId(R.string.error_cycling_record_upload_fail)))
          }
        })
    )
  }

  fun setBound(isBound: Boolean) {
    boundLiveData.value = isBound
  }

  fun getEvents(): LiveData<Event<Unit>> = eventMediator

  fun getRecords(): LiveData<RestoreCyclingRecordParameters> = recordMediator

  fun getBound(): LiveData<Boolean> = boundLiveData

  private val recordLiveData = MutableLiveData<RestoreCyclingRecordParameters>()

  private val boundLiveData = MutableLiveData<Boolean>()

  /**
   * This passes a record on only when both sides allow it: a record posted while unbound stays in
   * recordLiveData and is emitted when setBound(true) arrives, and setBound(false) emits nothing.
   * It is declared after both sources so they are already initialized when addSource runs.
   */
  private val recordMediator = MediatorLiveData<RestoreCyclingRecordParameters>().apply {
    addSource(boundLiveData) { value ->
      val recordValue = this@CyclingHomeViewModel.recordLiveData.value
      if (value && recordValue != null) {
        this.value = recordValue
      }
    }
    addSource(recordLiveData) { value ->
      if (this@CyclingHomeViewModel.boundLiveData.value == true) {
        this.value = value
      }
    }
  }

  private val eventMediator = MediatorLiveData<Event<Unit>>()
}
