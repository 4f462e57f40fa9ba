/*
 * Runs the start-ride flow on the home screen: it picks an indoor trainer ride (3) or an outdoor
 * ride (2), checks location permission, location state and a power check, and can offer to resume
 * an unfinished record. Each result is sent to the UI as a one-shot Event through its own
 * LiveData. Trainer connection state comes from a callback registered in init and removed in
 * onCleared. Every path that goes ahead ends in launchCycling, which starts keep-alive and emits
 * continueCycling with the sport type and an optional cycling id.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import pub.devrel.easypermissions.AfterPermissionGranted
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.bluetooth.DefaultTrainerCallback
import tw.com.prinevia.ridelifegc.bluetooth.TrainerHub
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRelatedRecord
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.model.record.LatestRecord
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.keepalive.KeepAlive
import tw.com.prinevia.ridelifegc.permission.PermissionChecker
import tw.com.prinevia.ridelifegc.ui.biking.BicyclingDeviceManager
import tw.com.prinevia.ridelifegc.ui.device.BluetoothStateProvider
import tw.com.prinevia.ridelifegc.ui.device.DeviceStatusViewModel
import tw.com.prinevia.ridelifegc.error.AppException
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.util.TaskDispatcher

class StartBikeViewModel(
    private val recordRepository: RecordRepository,
    application: Application,
    deviceRepository: DeviceRepository,
    bicyclingDeviceManger: BicyclingDeviceManager,
    bluetoothEnabledDelegate: BluetoothStateProvider,
    cycloSmartTrainerManager: TrainerHub,
    private val runtimePermission: PermissionChecker,
    private val powerManager: HomeStateListener,
    private val keepAlive: KeepAlive,
    private val locationManager: Activatable,
    private val settingRepository: SettingRepository,
    sharedPreference: AppPreferences
) : DeviceStatusViewModel(application, deviceRepository, bicyclingDeviceManger, bluetoothEnabledDelegate, sharedPreference) {

    private val smartTrainerManager = cycloSmartTrainerManager

    private val retryPairEvent = MutableLiveData<Event<Pair<Byte, String>>>()
    private val resumeCyclingEvent = MutableLiveData<Event<Pair<Byte, String>>>()
    private val confirmDialogEvent = MutableLiveData<Event<Pair<Byte, String>>>()
    private val deviceConnected = MutableLiveData<Boolean>()
    private val startSportTypeEvent = MutableLiveData<Event<Byte>>()
    private val continueCyclingEvent = MutableLiveData<Event<Pair<Byte, String>>>()
    private val permissionDeniedEvent = MutableLiveData<Event<Unit>>()
    private val locationDisabledEvent = MutableLiveData<Event<Unit>>()
    private val emptyListSportTypeEvent = MutableLiveData<Event<Byte>>()
    private val latestRecordMissingEvent = MutableLiveData<Event<Byte>>()

    private var autoStartSuppressed = false

    /**
     * Keeps deviceConnected in step with the trainer hub, which startSportWhenReady reads to
     * choose between indoor and outdoor.
     */
    private val deviceListener = object : DefaultTrainerCallback() {
        override fun onDeviceDisconnected(device: BluetoothDevice) {
            deviceConnected.value = false
        }

        override fun onDeviceConnected(device: BluetoothDevice) {
            deviceConnected.value = true
        }
    }

    val observeDevices: LiveData<Boolean>
        get() = deviceConnected
    val emptyListSportType: LiveData<Event<Byte>>
        get() = emptyListSportTypeEvent
    val retryPair: LiveData<Event<Pair<Byte, String>>>
        get() = retryPairEvent
    val confirmDialog: LiveData<Event<Pair<Byte, String>>>
        get() = confirmDialogEvent
    val resumeCycling: LiveData<Event<Pair<Byte, String>>>
        get() = resumeCyclingEvent
    val latestRecordMissing: LiveData<Event<Byte>>
        get() = latestRecordMissingEvent
    val permissionDenied: LiveData<Event<Unit>>
        get() = permissionDeniedEvent
    val startSportType: LiveData<Event<Byte>>
        get() = startSportTypeEvent
    val locationDisabled: LiveData<Event<Unit>>
        get() = locationDisabledEvent
    val continueCycling: LiveData<Event<Pair<Byte, String>>>
        get() = continueCyclingEvent

    /**
     * From Android 10 (Q) on, background location is requested along with fine location; earlier
     * versions request fine location only.
     */
    val locationPermissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    } else {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Bluetooth is requested only when devices have been selected and Bluetooth is off.
     * deviceConnected is seeded from the hub's current state before the callback is added, so
     * observers get a value even if no connect or disconnect event ever arrives.
     */
    init {
        if (deviceRepository.getSelectedDevices().isNotEmpty() && !isBluetoothEnabled() && !autoStartSuppressed) {
            mutableBluetoothEnableRequest.value = Event(Unit)
        }
        deviceConnected.value = smartTrainerManager.isConnected()
        smartTrainerManager.addCallback(deviceListener)
    }

    fun suppressAutoStart() {
        autoStartSuppressed = true
    }

    /**
     * For example, with no trainer connected, sportType is 2, so location permission and the
     * location service must both be ready or the flow stops with a request or a locationDisabled
     * event. A connected trainer gives 3 and skips both checks. If the no-argument canRecord()
     * returns true, the UI gets startSportType; otherwise startSportType runs at once.
     */
    fun startSportWhenReady() {
        val smartTrainer = deviceConnected.value == true
        // 3: indoor ride on a smart trainer, 2: outdoor ride
        val sportType: Int = if (smartTrainer) 3 else 2

        if (sportType == 2) {
            if (!runtimePermission.hasPermissions(getApplication<Application>(), locationPermissions)) {
                mutablePermissionRequest.value = Event(Unit)
                return
            }
            if (!locationManager.isActive()) {
                locationDisabledEvent.value = Event(Unit)
                return
            }
        }
        if (powerManager.canRecord()) {
            startSportTypeEvent.value = Event(sportType.toByte())
        } else {
            startSportType(sportType.toByte())
        }
    }

    /**
     * EasyPermissions calls methods marked with request code 17 once those permissions are
     * granted, which runs the whole start check again with permission now held.
     */
    @AfterPermissionGranted(17)
    fun gpsPermissionGranted() {
        startSportWhenReady()
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering keeps the hub from holding this ViewModel, and from writing to its
        // LiveData, after it is cleared.
        smartTrainerManager.removeCallback(deviceListener)
    }

    /**
     * The work runs on the io scheduler, so results go out with postValue. booleanEvents is raised
     * first and posted false in doFinally, on success, error or completion alike.
     */
    private fun checkUnfinishedRecord(sportType: Byte) {
        booleanEvents.value = Event(true)
        disposables.add(recordRepository.latestRecord
                .flatMap(Function<List<*>, io.reactivex.MaybeSource<out LatestRecord>> {
                    // An empty local list falls back to the remote record. A non-empty local list
                    // only posts emptyListSportType and completes empty.
                    if (it.isEmpty()) {
                        recordRepository.remoteRecord
                                .onErrorResumeNext(Function<Throwable, io.reactivex.MaybeSource<out LatestRecord>> { error ->
                                    if (error is AppException.CodedException && error.errorCode == "E0206") {
                                        latestRecordMissingEvent.postValue(Event(sportType))
                                        // An empty Maybe reaches neither consumer, because this
                                        // subscribe takes no completion action, so in the empty
                                        // cases only the posted event tells the UI what happened.
                                        io.reactivex.Maybe.empty<LatestRecord>()
                                    } else {
                                        io.reactivex.Maybe.error<LatestRecord>(error)
                                    }
                                })
                    } else {
                        emptyListSportTypeEvent.postValue(Event(sportType))
                        io.reactivex.Maybe.empty<LatestRecord>()
                    }
                })
                .doFinally(io.reactivex.functions.Action { booleanEvents.postValue(Event(false)) })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(Consumer<LatestRecord> {
                    // A blank cyclingId means there is nothing to resume, so a new ride starts.
                    if (it.cyclingId.isNotEmpty()) {
                        val dataSource: String = if (sportType == 3.toByte()) {
                            "trainer"
                        } else {
                            ""
                        }
                        // Resuming needs both the sport type and the data source to match:
                        // "trainer" for type 3 and an empty string for any other type. For
                        // example, starting outdoor (2, "") against a record of (3, "trainer")
                        // builds a dialog message from dialog_indoor and dialog_bike_trainer.
                        if (it.sportType == sportType && it.dataSource == dataSource) {
                            resumeCyclingEvent.postValue(Event(sportType to it.cyclingId))
                        } else {
                            val sportRes = if (it.sportType.toInt() == 2) {
                                R.string.dialog_outdoor
                            } else {
                                R.string.dialog_indoor
                            }
                            val dataSourceRes = when (it.dataSource) {
                                "trainer" -> R.string.dialog_bike_trainer
                                "bike_computer" -> R.string.dialog_bike_computer
                                else -> R.string.dialog_app
                            }
                            val message =
                                String.format(getApplication<Application>().getString(R.string.dialog_cannot_continue_cycling_message),
                                        getApplication<Application>().getString(sportRes),
                                        getApplication<Application>().getString(dataSourceRes))
                            confirmDialogEvent.postValue(Event(sportType to message))
                        }
                    } else {
                        launchCycling(sportType)
                    }
                }, Consumer<Throwable> {
                    timber.log.Timber.e(it)
                    // If the check fails, the error is logged and a new ride starts anyway.
                    launchCycling(sportType)
                }))
    }

    /**
     * pair holds the sport type and cycling id. If the fetch fails, the same pair is posted to
     * retryPair so the UI can offer another try; the error consumer only logs. On success, the
     * ride launches with that id.
     */
    fun resumeCyclingRecord(pair: Pair<Byte, String>) {
        booleanEvents.value = Event(true)
        disposables.add(recordRepository.getCyclingRecord(pair.second)
                .doOnError(Consumer<Throwable> { retryPairEvent.postValue(Event(pair)) })
                .doFinally(io.reactivex.functions.Action { booleanEvents.postValue(Event(false)) })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(Consumer<CyclingRelatedRecord> {
                    launchCycling(pair.first, pair.second)
                }, Consumer<Throwable> {
                    timber.log.Timber.e(it)
                }))
    }

    /**
     * On M and later, a false package-specific canRecord stops the flow with permissionDenied.
     * Below M, that check is skipped. The isContinueBiking setting then decides between checking
     * for an unfinished record and starting straight away.
     */
    fun startSportType(sportType: Byte) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !powerManager.canRecord(getApplication<Application>().packageName)) {

            permissionDeniedEvent.value = Event(Unit)

        } else if (settingRepository.getSetting().isContinueBiking) {
            checkUnfinishedRecord(sportType)
        } else {
            launchCycling(sportType)
        }
    }

    /**
     * An empty latestCyclingId stands for a new ride. The event is set on the main thread because
     * the Rx consumers in checkUnfinishedRecord and resumeCyclingRecord call this method from the
     * io scheduler, and setValue must run on the main thread.
     */
    fun launchCycling(sportType: Byte, latestCyclingId: String = "") {
        keepAlive.startWithFlag(getApplication<Application>(), true)

        TaskDispatcher.runOnMainThread {
            continueCyclingEvent.setValue(Event(sportType to latestCyclingId))
        }
    }

    companion object {
        private val TAG = StartBikeViewModel::class.java.simpleName
    }
}
