/*
 * Keeps one CycloSmartTrainerControlParameters LiveData as the trainer's working state and drives
 * a TrainerHub from it. On construction it registers a callback, publishes the current connection
 * state, routes emissions of the inherited mutableEvents to stopTrainer, and mirrors
 * resistanceLevel from the parameters. It then loads the saved parameters in the background and
 * replays the stored mode on the main thread. Each setter first sends a hub command, then replaces
 * the parameters with a copy that keeps the prior value in a previous* field. Hub responses either
 * persist the parameters or roll one field back to that previous value.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.app.Application
import android.bluetooth.BluetoothDevice
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.bluetooth.SimpleTrainerCallback
import tw.com.prinevia.ridelifegc.bluetooth.TrainerHub
import tw.com.prinevia.ridelifegc.model.cycling.CycloSmartTrainerControlParameters
import tw.com.prinevia.ridelifegc.model.cycling.ModeDef
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.util.TaskDispatcher
import kotlin.math.roundToInt

/**
 * Controls a smart bike trainer while cycling and stores its control parameters.
 */
class BikeTrainerCyclingViewModel(
    application: Application,
    recordRepository: RecordRepository,
    settingRepository: SettingRepository,
    cyclingRecordUploadCriteria: CyclingRecordRules,
    private val cycloSmartTrainerManager: TrainerHub,
    sharedPreference: AppPreferences
) : CyclingRecordViewModel(
    application,
    recordRepository,
    settingRepository,
    cyclingRecordUploadCriteria,
    sharedPreference
) {

    /**
     * Each map call on parameters builds a new LiveData, so every getter call returns a separate
     * derived stream.
     */
    private object SpeedStringMapper : Function<CycloSmartTrainerControlParameters, String> {
        override fun apply(input: CycloSmartTrainerControlParameters): String =
            input.windSpeed.toString()
    }

    private object PowerStringMapper : Function<CycloSmartTrainerControlParameters, String> {
        override fun apply(input: CycloSmartTrainerControlParameters): String =
            input.targetPower.toString()
    }

    /**
     * Formats grade, not a distance, to one decimal using the default locale; for example, a grade
     * of 3f gives "3.0".
     */
    private object OneDecimalStringMapper : Function<CycloSmartTrainerControlParameters, String> {
        override fun apply(input: CycloSmartTrainerControlParameters): String =
            String.format("%.1f", input.grade)
    }

    /**
     * Added to the hub in init and removed in onCleared; its handlers assign through .value, which
     * LiveData accepts only on the main thread.
     */
    private val callback = object : SimpleTrainerCallback() {

        override fun onDeviceConnected(device: BluetoothDevice) {
            connectionState.value = Event(true)
        }

        override fun onDeviceDisconnected(device: BluetoothDevice) {
            connectionState.value = Event(false)
        }

        // Any plain response code persists the current parameters; nothing is saved while they are
        // still null.
        override fun onResponseCode(device: BluetoothDevice, code: Int) {
            parameters.value?.let {
                saveParameters(it)
            }
        }

        // Rolls back only fields that have a previous* copy; codes other than 5 and 17 are
        // ignored.
        override fun onResponseCodeWithValue(
            device: BluetoothDevice,
            code: Int,
            extra: Int
        ) {
            // Restore the previous value of the target addressed by the response code
            when (code) {
                5 -> {
                    parameters.value?.let {
                        parameters.value = it.copy(targetPower = it.previousTargetPower)
                    }
                }
                17 -> {
                    parameters.value?.let {
                        // The flag records which setter ran last, so it picks whether grade
                        // (setTargetPower) or windSpeed (setTargetDistance) is restored.
                        if (powerControlActive) {
                            parameters.value = it.copy(grade = it.previousGrade)
                        } else {
                            parameters.value = it.copy(windSpeed = it.previousWindSpeed)
                        }
                    }
                }
            }
        }
    }

    private val speedData = MutableLiveData<Event<Float>>()

    private val distanceData = MutableLiveData<Event<Float>>()

    private val powerData = MutableLiveData<Event<Float>>()

    /**
     * Follows parameters through a source observer, but getResistanceLevel exposes it as mutable,
     * so a caller can set a new level before calling setResistance.
     */
    private val resistanceLevel = MediatorLiveData<Int>()

    /**
     * Set by setTargetPower and cleared by setTargetDistance and setMode; read only by the
     * response-code rollback.
     */
    private var powerControlActive = false

    private val parameters = MutableLiveData<CycloSmartTrainerControlParameters>()

    private val modeEvent = MutableLiveData<Event<Int>>()

    private val connectionState = MutableLiveData<Event<Boolean>>()

    private val stopEvent = MediatorLiveData<Event<Unit>>()

    /**
     * Does nothing; it only keeps stopEvent active, because a MediatorLiveData observes its
     * sources only while it has an active observer.
     */
    private val stopObserver = Observer<Event<Unit>> { }

    init {
        cycloSmartTrainerManager.addCallback(callback)
        connectionState.value = Event(cycloSmartTrainerManager.isConnected())

        stopEvent.addSource(mutableEvents, object : Observer<Event<Unit>> {
            override fun onChanged(t: Event<Unit>?) {
                cycloSmartTrainerManager.stopTrainer()
            }
        })
        stopEvent.observeForever(stopObserver)

        resistanceLevel.addSource(parameters, object : Observer<CycloSmartTrainerControlParameters> {
            override fun onChanged(t: CycloSmartTrainerControlParameters?) {
                // Reads parameters.value rather than the argument and falls back to 0, so null
                // parameters show level 0.
                resistanceLevel.value = parameters.value?.resistanceLevel ?: 0
            }
        })

        // Runs last, after the callback and sources are wired, so the replayed setters reach a
        // registered hub.
        loadParameters()
    }

    fun getSpeedText(): LiveData<String> {
        return Transformations.map(parameters, SpeedStringMapper)
    }

    fun getSpeedData(): LiveData<Event<Float>> = speedData

    fun getPowerText(): LiveData<String> {
        return Transformations.map(parameters, PowerStringMapper)
    }

    fun getPowerData(): LiveData<Event<Float>> = powerData

    fun getDistanceText(): LiveData<String> {
        return Transformations.map(parameters, OneDecimalStringMapper)
    }

    fun getDistanceData(): LiveData<Event<Float>> = distanceData

    fun getResistanceLevel() = resistanceLevel

    fun getModeEvent(): LiveData<Event<Int>> {
        return modeEvent
    }

    fun getParametersLiveData(): LiveData<CycloSmartTrainerControlParameters> {
        return parameters
    }

    fun getConnectionStateLiveData(): LiveData<Event<Boolean>> =
        connectionState

    /**
     * Unregisters the callback and the forever observer; without this they would outlive the
     * ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        cycloSmartTrainerManager.removeCallback(callback)
        stopEvent.removeObserver(stopObserver)
    }

    /**
     * Sends the unrounded speed with the current grade but stores it rounded; for example, 12.6
     * becomes windSpeed 13. If parameters are null, the command is still sent but no state
     * changes.
     */
    fun setTargetDistance(distanceSpeed: Float) {
        powerControlActive = false
        val grade = parameters.value?.grade ?: 0f
        cycloSmartTrainerManager.setSpeedAndGrade(distanceSpeed, grade)
        parameters.value?.let {
            val previousWindSpeed = it.windSpeed
            parameters.value = it.copy(mode = 3, windSpeed = distanceSpeed.roundToInt(),
                previousWindSpeed = previousWindSpeed)
        }
    }

    /**
     * Rounds first, so the hub and the stored targetPower get the same value; for example, 149.6
     * becomes 150. The old targetPower is kept for the code 5 rollback.
     */
    fun setTargetSpeed(speed: Float) {
        val speedInfo = speed.roundToInt()
        cycloSmartTrainerManager.setResistance(speedInfo)
        parameters.value?.let {
            val previousTargetSpeed = it.targetPower
            parameters.value = it.copy(
                mode = 2,
                targetPower = speedInfo,
                previousTargetPower = previousTargetSpeed)
        }
    }

    /**
     * Does nothing when resistanceLevel is null. For example, with level 5 and a stored
     * resistanceLevel of 3, it sends 5 and stores resistanceLevel 5 with previousResistanceLevel
     * 3.
     */
    fun setResistance() {
        resistanceLevel.value?.let {
            cycloSmartTrainerManager.setLevel(it)
            parameters.value?.let { cyclingParameters ->
                val preLevel = cyclingParameters.resistanceLevel
                cyclingParameters.copy(mode = 1,
                    resistanceLevel = it,
                    previousResistanceLevel = preLevel)
                    .also { newParameters -> parameters.value = newParameters }
            }?.also {
                // The inner let returns the new copy through also, so only a successfully updated
                // parameter set is saved.
                saveParameters(it)
            }
        }
    }

    /**
     * The power value is sent to the hub as the grade and stored in grade, paired with the current
     * windSpeed (0 if unknown).
     */
    fun setTargetPower(power: Float) {
        powerControlActive = true
        val speed = parameters.value?.windSpeed ?: 0
        cycloSmartTrainerManager.setSpeedAndGrade(speed.toFloat(), power)
        parameters.value?.let {
            val grade = it.grade
            parameters.value = it.copy(mode = 3, grade = power, previousGrade = grade)
        }
    }

    fun useResistanceMode() {
        setMode(1)
    }

    fun useSpeedMode() {
        setMode(2)
    }

    fun usePowerMode() {
        setMode(3)
    }

    /**
     * The publish methods snapshot a field into a fresh Event, emitting 0 when parameters are
     * null; publishDistance emits grade.
     */
    fun publishSpeed() {
        speedData.value = Event((parameters.value?.windSpeed ?: 0).toFloat())
    }

    fun publishPower() {
        powerData.value = Event((parameters.value?.targetPower ?: 0).toFloat())
    }

    fun publishDistance() {
        distanceData.value = Event(parameters.value?.grade ?: 0f)
    }

    /**
     * Persistence runs off the main thread; callers pass an immutable copy, so later state changes
     * do not affect the save.
     */
    private fun saveParameters(parameters: CycloSmartTrainerControlParameters) {
        TaskDispatcher.runInBackground {
            getRecordRepository().saveParameters(parameters)
        }
    }

    private fun loadParameters() {
        TaskDispatcher.runInBackground {
            // A missing saved record falls back to default parameters, which then go through the
            // same replay.
            val lastParams = getRecordRepository().getParameters() ?: CycloSmartTrainerControlParameters()
            TaskDispatcher.runOnMainThread {
                parameters.value = lastParams
                // Mode 1: resistance, 2: speed, 3: power
                when (lastParams.mode) {
                    1 -> setResistance()
                    2 -> setTargetSpeed(lastParams.targetPower.toFloat())
                    3 -> {
                        // Order matters: setTargetDistance runs last, so it sends the restored
                        // grade and leaves powerControlActive false.
                        setTargetPower(lastParams.grade)
                        setTargetDistance(lastParams.windSpeed.toFloat())
                    }
                }
            }
        }
    }

    private fun setMode(@ModeDef mode: Int) {
        // With no parameters yet, the default is built with the requested mode, so the equality
        // check below returns early and nothing is sent.
        val actualParams = parameters.value ?: CycloSmartTrainerControlParameters(mode = mode)

        if (actualParams.mode == mode) {
            return
        }

        // Switching modes zeroes every target and previous value, emits modeEvent, and stops the
        // trainer; this reset is not saved until a later save runs.
        parameters.value = actualParams.copy(mode = mode, resistanceLevel  = 0, targetPower = 0,
            windSpeed = 0, grade = 0f, previousResistanceLevel = 0, previousTargetPower = 0,
            previousWindSpeed = 0, previousGrade = 0f)
        modeEvent.value = Event(mode)
        cycloSmartTrainerManager.stopTrainer()
        powerControlActive = false
    }

    companion object {
        private val TAG = BikeTrainerCyclingViewModel::class.java.simpleName
    }
}
