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
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.cycling.RideRecorder
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint
import tw.com.prinevia.ridelifegc.model.cycling.Record
import tw.com.prinevia.ridelifegc.model.cycling.Sensor2
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.utils.preferences.SharedPreference
import tw.com.prinevia.ridelifegc.utils.setting.PreferenceKeys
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
) : CyclingService, KoinComponent {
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
    private val sharedPreference: SharedPreference by inject()

    /**
     * 記錄儲存庫
     */
    protected val recordRepository: RecordRepository by inject()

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
        if (key == PreferenceKeys.autoPause.first) {
            // Only the auto-pause key is handled. The value is re-read through sharedPreference
            // rather than from the changed preferences object.
            processor.setAutoPause(sharedPreference.isEnabledAutoPause())
        }
    }

    /**
     * 電話 state 監聽器
     */
    private val phoneStateListener = object: PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            onCallState(state)
        }
    }

    /**
     * 螢幕狀態接收者
     */
    private val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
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
        // The listeners are attached before processor.start() so the first emitted data and status
        // are not missed.
        processor.setDataListener { data ->
            onRecordSample(data)
            announceDistance(data)
        }
        processor.setStatusListener { status ->
            stateLiveData.value = Event(status)
            onStateChanged(status)
        }
        // Auto-pause is applied before starting so the first samples already follow the user's
        // setting.
        processor.setAutoPause(sharedPreference.isEnabledAutoPause())
        processor.start()

        // setValue must be called on the main thread, so start, stop, pause and resume are meant
        // to be called there.
        stateLiveData.value = Event(processor.getState())
        summaryLiveData.value = summary
        // The single-thread executor runs tasks in submission order, so every sample write queued
        // after this one comes after the initial record and lap are saved.
        executor.execute {
            try {
                recordRepository.saveRecord(record)
                recordRepository.saveLap(segment)
            } catch (e: Exception) {
                Timber.e(e)
            }
            sharedPreference.setRecordId(record.id)
            // Seeding the announce baseline from the record's distance keeps a restored ride from
            // re-announcing distance it already covered.
            sharedPreference.setTtsDistance(record.distance)
            sharedPreference.registerOnSharedPreferenceChangeListener(preferenceListener)
            getRouteRecorder().setRecordId(record.id)
        }
        startSensorPolling()
        // A failure to register the phone or screen listeners is only logged. Recording and
        // keep-alive still go ahead.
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
        // Failed is set before anything else is torn down, so samples already queued on the
        // executor see it and skip their writes.
        stateLiveData.value = Event(ScreenState.Failed)
        keepAlive.setEnabled(false)
        // Zero record id and zero announce distance mark that no ride is in progress.
        sharedPreference.setRecordId(0)
        sharedPreference.setTtsDistance(0f)
        sharedPreference.unregisterOnSharedPreferenceChangeListener(preferenceListener)
        BicyclingDeviceManager.getInstance().disconnect()
        disposables.clear()
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        application.unregisterReceiver(screenReceiver)
        processor.stop()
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
    override fun getLapHistory(): List<List<RoutePoint>> = pointGroups

    /**
     * 路線點
     *
     * @return
     */
    override fun getLaps(): List<RoutePoint> = points

    /**
     * 統計數字
     *
     * @return
     */
    override fun getStatistics(): LiveData<DisplayData> = summaryLiveData

    /**
     * 目前資料的快照
     *
     * @return [CyclingRecordSnapshot]
     */
    override fun createSnapshot(): CyclingRecordSnapshot =
        CyclingRecordSnapshot(
            record.copy(),
            segment.copy(),
            segments.toList(),
            getLaps().toList(),
            sensorGroups.toList(),
            sensors.toList()
        )

    /**
     * Fields are replaced before initialData.restore so the recorder resumes from the restored
     * lap, points and sensors. start() then persists them again and republishes the record id.
     */
    override fun setCallback(parameters: RestoreCyclingRecordParameters) {
        record = parameters.record
        segment = parameters.lap
        // The restored points go into a new list, so later changes to the list in parameters do
        // not reach this one.
        points = CopyOnWriteArrayList(parameters.points)
        segments = parameters.laps
        // Groups are appended, not replaced, so this expects an instance whose group lists are
        // still empty.
        pointGroups.addAll(parameters.pointGroups)
        sensors.addAll(parameters.sensors)
        sensorGroups.addAll(parameters.sensorGroups)
        initialData.restore(segment, points, sensors)
        start()
    }

    /**
     * 配對
     *
     * @return
     */
    override fun getLapPairs(): LiveData<Event<Pair<RoutePoint, RoutePoint>>> = pairLiveData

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
        val sensorInfoList = deviceRepository.getDevices()
        // With no stored devices nothing is connected, no sensor callbacks are set, and no status
        // polling starts.
        if (sensorInfoList.isEmpty()) {
            // 沒有裝置
            return
        }

        val transService = BicyclingDeviceManager.getInstance()
        transService.connect(sensorInfoList)
        transService.onSpeedCadenceChanged = { _, wheelRevolutions, lastWheelEventTime, crankRevolutions, lastCrankEventTime ->
            processor.updateWheelRevolutions(wheelRevolutions, lastWheelEventTime)
            processor.updateCrankRevolutions(crankRevolutions, lastCrankEventTime)
        }
        transService.onHeartRateChanged = {
            processor.updateHeartRate(it)
        }
        transService.onPowerChanged = {
            processor.updatePower(it)
        }

        // Once a second the connection status of each sensor kind is pushed to the processor. The
        // subscription is held in disposables, on which stop() calls a().
        disposables.add(
            io.reactivex.Observable.interval(1, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    {
                        val obsoleteData = BicyclingDeviceManager.getInstance()
                        processor.updateSpeedCadenceStatus(obsoleteData.getSpeedCadenceStatus())
                        processor.updateHeartRateStatus(obsoleteData.getHeartRateStatus())

                        processor.updatePowerStatus(obsoleteData.getPowerStatus())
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
        val point = data.location ?: return null
        // NaN readings are stored as null, so a missing value is not saved as a number.
        val altitude = data.altitude.let { if (it.isNaN()) null else it }
        val accuracy = point.accuracy.let { if (it.isNaN()) null else it }
        val speed = point.speed.let { if (it.isNaN())  null else it }
        return RoutePoint(
            recordId = segment.id,
            latitude = point.latitude,
            altitude = altitude,
            accuracy = accuracy,
            time = data.time,
            elapsedDistance = data.elapsedDistance,
            lapDistance = data.lapDistance,
            abnormalStatus = point.abnormalStatus,
            security = point.security,
            trusted = point.trusted,
            speed = speed,
            bearing = data.bearing
        )
    }

    /**
     * 播報距離
     *
     * @param record 記錄
     */
    @WorkerThread
    private fun announceDistance(record: RideRecorder) {
        executor.execute {
            if (!settingRepository.getTtsSetting().isTtsDistance) {
                return@execute
            }

            // For example, distanceKilometer 2 gives a 2000 threshold. With prev 3000 and distance
            // 5100, 2100 ≥ 2000, so the announcement says 5 and the baseline becomes 5100. The
            // next one comes at 7100 or more.
            val second = settingRepository.getTtsSetting().distanceKilometer * 1000f
            val prev = sharedPreference.getTtsDistance()
            // Restored distance and time are included so totals continue across a restore instead
            // of restarting at zero.
            val distance = record.gpsDistance + record.sensorDistance + record.restoredDistance
            val time = record.elapsedTime + record.restoredTime

            if (distance - prev >= second) {
                // The baseline stores the exact distance rather than a multiple of the threshold,
                // so later announcements are spaced from the moment this one fired.
                sharedPreference.setTtsDistance(distance)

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
        // New sensors are looked for only when the recorder reports more types than are stored. A
        // type already in sensors is never added twice, and new entries belong to the current
        // record and segment.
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
        executor.execute {
            // 已停止時不處理
            if (stateLiveData.value?.peekContent() == ScreenState.Failed) {
                return@execute
            }

            try {
                recordRepository.saveRecord(record.update(segments, data))
                recordRepository.saveLap(segment.update(data))
                addSensors(data)
            } catch (e: Exception) {
                Timber.e(e)
            }
            // postValue is used because this runs on the executor thread, not the main thread.
            summaryLiveData.postValue(summary.update(record, data))
            // A point is kept only if the calculator accepts it against the points so far. Without
            // a location, getSummary returns null and nothing is stored.
            if (createCalculator().isValid(data, points)) {
                val point = getSummary(data)
                if (point != null) {
                    try {
                        recordRepository.saveRoutePoint(point)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    // The pair is posted before the new point is appended, so last() is the
                    // previous point. The first point of a ride posts no pair.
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
        // This runs on the executor, so it is ordered with sample writes. An unknown id leaves
        // every field unchanged.
        executor.execute {
            val summary = recordRepository.findRecord(cyclingId, false) ?: return@execute

            record = summary.record
            // A new lap is started under the loaded record instead of continuing one of its stored
            // laps.
            segment = RecordLap(recordId = record.id)
            segments = summary.laps.map { it.lap }
            pointGroups.addAll(
                summary.laps.map { it.routePoints }
            )
            sensorGroups.addAll(
                summary.laps.map { it.sensors }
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
    protected abstract fun onStateChanged(state: ScreenState)

    /**
     * 選擇路線
     *
     * @param routeId 路線 id
     */
    abstract fun selectRoute(routeId: String)

    /**
     * 取得路經記錄器
     *
     * @return [CyclingEventLogger]
     */
    protected abstract fun getRouteRecorder(): CyclingEventLogger

    /**
     * 螢幕的動作
     *
     * @param action 動作
     */
    protected abstract fun onScreenAction(action: String?)

    /**
     * 創建計算器
     *
     * @return [RecordSegmentValidator]
     */
    protected abstract fun createCalculator(): RecordSegmentValidator

    companion object {
        private val TAG = BaseCyclingPresenter::class.java.simpleName
    }
}
