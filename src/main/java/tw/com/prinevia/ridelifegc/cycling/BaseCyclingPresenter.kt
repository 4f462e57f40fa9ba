/*
 * Records one ride. A collector built from the factory sends each sample through dataListener to
 * onRecordSample and announceDistance. Both post work to one single-thread executor, which merges
 * the current lap with earlier laps into the Record, stores the record, lap, sensors and route
 * points, and publishes totals, point pairs and screen state through LiveData. start wires the
 * listeners, saves the first record and lap, and starts sensor polling, phone and screen listeners
 * and keep-alive; stop undoes these. setCallback and selectCycling load earlier laps, and
 * subclasses supply the call, screen and status reactions, the point validator and the analytics
 * logger.
 */
package tw.com.prinevia.ridelifegc.cycling

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import tw.com.prinevia.cycling.CyclingCallbacks
import tw.com.prinevia.cycling.state.ScreenState
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.keepalive.KeepAlive
import tw.com.prinevia.ridelifegc.model.cycling.CyclingCollectedDataImpl
import tw.com.prinevia.ridelifegc.model.cycling.DisplayData
import tw.com.prinevia.ridelifegc.model.cycling.RecordLap
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRecordRepository
import tw.com.prinevia.ridelifegc.model.cycling.RideRecorder
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint
import tw.com.prinevia.ridelifegc.model.cycling.Record
import tw.com.prinevia.ridelifegc.model.cycling.Sensor2
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.share.constants.PreferenceDefaults
import tw.com.prinevia.ridelifegc.tts.TtsEngine
import tw.com.prinevia.ridelifegc.ui.biking.BicyclingDeviceManager
import tw.com.prinevia.ridelifegc.R
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.Pair
import kotlin.math.floor

/**
 * 錄製服務
 */
