/*
 * Runs one bike ride as a foreground service that fuses location fixes, satellite counts and
 * device-manager updates through a BicyclingCalculator, then publishes the resulting view data
 * through BikeStatus subjects and a broadcast. A start command either begins a fresh ride or
 * restores one from the record file whose path sits in BikeStatus.recordPath. startBiking wires up
 * every source, timer and listener, and stopBikingSession tears them down; both key off the shared
 * BikeStatus state. Calculator callbacks handle auto-pause and auto-restore by counting
 * consecutive slow or fast readings. Several one-second RxJava timers watch GPS freshness and
 * strength and write events through EventLogger.
 */
package tw.com.prinevia.ridelifegc.biking.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.os.Process
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.functions.Action1
import rx.functions.Action5
import rx.subscriptions.CompositeSubscription
import tw.com.prinevia.bicyclingcore.BicyclingCalculator
import tw.com.prinevia.bicyclingcore.BicyclingCalculator.CalculatorCallback
import tw.com.prinevia.bicyclingcore.BicyclingLogger
import tw.com.prinevia.bicyclingcore.DeviceManager
import tw.com.prinevia.bicyclingcore.data.BicyclingViewData
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.biking.BikingActivity
import tw.com.prinevia.ridelifegc.biking.config.CalculatorConfig
import tw.com.prinevia.ridelifegc.biking.data.BikeStatus
import tw.com.prinevia.ridelifegc.biking.data.BikingRouteManager
import tw.com.prinevia.ridelifegc.biking.gps.GpsSatelliteProvider
import tw.com.prinevia.ridelifegc.biking.receiver.ScreenReceiver
import tw.com.prinevia.ridelifegc.biking.screen.ScreenActionActivity
import tw.com.prinevia.ridelifegc.model.log.EventLogger
import tw.com.prinevia.ridelifegc.model.log.LogFlusher
import tw.com.prinevia.ridelifegc.utils.GsonUtils
import tw.com.prinevia.ridelifegc.utils.LocationStream
import tw.com.prinevia.ridelifegc.utils.extension.CoordinateConverter2
import tw.com.prinevia.ridelifegc.utils.extension.ServiceRunningChecker
import tw.com.prinevia.ridelifegc.utils.extension.Units
import tw.com.prinevia.ridelifegc.utils.helper.DeviceInfoProvider.DeviceInfoStore
import tw.com.prinevia.ridelifegc.utils.helper.NotificationHelper
import tw.com.prinevia.ridelifegc.utils.tts.ForegroundNotifier
import tw.com.prinevia.ridelifegc.widget.ToastHelper

/**
 * 騎車服務
 */
class BikingService : Service() {

    /**
     * EXTRA_COMMAND is the intent extra key read by onStartCommand; its value must be one of the
     * two command constants, and any other value is ignored.
     */
    companion object {
        private const val TAG = "BikingService"
        const val EXTRA_COMMAND = "bikingCommand"
        const val COMMAND_UN_BIKING = "unBiking"
        const val COMMAND_RESTORE_BIKING = "restore_biking"
        private const val NOTIFICATION_ID = 4422
    }

    /**
     * These three lateinit fields are assigned in startBiking's chain (initBicyclingLogger,
     * setupSatelliteProvider, initBicyclingCalculator), so every method that reads them assumes
     * startBiking has already run.
     */
    private lateinit var bicyclingCalculator: BicyclingCalculator
    private lateinit var satelliteProvider: GpsSatelliteProvider
    private lateinit var bicyclingLogger: BicyclingLogger

    /**
     * The lazy wrapper puts off building the helper until showForegroundNotification first needs
     * it, so it is created after the service is running rather than at construction.
     */
    private val notificationHelperLazy = lazy { NotificationHelper(this) }
    private val notificationHelper: NotificationHelper get() = notificationHelperLazy.value
    /**
     * The device manager is a process-wide singleton, so the callbacks set in
     * configureDeviceManager replace any set before and stay until it is stopped.
     */
    private val deviceManager = DeviceManager.getInstance()
    private val screenReceiver = ScreenReceiver()
    private var wakeLock: PowerManager.WakeLock? = null
    private val subscriptions = CompositeSubscription()
    private var locationSubscription: Subscription? = null

