/*
 * Runs a live ride on top of BaseCyclingPresenter: it drives GPS tracking, attaches a chosen
 * routebook to the current record, marks routebook points as passed and raises notifications for
 * them, and logs ride events to analytics. start() begins tracking, runs the base start and then
 * listens for routebook ids sent by selectRoute(). Each selected id loads the local track, posts
 * it, saves the ride routebook and loads the point finder with its points. onRecordSample() hands
 * every sample to the executor for passed-point checks, last-location updates and status
 * analytics. setCallback() restores the same routebook state from a saved record.
 */
package tw.com.prinevia.ridelifegc.cycling

import android.app.Application
import android.content.Intent
import androidx.annotation.WorkerThread
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.model.LatLng
import io.reactivex.Maybe
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.CopyOnWriteArrayList
import org.koin.core.bind
import org.koin.core.inject
import timber.log.Timber
import tw.com.prinevia.cycling.state.ScreenState
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRoutebook
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRoutebookPoint
import tw.com.prinevia.ridelifegc.model.cycling.RideRecorder
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookTrack
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookCode
import tw.com.prinevia.ridelifegc.model.routebook.OfflineRoutebookRepository
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookTrack
import tw.com.prinevia.ridelifegc.notification.NotificationChannelType
import tw.com.prinevia.ridelifegc.notification.NotificationHelper