abstract class BaseCyclingPresenter(
    /**
     * 種類
     */
    val type: Byte,

    /**
     * app
     */
    private val application: Application,
    /**
     * 資料收集器工廠
     */
    cyclingProcessorFactory: CyclingDataCollector
) : CyclingController, KoinComponent {
    /**
     * 錄製
     */
    private var record: Record =
        Record(
            sportType = type
        )

    /**
     * 分段
     */
    private var segment: RecordLap =
        RecordLap(recordId = record.id)

    /**
     * 分段履歷
     */
    private var segments: List<RecordLap> = emptyList()

    /**
     * 分組感應器
     */
    private var sensorGroups: MutableList<List<Sensor2>> = mutableListOf()

    /**
     * 新增感應器
     */
    private val sensors: CopyOnWriteArrayList<Sensor2> = CopyOnWriteArrayList()

    /**
     * 資料記錄器
     */
    private val initialData: RideRecorder = CyclingCollectedDataImpl()

    /**
     * 資料收集器
     */
    private val processor = cyclingProcessorFactory.createCollector(type, initialData)

    /**
     * 共用環境
     */
    private val sharedPreference: AppPreferences by inject()

    /**
     * 記錄儲存庫
     */
    protected val recordRepository: CyclingRecordRepository by inject()

    /**
     * 設備儲存庫
     */
    private val deviceRepository: DeviceRepository by inject()

    /**
     * 設定儲存庫
     */
    private val settingRepository: SettingRepository by inject()

    /**
     * Tts
     */
    private val ttsManager: TtsEngine by inject()

    /**
     * 電話管理員
     */
    private val telephonyManager: TelephonyManager by inject()

    /**
     * 保活
     */
    private val keepAlive: KeepAlive by inject()

    /**
     * 執行器
     */
    protected val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * 可處置的
     */
    protected val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    /**
     * 喜好改變監聽器
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        if (key == PreferenceDefaults.enabledAutoPause.first) {
            // Only the auto-pause key is forwarded. The new value is read through AppPreferences,
            // not from the SharedPreferences passed to the listener.
            processor.onAutoPauseChanged(sharedPreference.enabledAutoPause)
        }
    }

    /**
     * 電話 state 監聽器
     */
    private val phoneStateListener = object: PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            // Every call-state change goes straight to the subclass; the phone number is not used.
            onCallState(state)
        }
    }

    /**
     * 螢幕狀態接收者
     */
    private val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent gives a null action, so onScreenAction must accept null.
            val action = intent?.action
            onScreenAction(action)
        }
    }

    /**
     * 分組航線點
     */
    private val pointGroups: MutableList<List<RoutePoint>> = mutableListOf()

    /**
     * 路線點
     */
    private var points: CopyOnWriteArrayList<RoutePoint> = CopyOnWriteArrayList()

    /**
     * 配對 livedata
     */
    private val pairLiveData = MutableLiveData<Event<Pair<RoutePoint, RoutePoint>>>()

    /**
     * 螢幕狀態
     */
    private val stateLiveData = MutableLiveData<Event<ScreenState>>()

    /**
     * 統計資料
     */
    private val summary = DisplayData()

    /**
     * 彙總 livedata
     */
    private val summaryLiveData = MutableLiveData<DisplayData>()

    /**
     * 螢幕狀態
     */
    override val connectionState: LiveData<Event<ScreenState>>
        get() = stateLiveData

    /**
     * 開始
     */
    override fun start() {
        // Each sample goes to both handlers. Both queue work on the same single-thread executor,
        // so stored totals and spoken distances are handled one after another, in the order the
        // samples arrive.
        processor.dataListener = { data ->
            onRecordSample(data)
            announceDistance(data)
        }
        // The status is wrapped in a one-shot Event before the subclass hook runs. Setting
        // LiveData.value directly requires this listener to be called on the main thread.
        processor.statusListener = { status ->
            stateLiveData.value = Event(status)
            onCyclingStatusChanged(status)
        }
        // The current auto-pause setting is pushed before the collector starts, so it begins with
        // the right mode. Later changes arrive through preferenceListener, which is registered on
        // the executor below.
        processor.onAutoPauseChanged(sharedPreference.enabledAutoPause)
        processor.start()

        // The processor's present status is published at once, so observers do not wait for the
        // first status change.
        stateLiveData.value = Event(processor.cyclingStatus)
        summaryLiveData.value = summary
        // The first saves run on the executor. Because it has only one thread, they finish before
        // any onRecordSample task queued later. A failed save is only logged, and the preference
        // and analytics steps after it still run.
        executor.execute {
            try {
                recordRepository.saveRecord(record)
                recordRepository.saveLap(segment)
            } catch (e: Exception) {
                Timber.e(e)
            }
            // A non-zero cyclingRecordId marks this record as in progress, and stop sets it back
            // to 0.
            sharedPreference.cyclingRecordId = record.id
            // The speech baseline starts at the record's own distance. For a record restored
            // through setCallback, distance already covered is therefore not announced again.
            sharedPreference.lastTtsSportDistance = record.sportDistance
            sharedPreference.registerOnSharedPreferenceChangeListener(preferenceListener)
            cyclingAnalytics.logPause(record.id)
        }
        // Polling starts only if devices are selected; see startSensorPolling.
        startSensorPolling()
        // Registration errors are logged and skipped, so keep-alive is still turned on even if the
        // phone or screen listener could not be set up.
        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            application.registerReceiver(screenReceiver, filter)
        } catch (e: Exception) {
            Timber.e(e)
        }
        keepAlive.setEnabled(true)
    }

    /**
     * 停止
     */
    override fun stop() {
        // Failed is published first. onRecordSample checks for this value, so samples still
        // waiting in the executor are dropped instead of saved.
        stateLiveData.value = Event(ScreenState.Failed)
        keepAlive.setEnabled(false)
        sharedPreference.cyclingRecordId = 0
        sharedPreference.lastTtsSportDistance = 0f
        sharedPreference.unregisterOnSharedPreferenceChangeListener(preferenceListener)
        // Disconnect is called even when startSensorPolling returned early without connecting.
        BicyclingDeviceManager.getInstance().disconnect()
        // Clearing disposables ends the one-second status poll before the processor is stopped.
        disposables.clear()
        processor.stop()
        // unregisterReceiver throws if the receiver was never registered, for example when
        // registration failed in start. The catch logs it so stop can finish.
        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            application.unregisterReceiver(screenReceiver)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * 暫停
     */
    override fun pause() {
        // While paused, observers see Ready. On resume they see Loading.
        stateLiveData.value = Event(ScreenState.Ready)
        processor.pause()
    }

    /**
     * 繼續
     */
    override fun resume() {
        stateLiveData.value = Event(ScreenState.Loading)
        processor.resume()
    }

    /**
     * 分組路線點履歷
     *
     * @return
     */
    override val lapHistory: List<List<RoutePoint>>
        get() = pointGroups

    /**
     * 路線點
     *
     * @return
     */
    override val laps: List<RoutePoint>
        get() = points

    /**
     * 統計數字
     *
     * @return
     */
    override val statistics: LiveData<DisplayData>
        get() = summaryLiveData

    /**
     * 目前資料的快照
     *
     * @return [UploadCyclingRecordParameters]
     */
    override val recordSnapshot: UploadCyclingRecordParameters
        get() = UploadCyclingRecordParameters(
            record.copy(),
            segment.copy(),
            segments.toList(),
            laps.toList(),
            sensorGroups.toList(),
            sensors.toList()
        )

    /**
     * Restores a ride in progress and then starts it, so callers use this in place of start. The
     * record, current lap, current points and earlier laps are replaced. Earlier point groups,
     * sensors and sensor groups are appended to what the presenter already holds. appendLap gives
     * the recorder the current lap, points and sensors before the processor starts, so its totals
     * continue from the restored values.
     */
    override fun setCallback(parameters: RestoreCyclingRecordParameters) {
        record = parameters.record
        segment = parameters.currentRecordLap
        points = CopyOnWriteArrayList(parameters.currentRoutePoints)
        segments = parameters.previousRecordLaps
        pointGroups.addAll(parameters.previousRoutePoints)
        sensors.addAll(parameters.currentSensors)
        sensorGroups.addAll(parameters.previousSensors)
        initialData.appendLap(segment, points, sensors)
        start()
    }

    /**
     * 配對
     *
     * @return
     */
    override val lapPairs: LiveData<Event<Pair<RoutePoint, RoutePoint>>>
        get() = pairLiveData

    /**
     * Protected views of the same backing fields for subclasses. The setters replace the field
     * itself, so the next onRecordSample and announceDistance use the new value.
     */
    protected val processorValue: CyclingCallbacks<RideRecorder>
        get() = processor

    protected var segmentsValue: List<RecordLap>
        get() = segments
        set(value) { segments = value}

    protected var sensorGroupsValue: MutableList<List<Sensor2>>
        get() = sensorGroups
        set(value) { sensorGroups = value}

    protected var currentRecord: Record
        get() = record
        set(value) { record = value}

    protected var currentSegment: RecordLap
        get() = segment
        set(value) { segment = value}

    protected val currentSensors: CopyOnWriteArrayList<Sensor2>
        get() = sensors


    /**
     * 感應器輪詢
     */
    private fun startSensorPolling() {
        // With no selected devices, the method returns before connecting or starting the poll. In
        // that case the processor never gets sensor status callbacks.
        val sensorInfoList = deviceRepository.getSelectedDevices()
        if (sensorInfoList.isEmpty()) {
            // 沒有裝置
            return
        }

        val transService = BicyclingDeviceManager.getInstance()
        transService.connect(sensorInfoList)
        // The first callback argument is ignored. Wheel and crank counts go to the processor with
        // their event times, from which it works out speed and cadence.
        transService.onSpeedCadenceChanged = { _, wheelRevolutions, lastWheelEventTime, crankRevolutions, lastCrankEventTime ->
            processor.onWheelRevolutionsChanged(wheelRevolutions, lastWheelEventTime)
            processor.onCrankRevolutionsChanged(crankRevolutions, lastCrankEventTime)
        }
        transService.onHeartRateChanged = {
            processor.onHeartRateChanged(it)
        }
        transService.onPowerChanged = {
            processor.onPowerChanged(it)
        }

        // Once a second the connection status of each sensor kind is pushed to the processor. The
        // subscription is held in disposables, which stop() clears.
        disposables.add(
            io.reactivex.Observable.interval(1, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    {
                        // Each tick reads the manager singleton again and pushes all three sensor
                        // statuses. It runs on an RxJava io thread, so these processor calls come
                        // from neither the main thread nor the executor. An error ends the
                        // interval after it is logged, and no status updates follow.
                        val obsoleteData = BicyclingDeviceManager.getInstance()
                        processor.onSpeedCadenceStatusChanged(obsoleteData.getSpeedCadenceStatus())
                        processor.onHeartRateStatusChanged(obsoleteData.getHeartRateStatus())

                        processor.onPowerStatusChanged(obsoleteData.getPowerStatus())
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * 建立路線點
     *
     * @param data 資料
     * @return [RoutePoint]?
     */
    private fun getSummary(data: RideRecorder): RoutePoint? {
        // A recorder with no raw data gives no point, so onRecordSample saves nothing for that
        // sample. A NaN altitude, latitude or longitude is stored as null. Accuracy, time, heart
        // rate and bearing come from the raw point; speed, cadence, power and total distance come
        // from the recorder.
        val point = data.currentRawData ?: return null
        val altitude = data.altitude.let { if (it.isNaN()) null else it }
        val latitude = point.latitude.let { if (it.isNaN()) null else it }
        val longitude = point.longitude.let { if (it.isNaN())  null else it }
        return RoutePoint(
            recordLapId = segment.id,
            latitude = latitude,
            longitude = longitude,
            altitude = altitude,
            accuracy = point.accuracy,
            time = point.time,
            speed = data.speed,
            cadence = data.cadence,
            heartRate = point.heartRate,
            power = data.power,
            cumulativeTotalDistance = data.totalDistance,
            bearing = point.bearing
        )
    }

    /**
     * 播報距離
     *
     * @param record 記錄
     */
    @WorkerThread
    private fun announceDistance(record: RideRecorder) {
        // The parameter named record is the recorder data, not the record field. Running on the
        // executor keeps the reads of segments in the same order as the record updates.
        executor.execute {
            if (!settingRepository.getSetting().isTtsDistance) {
                return@execute
            }

            // The setting is in kilometres and the distances are in metres. A setting of 1 gives a
            // step of 1000.
            val second = settingRepository.getSetting().distanceKilometer * 1000f
            val prev = sharedPreference.lastTtsSportDistance
            // Distance and time cover the whole ride: the current lap plus all earlier laps.
            val distance = record.sportDistance + segments.sumOf { it.sportDistance.toDouble() }.toFloat()
            val time = record.sportDuration + segments.sumOf { it.sportDuration }

            // Worked example with a step of 1000: prev is 2000 and distance is 3050. The gap is
            // 1050, so the ride is announced and 3050 is stored. The next announcement needs at
            // least 4050, because the baseline is the actual distance, not a rounded multiple of
            // the step.
            if (distance - prev >= second) {
                sharedPreference.lastTtsSportDistance = distance

                // time is read as seconds. For example, 3725 gives 1 h 2 min and uses tts3_2 with
                // the hour and minute, while 1500 gives 0 h 25 min and uses tts3_1 with minutes
                // only. kilometer is the whole kilometres, so 3050 becomes 3.
                val duration = org.threeten.bp.LocalTime.ofSecondOfDay(time)
                // 距離
                val kilometer = floor(distance / 1000)
                // 時間
                val text = if (duration.hour > 0) {
                    application.getString(
                        R.string.tts3_2,
                        kilometer,
                        duration.hour,
                        duration.minute
                    )
                } else {
                    application.getString(
                        R.string.tts3_1,
                        kilometer,
                        duration.minute
                    )
                }
                ttsManager.speak(text)
            }
        }
    }

    /**
     * 新增感應器
     *
     * @param data 資料
     */
    private fun addSensors(data: RideRecorder) {
        // The scan runs only when the recorder reports more sensor types than are stored. For
        // example, stored [A] and reported [A, B] add only B, with the current record and lap ids.
        // If the counts are equal but the types differ, nothing is added.
        if (sensors.size < data.sensors.size) {
            val unsaved = mutableListOf<Sensor2>()

            data.sensors.forEach { type ->
                if (sensors.none { it.sensor == type }) {
                    unsaved.add(Sensor2(
                        recordId = record.id,
                        recordLapId = segment.id,
                        sensor = type
                    ))
                }
            }

            sensors.addAll(unsaved)
            recordRepository.saveSensors(unsaved)
        }
    }

    /**
     * 收到騎乘資料
     *
     * @param data 資料
     */
    @WorkerThread
    protected open fun onRecordSample(data: RideRecorder) {
        // Called from the collector's data listener. All work is queued on the executor, so
        // records are updated in sample order and never at the same time as selectCycling.
        executor.execute {
            // 已停止時不處理
            if (stateLiveData.value?.peekContent() == ScreenState.Failed) {
                return@execute
            }

            try {
                // Whole-ride totals are rebuilt from the earlier laps plus the current lap data on
                // every sample; see Record.update. Only the updated copy of the lap is saved, and
                // the segment field is left unchanged.
                record = record.update(segments, data)
                recordRepository.saveRecord(record)
                recordRepository.saveLap(segment.updateFromRecordSnapshot(data))
                addSensors(data)
            } catch (e: Exception) {
                Timber.e(e)
            }
            // The summary is posted even if saving failed. postValue is used because this runs on
            // the executor thread, not the main thread.
            summaryLiveData.postValue(summary.updateFrom(record, data))
            // saveStrategy decides from the new data and the points kept so far whether this
            // sample becomes a route point. The first kept point posts no pair, and each later one
            // posts the previous point with the new one. The point is added to points even if
            // saving it failed.
            if (saveStrategy.isValid(data, points)) {
                val point = getSummary(data)
                if (point != null) {
                    try {
                        recordRepository.saveRoutePoint(point)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    if (points.isNotEmpty()) {
                        pairLiveData.postValue(Event(points.last() to point))
                    }
                    points.add(point)
                }
            }
        }
    }

    /**
     * 載入騎乘記錄
     *
     * @param cyclingId 騎乘 id
     */
    fun selectCycling(cyclingId: String) {
        // Loads on the executor, so it runs before samples queued after it. An unknown id changes
        // nothing. The stored laps become the earlier laps, a new empty lap is created for the
        // record, and the stored points and sensors are appended as groups.
        executor.execute {
            val summary = recordRepository.findRecord(cyclingId, false) ?: return@execute

            record = summary.record
            segment = RecordLap(recordId = record.id)
            segments = summary.recordLapAndRoutePoints.map { it.recordLap }
            pointGroups.addAll(
                summary.recordLapAndRoutePoints.map { it.routePoints }
            )
            sensorGroups.addAll(
                summary.recordLapAndRoutePoints.map { it.sensors }
            )
        }
    }

    /**
     * 電話狀態
     *
     * @param state 狀態
     */
    protected abstract fun onCallState(state: Int)

    /**
     * 錄製狀態變更
     *
     * @param state 狀態
     */
    protected abstract fun onCyclingStatusChanged(state: ScreenState)

    /**
     * 選擇路線
     *
     * @param routeId 路線 id
     */
    abstract fun selectRoute(routeId: String)

    /**
     * 路經記錄器
     *
     * [CyclingEventLogger]
     */
    protected abstract val cyclingAnalytics: CyclingEventLogger

    /**
     * 螢幕的動作
     *
     * @param action 動作
     */
    protected abstract fun onScreenAction(action: String?)

    /**
     * 計算器
     *
     * [RecordSegmentValidator]
     */
    protected abstract val saveStrategy: RecordSegmentValidator

    companion object {
        private val TAG = BaseCyclingPresenter::class.java.simpleName
    }
}

/**
 * 以之前的分段與目前分段的資料更新錄製
 *
 * Totals and counts are the sums over the earlier laps and the current one; averages are worked
 * out again from those sums, the extremes are taken over all of them.
 *
 * @param laps 之前的分段
 * @param data 目前分段的資料
 * @return 更新後的 [Record]
 */
private fun Record.update(laps: List<RecordLap>, data: RideRecorder): Record {
    // Float fields are summed as Double and converted back to Float once. For example, earlier
    // laps of 1000 m over 200 s plus current data of 500 m over 100 s give 1500 m over 300 s, so
    // averageSpeed is 5.0.
    val sportDistance = laps.sumOf { it.sportDistance.toDouble() }.toFloat() + data.sportDistance
    val sportDuration = laps.sumOf { it.sportDuration } + data.sportDuration
    val totalCadence = laps.sumOf { it.totalCadence.toDouble() }.toFloat() + data.totalCadence
    // Average cadence divides by this count, and average power divides by the power count below. A
    // count of zero gives an average of 0 instead of dividing by zero.
    val excludeZeroCadenceCount = laps.sumOf { it.excludingZeroCadenceCount } + data.excludingZeroCadenceCount
    val totalHeartRate = laps.sumOf { it.totalHeartRate } + data.totalHeartRate
    val heartRateCount = laps.sumOf { it.heartRateCount } + data.heartRateCount
    val totalPower = laps.sumOf { it.totalPower } + data.totalPower
    val includeZeroPowerCount = laps.sumOf { it.includeZeroPowerCount } + data.includeZeroPowerCount
    // NaN means the recorder has no altitude yet, so it takes no part in the extremes.
    val maxAltitudes = laps.mapNotNull { it.maxAltitude } + listOfNotNull(data.maxAltitude.takeUnless { it.isNaN() })
    // Laps with a null extreme are skipped. If no lap has a value and the recorder reports NaN,
    // maxOrNull and minOrNull leave the record's altitude null.
    val minAltitudes = laps.mapNotNull { it.minAltitude } + listOfNotNull(data.minAltitude.takeUnless { it.isNaN() })
    // startTime is the first earlier lap's start, or the current data's start when there are no
    // earlier laps. endTime always comes from the current data. The maxima fall back to 0 when
    // there are no earlier laps.
    return copy(
        startTime = laps.firstOrNull()?.startTime ?: data.startTime,
        endTime = data.endTime,
        totalDuration = laps.sumOf { it.totalDuration } + data.totalDuration,
        sportDuration = sportDuration,
        autoPauseDuration = laps.sumOf { it.autoPauseDuration } + data.autoPauseDuration,
        manualPauseDuration = laps.sumOf { it.manualPauseDuration } + data.manualPauseDuration,
        invalidDurationByHighSpeed = laps.sumOf { it.invalidDurationByHighSpeed } + data.invalidDurationByHighSpeed,
        invalidDurationByDrift = laps.sumOf { it.invalidDurationByDrift } + data.invalidDurationByDrift,
        dozeDuration = laps.sumOf { it.dozeDuration } + data.dozeDuration,
        totalDistance = laps.sumOf { it.totalDistance.toDouble() }.toFloat() + data.totalDistance,
        sportDistance = sportDistance,
        invalidDistanceByDrift = laps.sumOf { it.invalidDistanceByDrift.toDouble() }.toFloat() + data.invalidDistanceByDrift,
        invalidDistanceByHighSpeed = laps.sumOf { it.invalidDistanceByHighSpeed.toDouble() }.toFloat() + data.invalidDistanceByHighSpeed,
        manualPauseDistance = laps.sumOf { it.manualPauseDistance.toDouble() }.toFloat() + data.manualPauseDistance,
        autoPauseDistance = laps.sumOf { it.autoPauseDistance.toDouble() }.toFloat() + data.autoPauseDistance,
        invalidAutoPauseDistanceByDrift = laps.sumOf { it.invalidAutoPauseDistanceByDrift.toDouble() }.toFloat() + data.invalidAutoPauseDistanceByDrift,
        totalCalories = laps.sumOf { it.totalCalories } + data.totalCalories,
        averageSpeed = if (sportDuration > 0) sportDistance / sportDuration else 0F,
        maxSpeed = maxOf(laps.maxOfOrNull { it.maxSpeed } ?: 0F, data.maxSpeed),
        averageCadence = if (excludeZeroCadenceCount > 0) totalCadence / excludeZeroCadenceCount else 0F,
        maxCadence = maxOf(laps.maxOfOrNull { it.maxCadence } ?: 0F, data.maxCadence),
        totalCadence = totalCadence,
        excludeZeroCadenceCount = excludeZeroCadenceCount,
        averageHeartRate = if (heartRateCount > 0) totalHeartRate.toFloat() / heartRateCount else 0F,
        maxHeartRate = maxOf(laps.maxOfOrNull { it.maxHeartRate } ?: 0, data.maxHeartRate),
        totalHeartRate = totalHeartRate,
        heartRateCount = heartRateCount,
        averagePower = if (includeZeroPowerCount > 0) totalPower.toFloat() / includeZeroPowerCount else 0F,
        maxPower = maxOf(laps.maxOfOrNull { it.maxPower } ?: 0, data.maxPower),
        totalPower = totalPower,
        includeZeroPowerCount = includeZeroPowerCount,
        gainAltitude = laps.sumOf { it.gainAltitude } + data.gainAltitude,
        descentAltitude = laps.sumOf { it.descentAltitude } + data.descentAltitude,
        maxAltitude = maxAltitudes.maxOrNull(),
        minAltitude = minAltitudes.minOrNull()
    )
}