    //auto pause & restore 使用
    private var idleCount = 0
    /**
     * Auto-pause counts consecutive view-data readings below (idleCount) or above (activeCount)
     * the speed threshold; shouldSwitchState decides when a count is enough, and stopBikingSession
     * zeroes both.
     */
    private var activeCount = 0

    /**
     * Set once per service instance on the first non-mock fix so that receive_gps is logged only
     * once; nothing here sets it back to false.
     */
    private var gpsReceived = false
    private var previousLocation: Location? = null
    private var currentLocation: Location? = null
    private var satelliteCount = 0

    /**
     * Copied into every view data's satellite field in onViewData; nothing in this class changes
     * it.
     */
    private var satelliteLevel = 2

    /**
     * Holds the latest fix accuracy as whole metres, or -1 when there is no fix or the timeout
     * watch has marked GPS as lost; lastGpsStrength holds the value seen on the previous monitor
     * tick.
     */
    private var gpsStrength = -1
    private var lastGpsStrength = -1

    /**
     * Bound clients get this binder and can end the ride; stopBikingSession does not call
     * stopSelf, so the service keeps running until it is stopped some other way.
     */
    inner class LocalBinder : Binder() {
        fun stopBikingSession() {
            this@BikingService.stopBikingSession()
        }

    }

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "onCreate $this")
    }


    /**
     * A new ride starts the calculator right away, whereas a restore starts it only after the
     * saved record has been reloaded successfully. A null intent or an unknown command does
     * nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i(TAG, "onStartCommand $this")
        intent?.run {
            if (hasExtra(EXTRA_COMMAND)) {
                when (getStringExtra(EXTRA_COMMAND)) {
                    COMMAND_UN_BIKING -> {
                        Log.i(TAG, "start bike")
                        startBiking(COMMAND_UN_BIKING)
                        startBicyclingCalculator()
                    }
                    COMMAND_RESTORE_BIKING -> {
                        Log.i(TAG, "restore bike")
                        restoreBiking(COMMAND_RESTORE_BIKING)
                    }
                }
            }
        }
        // START_NOT_STICKY stops the system from recreating the service with a null intent after
        // it is killed; a ride is resumed only through an explicit restore command.
        return Service.START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy + $this")
    }

    /**
     * A new binder is returned on each bind; it holds only a reference back to this service.
     */
    override fun onBind(intent: Intent?): IBinder = LocalBinder()


    /**
     * 開始騎車
     */
    private fun startBiking(biking: String) {
        // Only a fresh ride gets a new bikingId and a start_biking event; a restore keeps the
        // existing id so that its events stay grouped with the original ride.
        if (biking == COMMAND_UN_BIKING) {
            val bikingID = UUID.randomUUID().toString()
            BikeStatus.bikingId = bikingID
            logDeviceEvent("start_biking")
        }
        // Foreground status is requested first so the service keeps its standing while the
        // remaining sources are being set up.
        showForegroundNotification()
        BikeStatus.isBiking = true
        // 1：騎車中
        BikeStatus.state = 1
        initBicyclingLogger(biking)
        configureDeviceManager()
        setupSatelliteProvider()
        subscribeLocationUpdates()
        startGpsTimeoutWatch()
        acquireWakeLock()
        registerScreenReceiver()
        initBicyclingCalculator()
        startSpeedWarnings()
        startGpsStrengthMonitor()
        startScheduledRecording()
        ServiceRunningChecker.getTelephonyManager(this).listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)


    }

    /**
     * 停止騎車服務
     */
    private fun stopBikingSession() {
        // The isBiking guard makes repeated calls no-ops, which matters because unregisterReceiver
        // throws if the receiver is not registered. The calculator is stopped before finish() is
        // called, and the route is saved before it is cleared.
        if (BikeStatus.isBiking) {
            releaseDeviceManager()
            // clear() unsubscribes every timer and satellite stream but leaves the composite
            // usable, so a later startBiking can add new ones to it.
            subscriptions.clear()
            unsubscribeLocationUpdates()
            releaseWakeLock()
            unregisterScreenReceiver()
            flushBicyclingLogger()
            stopBicyclingCalculator()
            finalizeBicyclingCalculator()
            stopForeground(true)
            ServiceRunningChecker.getTelephonyManager(this).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            // 0：未騎車
            BikeStatus.state = 0
            BikeStatus.isBiking = false

            BikingRouteManager.saveRoute()
            BikingRouteManager.clearRoute()

            // Clearing the record path means a later restore command has no file left to reload.
            BikeStatus.recordPath = ""
            idleCount = 0
            activeCount = 0
        }

    }

    /**
     * 配置設備管理器的回呼
     */
    private fun configureDeviceManager() {
        // Both actions read bicyclingCalculator when they are invoked, not when they are assigned,
        // so they use whichever calculator instance is current.
        deviceManager.updateAction = createCalculatorUpdateAction()
        deviceManager.satelliteAction = Action1 { state ->
            bicyclingCalculator.setAccuracy(state)
        }
    }

    /**
     * 移除相關資源
     */
    private fun releaseDeviceManager() {
        deviceManager.stop()
    }

    /**
     * 初始化 [BicyclingCalculator]，並設置 [CalculatorCallback]
     */
    private fun initBicyclingCalculator() {
        // The calculator gets three configurations and this service's callback, through which it
        // reads ride state and readiness and pushes view data back.
        bicyclingCalculator = BicyclingCalculator(CalculatorConfig.mainConfig(),
                CalculatorConfig.secondConfig(), CalculatorConfig.thirdConfig())
        bicyclingCalculator.callback = createCalculatorCallback()
    }

    private fun stopBicyclingCalculator() {
        bicyclingCalculator.stop()
    }

    private fun startBicyclingCalculator() {
        bicyclingCalculator.start()
    }

    /**
     * 讓 [BicyclingCalculator] 釋放資源
     */
    private fun finalizeBicyclingCalculator() {
        bicyclingCalculator.finish()
    }

    /**
     * 設置GPS衛星狀態監聽
     */
    private fun setupSatelliteProvider() {
        satelliteProvider = GpsSatelliteProvider()
        // Each emission is a pair whose first element is passed as the previous value and whose
        // second as the current satellite count; only the current count flows on to
        // BikeStatus.satelliteObserver().
        val cd = satelliteProvider.satelliteUpdates()
                .map {
                    logSatelliteChange(it.first, it.second)
                    satelliteCount = it.second
                    Log.i(TAG, "satellite count = ${it.second}")
                    it.second
                }
                .subscribe(BikeStatus.satelliteObserver())
        subscriptions.add(cd)
    }

    /**
     * 初始化[BicyclingLogger], 在 [BikingService.COMMAND_UN_BIKING] 時會另外設置一個 [File]
     * 給 [BicyclingLogger] 用。
     */
    private fun initBicyclingLogger(biking: String) {
        when (biking) {
            // A restore builds a logger without a file; restoreBiking then fills it from
            // BikeStatus.recordPath through restoreFromFile.
            COMMAND_UN_BIKING -> bicyclingLogger = BicyclingLogger(createRecordFile())
            COMMAND_RESTORE_BIKING -> bicyclingLogger = BicyclingLogger()
        }
    }

    /**
     * 將 [BicyclingLogger] 的內容寫入 [File].
     */
    private fun flushBicyclingLogger() {
        bicyclingLogger.flush()
    }

    /**
     * A partial wake lock keeps the CPU running while the screen is off, and it is taken without a
     * timeout, so it stays held until releaseWakeLock. If creating it throws, the error is printed
     * and wakeLock may stay null, which releaseWakeLock tolerates.
     */
    @SuppressLint("WakelockTimeout")
    private fun acquireWakeLock() {
        Log.i(TAG, "獲取喚醒鎖")
        try {
            wakeLock = ServiceRunningChecker.getPowerManager(this).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "RideLifeGCBicycling");
            wakeLock?.run {
                if (!isHeld) {
                    acquire()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The isHeld check keeps a repeated release from throwing on a lock that is no longer held.
     */
    private fun releaseWakeLock() {
        wakeLock?.run {
            if (isHeld) {
                release()
            }
        }
    }

    /**
     * Every non-null, non-mock fix updates currentLocation, the accuracy subject and gpsStrength,
     * but the calculator only receives points whose horizontalAccuracy is within 0..200. For
     * example, a fix with 250 m accuracy lowers the strength shown yet adds no point. After an
     * error the stream ends and no later fixes arrive.
     */
    private fun subscribeLocationUpdates() {
        locationSubscription = LocationStream.observe(ServiceRunningChecker.getLocationManager(this))
                .subscribe(
                        { location ->
                            location?.run {
                                if (isMockLocation(this)) {
                                    Log.i(TAG, "fake gps")
                                    return@run
                                }
                                if (!gpsReceived) {
                                    gpsReceived = true
                                    EventLogger.log(BikeStatus.bikingId, "receive_gps", isBiking = BikeStatus.isBiking)
                                }
                                currentLocation = location
                                BikeStatus.accuracySubject().onNext(accuracy.toInt())
                                gpsStrength = accuracy.toInt()
                                val gp = CoordinateConverter2.locationToGpsPoint(location)
                                if (gp.horizontalAccuracy in 0..200) {
                                    bicyclingCalculator.addPoint(gp)
                                }
                            }
                        },
                        { it.printStackTrace() }
                )


    }

    /**
     * The isUnsubscribed check makes repeated stops harmless.
     */
    private fun unsubscribeLocationUpdates() {
        locationSubscription?.run {
            if (!isUnsubscribed) {
                unsubscribe()
            }
        }
    }

    /**
     * The receiver is registered here and unregistered in stopBikingSession; these two calls must
     * stay paired.
     */
    private fun registerScreenReceiver() {
        val filter = IntentFilter()
        filter.addAction("android.intent.action.SCREEN_ON")
        filter.addAction("android.intent.action.SCREEN_OFF")
        filter.addAction("android.intent.action.BOOT_COMPLETED")
        registerReceiver(screenReceiver, filter)


    }

    private fun unregisterScreenReceiver() {
        unregisterReceiver(screenReceiver)
    }

    /**
     * getStatus and the three readiness checks answer the calculator's queries from
     * BikeStatus.state and the device manager, while onViewData takes each computed snapshot.
     */
    private fun createCalculatorCallback() = object : CalculatorCallback {
        override fun getStatus(): Int = BikeStatus.state

        override fun isGpsReady() = deviceManager.isGpsReady

        override fun isSensorReady() = deviceManager.isSensorReady

        override fun isNetworkReady() = deviceManager.isNetworkReady

        override fun onViewData(data: BicyclingViewData?) {
            data?.run {
                try {
                    val state = BikeStatus.state
                    when (state) {
                        1 -> {
                            // Only while riding (state 1) is the snapshot appended to the record;
                            // when append returns true the calculator is reset. Distance
                            // announcements also happen only in this state.
                            if (bicyclingLogger.append(this)) {
                                bicyclingCalculator.reset()
                            }
                            announceDistance(totalTime, cumulativeTotalDistance)
                        }
                    }
                    if (BikingRouteManager.routePath.isNotEmpty()) {
                        BikingRouteManager.addPoint(CoordinateConverter2.toGpsPoint(this))
                    }



                    // Auto-pause runs only when the user has enabled it and has not paused by
                    // hand. The speed threshold is 25, and switching needs a run of consecutive
                    // readings set by shouldSwitchState; the opposite counter is zeroed so that
                    // each run starts fresh.
                    if (BikeStatus.autoPause && !BikeStatus.isPausedState) {

                        // 1：騎車中，2：休息中
                        when (BikeStatus.state) {
                            1 -> {
                                //reset
                                activeCount = 0
                                if (speed <= 25) {
                                    ++idleCount
                                    if (shouldSwitchState(this, idleCount)) {
                                        BikeStatus.state = 2
                                        BikeStatus.stateSubject().onNext(2)
                                        idleCount = 0
                                        EventLogger.log(BikeStatus.bikingId, "auto_pause", GsonUtils.createGson().toJson(getLocationMap()), BikeStatus.isBiking)
                                        if (BikeStatus.isTts) {
                                            ForegroundNotifier.speak(getString(R.string.tts1))
                                        }

                                    }
                                } else {
                                    idleCount = 0
                                }
                            }
                            2 -> {
                                //reset
                                idleCount = 0
                                if (speed > 25) {
                                    ++activeCount
                                    if (shouldSwitchState(this, activeCount)) {
                                        BikeStatus.state = 1
                                        BikeStatus.stateSubject().onNext(1)
                                        activeCount = 0
                                        EventLogger.log(BikeStatus.bikingId, "auto_restore", GsonUtils.createGson().toJson(getLocationMap()), BikeStatus.isBiking)
                                        if (BikeStatus.isTts) {
                                            ForegroundNotifier.speak(getString(R.string.tts2))
                                        }

                                    }
                                } else {
                                    activeCount = 0
                                }

                            }
                        }
                    }


                    // The update is broadcast, the satellite level is stamped and the snapshot is
                    // published on every callback, whatever the state. Any exception is caught so
                    // that one bad snapshot does not reach the calculator.
                    val broadcastIntent = ScreenActionActivity.createUpdateIntent(totalTime, speed, cumulativeTotalDistance)
                    sendBroadcast(broadcastIntent)

                    satellite = satelliteLevel
                    BikeStatus.viewDataSubject().onNext(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

    }

    /**
     * startBiking must run first because it creates the logger and the calculator that the restore
     * fills. Both restore calls run before the check, so the calculator restore is tried even when
     * the file restore has failed.
     */
    private fun restoreBiking(commandType: String) {
        startBiking(commandType)

        val recordStatus = bicyclingLogger.restoreFromFile(BikeStatus.recordPath)
        val calculatorStatus = bicyclingCalculator.restoreFrom(bicyclingLogger.log)

        if (recordStatus && calculatorStatus) {
            logDeviceEvent("restore_biking_success")
            ToastHelper.makeText(applicationContext, getString(R.string.bikingRestoreSuccess)).show()

            if (BikingRouteManager.routePath.isNotEmpty()) {
                BikingRouteManager.restoreRoute()
            }

            startBicyclingCalculator()
        } else {
            // The flags are inverted results: file_not_exist is true when the file restore failed,
            // and record_error is true when the calculator restore failed.
            logRestoreFailure(!recordStatus, !calculatorStatus)
            ToastHelper.makeText(applicationContext, getString(R.string.bikingRestoreFail)).show()
            // On failure the session is torn down and the service stops itself; the pending event
            // logs are then flushed, and flush errors are only printed.
            stopBikingSession()
            stopSelf()
            val logFlusher = LogFlusher()
            logFlusher.flush()
                    .subscribe({}, { e -> e.printStackTrace() })

        }


    }

    /**
     * Better accuracy needs a shorter run of readings. Accuracy 1..10 needs 2, 11..20 needs 3,
     * 21..65 needs 5, and anything else, including 0, needs 10. For example, at accuracy 15 the
     * third consecutive slow reading pauses the ride.
     */
    private fun shouldSwitchState(viewData: BicyclingViewData, count: Int): Boolean {
        return if (viewData.horizontalAccuracy in 1..10 && count >= 2) true
        else if (viewData.horizontalAccuracy in 11..20 && count >= 3) true
        else if (viewData.horizontalAccuracy in 21..65 && count >= 5) true
        else if (count >= 10) true else false
    }

    /**
     * The device manager's five values are forwarded unchanged to the calculator's update.
     */
    private fun createCalculatorUpdateAction() = Action5 { timing: Int, distanceOfStartPoint: Long, motionState: Int, isGpsIn: Int, isBackwardMove: Int ->
        bicyclingCalculator.update(timing, distanceOfStartPoint, motionState, isGpsIn, isBackwardMove)
    }

    /**
     * The literal "production" is not one of the two listed names, so the result comes from
     * location.isFromMockProvider, and a mock fix makes the location handler skip that fix.
     */
    private fun isMockLocation(location: Location): Boolean {
        // alpha 與 beta 版本不檢查模擬定位
        return if ("production" in arrayOf("alpha", "beta")) {
            false
        } else location.isFromMockProvider
    }


    /**
     * The notification opens BikingActivity in a new, cleared task; FLAG_UPDATE_CURRENT refreshes
     * the extras of any existing PendingIntent with request code 0.
     */
    private fun showForegroundNotification() {
        val intent = BikingActivity.factory.createIntent(this, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        startForeground(NOTIFICATION_ID, notificationHelper.build("biking", getString(R.string.app_name), getString(R.string.biking), false, pendingIntent, true))
    }

    /**
     * An announcement is made when the distance covered since the last one reaches speakThreshold.
     * A two-field totalTime such as "12:30" uses tts3_1 with only the first field (12), while
     * "1:05:20" uses tts3_2 with the first two fields (1 and 5). The converted distance is floored
     * first. On a parse error lastSpeakDistance is left unchanged, so the next snapshot tries
     * again.
     */
    private fun announceDistance(totalTime: String, distance: Float) {
        try {
            if (BikeStatus.isTts && distance - BikeStatus.lastSpeakDistance >= BikeStatus.speakThreshold) {
                val temp = totalTime.split(":")
                if (temp.size == 2) {
                    val text = getString(R.string.tts3_1, Math.floor(Units.convert(distance).toDouble()), temp[0].toInt())
                    ForegroundNotifier.speak(text)
                } else {
                    val text = getString(R.string.tts3_2, Math.floor(Units.convert(distance).toDouble()), temp[0].toInt(), temp[1].toInt())
                    ForegroundNotifier.speak(text)
                }
                BikeStatus.lastSpeakDistance = distance
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each second a gpsStrength above 100 or below 0 counts as weak. Weak seconds add to
     * warnCount, which good seconds do not reset before the warning, and tts5 is spoken once when
     * it reaches 60. After that, good seconds add to count: reaching 10 speaks tts6 and zeroes
     * warnCount, and a weak second after 1..9 good ones restarts warnCount at 1. The counters are
     * local, so each session starts at zero.
     */
    private fun startSpeedWarnings() {
        try {
            if (BikeStatus.speedWarnings) {
                var count = 0
                var warnCount = 0
                // Observable.interval emits on RxJava's computation scheduler, so this handler and
                // the other timers run off the main thread while reading fields that the location
                // callback writes.
                val cd = Observable.interval(1, TimeUnit.SECONDS)
                        .doOnNext {
                            if (gpsStrength > 100 || gpsStrength < 0) {
                                if (count in 1..9) {
                                    warnCount = 0
                                }
                                if (++warnCount == 60) {
                                    ForegroundNotifier.speak(getString(R.string.tts5))
                                }
                                count = 0
                            } else {
                                if (warnCount >= 60) {
                                    if (++count == 10) {
                                        ForegroundNotifier.speak(getString(R.string.tts6))
                                        warnCount = 0
                                    }
                                }

                            }
                        }
                        .subscribe({}, { it.printStackTrace() })

                subscriptions.add(cd)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each second the current fix time is compared with the time seen on the previous tick; a new
     * fix object resets the count. Two null locations compare equal, so having no fix at all also
     * counts as stale. From the 16th stale second onward, GPS is marked lost as -1 and the stored
     * fix gets the -999 coordinates that getLocationMap reports.
     */
    private fun startGpsTimeoutWatch() {
        var count = 0
        val cd = Observable.interval(1, TimeUnit.SECONDS)
                .doOnNext {
                    Log.i(TAG, "receive gps count = $count")
                    if (currentLocation?.time == previousLocation?.time) {
                        ++count
                        if (count > 15) {
                            BikeStatus.accuracySubject().onNext(-1)
                            gpsStrength = -1
                            // This changes the Location object in place, so the next tick still
                            // compares the same time and the lost state persists until a new fix
                            // replaces currentLocation.
                            currentLocation?.latitude = -999.toDouble()
                            currentLocation?.longitude = -999.toDouble()
                        }
                    } else {
                        count = 0
                    }
                    previousLocation = currentLocation
                }
                .subscribe({}, { it.printStackTrace() })

        subscriptions.add(cd)
    }

    /**
     * 建立檔名為當前時間，最後綴名為 ".rc" 的檔案，並設置路徑
     */
    private fun createRecordFile(): File {
        // The name has one-second resolution, so two starts within the same second reuse the
        // existing file instead of creating a new one.
        val dateString = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
        val fileName = String.format("%s.rc", dateString)
        val recordFile = File(filesDir, fileName)
        if (!recordFile.exists()) {
            if (!recordFile.createNewFile()) {
                // A failed create throws, which ends startBiking before the rest of the session is
                // set up.
                throw IllegalAccessException("無法產生檔案")
            }
        }
        // The absolute path is kept so that a later restore command can find this file.
        BikeStatus.recordPath = recordFile.absolutePath
        return recordFile
    }


    /**
     * The log payload combines GPS strength and satellite count with the location map; all values
     * are strings.
     */
    private fun buildLogJson(): String {
        return mapOf(

                "gps_strength" to gpsStrength.toString(),
                "satellite" to satelliteCount.toString()

        ).plus(getLocationMap()).let {
            GsonUtils.createGson().toJson(it)
        }
    }

    /**
     * A missing location is reported as -999.0 for both coordinates, the same marker the timeout
     * watch writes.
     */
    private fun getLocationMap(): Map<String, String> {
        val lat = currentLocation?.latitude ?: -999.0
        val lon = currentLocation?.longitude ?: -999.0
        return mapOf(
                "longitude" to lon.toString(),
                "latitude" to lat.toString()
        )
    }

    /**
     * The extra keys are added with plus, which returns a new map in which these values replace
     * any duplicate keys from the info map. The event is always logged with isBiking set to true.
     */
    private fun logDeviceEvent(event: String) {
        DeviceInfoStore.getInfoMap().plus(
                mapOf(
                        "electricity" to DeviceInfoStore.getElectricity().toString(),
                        "gps_strength" to gpsStrength.toString(),
                        "app_version" to "1.4.0",
                        "os_version" to Build.VERSION.SDK_INT.toString(),
                        "pid" to Process.myPid().toString(),
                        "phone_model" to Build.MODEL,
                        "phone_brand" to Build.MANUFACTURER
                )
        )
                .let { GsonUtils.createGson().toJson(it) }
                .let {
                    EventLogger.log(BikeStatus.bikingId, event, it, true)
                }
    }


    /**
     * This listener is attached in startBiking with LISTEN_CALL_STATE and detached with
     * LISTEN_NONE in stopBikingSession. Ringing and off-hook events carry the device info plus GPS
     * strength, whereas idle carries no payload.
     */
    private val phoneStateListener = object : PhoneStateListener() {


        override fun onCallStateChanged(state: Int, incomingNumber: String?) {


            val map = DeviceInfoStore.getInfoMap()
            map["gps_strength"] = gpsStrength.toString()
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> {
                    EventLogger.log(BikeStatus.bikingId, "phone_idle", isBiking = BikeStatus.isBiking)
                }
                TelephonyManager.CALL_STATE_RINGING -> {

                    EventLogger.log(BikeStatus.bikingId, "phone_rings", GsonUtils.createGson().toJson(map), BikeStatus.isBiking)
                }
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    EventLogger.log(BikeStatus.bikingId, "phone_calling", GsonUtils.createGson().toJson(map), BikeStatus.isBiking)
                }
            }
        }
    }

    /**
     * A drop from a positive count to 0, for example (5, 0), logs satellite_equal_0, and a rise
     * from 0, for example (0, 3), logs satellite_more_than_0. A change between two positive
     * counts, such as (4, 6), logs nothing.
     */
    private fun logSatelliteChange(stamp: Int, satellite: Int) {
        val map = mutableMapOf("gps_strength" to gpsStrength)
        val message = GsonUtils.createGson().toJson(map)
        if (satellite == 0 && stamp - satellite > 0) {
            EventLogger.log(BikeStatus.bikingId, "satellite_equal_0", message, true)
        } else if (stamp == 0 && satellite > 0) {
            EventLogger.log(BikeStatus.bikingId, "satellite_more_than_0", message, true)
        }

    }

    /**
     * Each second a crossing of the gpsStrength value into or out of the 0..50 band is logged.
     * Because lastGpsStrength starts at -1, the first reading of 30 logs gps_go_up, and a later
     * move from 30 to 120 or to -1 logs gps_go_down.
     */
    private fun startGpsStrengthMonitor() {
        val cd = Observable.interval(1, TimeUnit.SECONDS)
                .doOnNext {
                    if (lastGpsStrength > 51 || lastGpsStrength < 0) {
                        if (gpsStrength in 0..50)
                            EventLogger.log(BikeStatus.bikingId, "gps_go_up", buildLogJson(), BikeStatus.isBiking)
                    }
                    if (lastGpsStrength in 0..50) {
                        if (gpsStrength > 51 || gpsStrength < 0)
                            EventLogger.log(BikeStatus.bikingId, "gps_go_down", buildLogJson(), BikeStatus.isBiking)
                    }
                    lastGpsStrength = gpsStrength

                }
                .subscribe({}, { it.printStackTrace() })
        subscriptions.add(cd)
    }

    /**
     * The failure event records which of the two restore steps failed so that the two causes can
     * be told apart in the logs.
     */
    private fun logRestoreFailure(fileNotExist: Boolean, recordError: Boolean) {
        EventLogger.log(BikeStatus.bikingId, "restore_biking_fail",
                GsonUtils.createGson().toJson(
                        mapOf(
                                "file_not_exist" to fileNotExist.toString(),
                                "record_error" to recordError.toString()
                        )
                ),
                BikeStatus.isBiking)
    }

    /**
     * The interval's first tick comes one full period after subscription, so the first scheduled
     * record is written ten minutes into the session and every ten minutes after that until
     * stopBikingSession clears the subscriptions.
     */
    private fun startScheduledRecording() {
        val cd = Observable.interval(10, TimeUnit.MINUTES)
                .doOnNext {
                    val dataMap = DeviceInfoStore.getInfoMap().plus(
                            mutableMapOf(
                                    "gps_strength" to gpsStrength.toString(),
                                    "electricity" to DeviceInfoStore.getElectricity().toString()
                            )
                    ).plus(getLocationMap())
                    EventLogger.log(BikeStatus.bikingId, "scheduled_record", GsonUtils.createGson().toJson(dataMap),
                            BikeStatus.isBiking)
                }
                .subscribe({}, { it.printStackTrace() })
        subscriptions.add(cd)
    }

}// end of class