class CyclingPresenter(application: Application, cyclingProcessorFactory: CyclingDataCollector)
  : BaseCyclingPresenter(2, application, cyclingProcessorFactory) {

  override val saveStrategy: RecordSegmentValidator by lazy {
    bind<RecordSegmentValidator, ValidRouteChecker>()
  }
  private val locationProvider: LocationTrackerBase by lazy {
    bind<LocationTrackerBase, GpsLocationTracker>()
  }
  override val cyclingAnalytics by inject<ExtendedCyclingAnalytics>()
  private val routebookPointPassedInspector by inject<RoutebookPointFinder>()

  private val routebookRepository by inject<OfflineRoutebookRepository>()
  private val notificationProvider by inject<NotificationHelper>()
  private val notificationManager by inject<NotificationManagerCompat>()
  private val routebookIdLiveData = MutableLiveData<Event<String>>()
  private var currentRoutebook: CyclingRoutebook? = null
  private var passedPoints: List<CyclingRoutebookPoint> = emptyList()
  private val passedPointLiveData = MutableLiveData<CyclingRoutebookPoint>()
  private var routebookLiveData = MutableLiveData<RoutebookTrack?>()

  private val notificationIds = CopyOnWriteArrayList<Int>()

  /**
   * A BehaviorSubject replays its latest id, so a route selected before start() subscribes is
   * still handled once the subscription starts.
   */
  private val routebookIdSubject = BehaviorSubject.create<String>()
  private val lastLocation = LogParameters()

  private fun subscribeRoutebookChanges() {
    disposables.add(
      routebookIdSubject
        .filter { currentRoutebook?.routebookId != it }
        .flatMapCompletable { routebookId ->
          Maybe.fromCallable<LocalRoutebookTrack> { routebookRepository.getLocalRoutebook(routebookId)?.track }
            .doOnSuccess { track ->
              routebookLiveData.postValue(track)
              // Posted only after a track has loaded, as a one-shot Event that carries the id.
              routebookIdLiveData.postValue(Event(routebookId))
            }
            .flatMapCompletable { track ->
              recordRepository.saveCyclingRoutebook(
                routebookId,
                currentRecord.id,
                track
              )
                .doOnSuccess { (book, points) ->
                  currentRoutebook = book
                  // Holds every point of the attached routebook; routebookPoints and
                  // recordSnapshot read this list.
                  passedPoints = points
                  routebookPointPassedInspector.setRoutebookPoints(points)
                }
                .ignoreElement()
            }
            // On the record's executor, after start() has saved the record that the ride's
            // routebook refers to (its foreign key).
            .subscribeOn(Schedulers.from(executor))
        }.subscribe(Action {}, Timber::e)
    )
  }

  override val routebookPoints: List<CyclingRoutebookPoint>
    get() = passedPoints

  override val currentPoint: LiveData<CyclingRoutebookPoint>
    get() = passedPointLiveData

  /**
   * Built from copies and new lists, so later changes to the live record collections do not alter
   * this snapshot's lists.
   */
  override val recordSnapshot: UploadCyclingRecordParameters
    get() = UploadCyclingRecordParameters(
      currentRecord.copy(),
      currentSegment.copy(),
      segmentsValue.toList(),
      laps.toList(),
      sensorGroupsValue.toList(),
      currentSensors.toList(),
      currentRoutebook?.copy(),
      passedPoints.toList()
    )

  override val routeBook: LiveData<RoutebookTrack?>
    get() = routebookLiveData

  override val errorMessage: LiveData<Event<String>>
    get() = routebookIdLiveData

  /**
   * The listener is registered before tracking starts so the first fix reaches the processor;
   * subscribing after super.start() keeps a replayed route from being saved before the record
   * exists.
   */
  override fun start() {
    with(locationProvider) {
      registerLocationListener(processorValue)
      startTracking()
    }
    super.start()
    subscribeRoutebookChanges()
  }

  /**
   * Every notification raised for a passed point is cancelled here, because notificationIds keeps
   * each id that was posted.
   */
  override fun stop() {
    with(locationProvider) {
      clearLocationListener()
      stopTracking()
    }
    notificationIds.forEach { notificationManager.cancel(it) }
    super.stop()
  }

  /**
   * Until a sample with raw data arrives, the logged position is the sentinel -999.0/-999.0 with
   * accuracy -1.
   */
  override fun pause() {
    super.pause()
    cyclingAnalytics.logManualPauseEvent(
      currentRecord.id,
      lastLocation.latitude,
      lastLocation.longitude,
      lastLocation.accuracy
    )
  }

  override fun resume() {
    super.resume()
    cyclingAnalytics.logManualRestoreEvent(
      currentRecord.id,
      lastLocation.latitude,
      lastLocation.longitude,
      lastLocation.accuracy
    )
  }

  override fun selectRoute(routeId: String) {
    routebookIdSubject.onNext(routeId)
  }

  /**
   * Actions other than screen on and screen off, including null, are ignored.
   */
  override fun onScreenAction(action: String?) {
    when (action) {
      Intent.ACTION_SCREEN_ON -> cyclingAnalytics.logScreenOnEvent(
        currentRecord.id,
        lastLocation.accuracy
      )
      Intent.ACTION_SCREEN_OFF -> cyclingAnalytics.logScreenOffEvent(
        currentRecord.id,
        lastLocation.accuracy
      )
    }
  }

  /**
   * Used only when restoring: it posts the track for display and does not save a ride routebook. A
   * null or empty id does nothing.
   */
  private fun loadRoutebookTrack(routebookId: String?) {
    if (routebookId.isNullOrEmpty().not()) {
      // Load track content
      disposables.add(
        Maybe.fromCallable {
          routebookRepository.getLocalRoutebook(routebookId!!)?.track
        }
          .doOnSuccess { track ->
            routebookLiveData.postValue(track)
          }
          .subscribeOn(Schedulers.io())
          .subscribe({}, Timber::e)
      )
    }
  }

  /**
   * Only states 0, 1 and 2 are logged; any other value is ignored.
   */
  override fun onCallState(state: Int) {
    when (state) {
      0 -> cyclingAnalytics.logPhoneIdleEvent(
        currentRecord.id,
        lastLocation.accuracy
      )
      1 -> cyclingAnalytics.logPhoneRingsEvent(
        currentRecord.id,
        lastLocation.accuracy
      )
      2 -> cyclingAnalytics.logPhoneCallingEvent(
        currentRecord.id,
        lastLocation.accuracy
      )
    }
  }

  @WorkerThread
  private fun handlePassedPoints(data: RideRecorder) {
    // Runs only when a routebook is attached and the sample has a raw position. An empty result
    // from findPointsNear posts, notifies and saves nothing.
    if (currentRoutebook != null) {
      data.currentRawData?.let {
        routebookPointPassedInspector.findPointsNear(
          LatLng(
            it.latitude,
            it.longitude
          )
        )
          .map { point ->
            point.passed = true
            point
          }
          .takeIf { it.isEmpty().not() }
          ?.let {
            showPassedPointNotifications(it)
            recordRepository.saveRoutebookPoints(it)
          }
      }
    }
  }


  /**
   * True while the previous sample was FastRide, so start and end are logged only on a change.
   * Example: FastRide, FastRide, then a normal sample logs onOverspeedStart once and
   * onOverspeedEnd once.
   */
  private var lastAutoPaused = false
  /**
   * True after a sample with a lost location and false after one with a fix. It starts true, so
   * the first sample with a fix logs onReceiveGps and a first lost sample logs nothing.
   */
  private var wasInRoute = true


  private fun handleRecordStatus(data: RideRecorder) {
    data.currentRawData?.let {
      if (data.abnormalType == RideMode.DistanceRide) {
        // This return leaves handleRecordStatus itself, not just the let block, so overspeed and
        // GPS transitions are not evaluated for a DistanceRide sample that has no previous data.
        val previousRawData = data.previousRawData ?: return
        cyclingAnalytics.onAbnormalData(
          currentRecord.id,
          data.maxSpeed,
          it.accuracy,
          previousRawData.latitude,
          previousRawData.longitude,
          it.latitude,
          it.longitude
        )
      }
      lastAutoPaused = if (data.abnormalType == RideMode.FastRide) {
        if (!lastAutoPaused) cyclingAnalytics.onOverspeedStart(
          currentRecord.id,
          data.speed,
          it.accuracy
        )
        true
      } else {
        if (lastAutoPaused) cyclingAnalytics.onOverspeedEnd(
          currentRecord.id,
          data.speed,
          it.accuracy
        )
        false
      }
      if (it.isLocationLost) {
        if (!wasInRoute) cyclingAnalytics.onLostGps(currentRecord.id)
        wasInRoute = true
      } else {
        if (wasInRoute) cyclingAnalytics.onReceiveGps(currentRecord.id, it.accuracy)
        wasInRoute = false
      }
    }
  }

  /**
   * Idle is logged as an auto pause and Loading as an auto restore; other states log nothing.
   */
  override fun onCyclingStatusChanged(state: ScreenState) {
    when (state) {
      ScreenState.Idle -> cyclingAnalytics.logAutoPauseEvent(
        currentRecord.id,
        lastLocation.latitude,
        lastLocation.longitude,
        lastLocation.accuracy
      )
      ScreenState.Loading -> cyclingAnalytics.logAutoRestoreEvent(
        currentRecord.id,
        lastLocation.latitude,
        lastLocation.longitude,
        lastLocation.accuracy
      )
      else -> {}
    }
  }

  /**
   * The base handler runs on the calling thread. The rest runs on the executor, where the
   * passed-point check sees the sample before lastLocation is updated and the status analytics
   * then log with the new accuracy.
   */
  override fun onRecordSample(data: RideRecorder) {
    super.onRecordSample(data)
    executor.execute {
      handlePassedPoints(data)
      lastLocation.updateFrom(data)
      handleRecordStatus(data)
    }
  }

  /**
   * The finder is loaded with the restored points before the base callback runs, so samples
   * processed after the restore can mark them passed.
   */
  override fun setCallback(parameters: RestoreCyclingRecordParameters) {
    parameters.run {
      currentRoutebook = cyclingRoutebook
      passedPoints = cyclingRoutebookAndPoints
      routebookPointPassedInspector.setRoutebookPoints(passedPoints)
      loadRoutebookTrack(currentRoutebook?.routebookId)
      super.setCallback(this)
    }
  }

  @WorkerThread
  private fun showPassedPointNotifications(points: List<CyclingRoutebookPoint>) {
    // postValue delivers only the latest value if several points are posted before the main thread
    // runs, so observers may see only the last point of a batch.
    points.forEach {
      passedPointLiveData.postValue(it)
      // The when must cover every RoutebookCode value, so a new code requires a new message here.
      val msg = when (it.type) {
        RoutebookCode.RoutebookCode605 -> R.string.cycling_passed_routebook_start_point
        RoutebookCode.RoutebookCode606 -> R.string.cycling_passed_routebook_end_point
        RoutebookCode.RoutebookCode607 -> R.string.cycling_passed_routebook_way_point
      }
      val id = it.id.toInt()
      // The id is kept so stop() can cancel this notification.
      notificationIds.add(id)
      notificationManager.notify(
        id,
        notificationProvider.createNotification(
          notificationManager,
          R.string.notify_routebook,
          msg,
          NotificationChannelType.Routebook2
        )
      )
    }
  }

  /**
   * The defaults are sentinels meaning no position yet. updateFrom leaves the previous values in
   * place when a sample has no raw data.
   */
  data class LogParameters(
    var latitude: Double = -999.0,
    var longitude: Double = -999.0,
    var accuracy: Float = -1F
  ) {

    fun updateFrom(data: RideRecorder) {
      data.currentRawData?.let {
        latitude = it.latitude
        longitude = it.longitude
        accuracy = it.accuracy
      }
    }
  }
}
