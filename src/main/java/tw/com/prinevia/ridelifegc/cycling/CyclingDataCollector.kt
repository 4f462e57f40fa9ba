/*
 * Builds the ride-processing pipeline for a sport type. It reads the user, bike and tire
 * repositories into one set of calculation parameters, then builds a list of statistics
 * calculators that share one CyclingSensorCalculator and one RawDataCollector. It wraps that list
 * in an indoor or outdoor processor that writes into the given RideRecorder. Types 1 and 3 differ
 * only in their speed calculator, heart-rate versus power statistics, and auto-pause policy. Type
 * 2 adds altitude gain, a record filter and a location-loss timer. Each call constructs new
 * calculator instances.
 */
package tw.com.prinevia.ridelifegc.cycling

import android.hardware.Sensor
import android.hardware.SensorManager
import cycling.metrics.AltitudeCalculator
import cycling.metrics.CalorieCalculator
import cycling.metrics.CyclingSensorCalculator
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import tw.com.prinevia.cycling.CyclingCallbacks
import tw.com.prinevia.cycling.IndoorCyclingProcessor
import tw.com.prinevia.cycling.OutdoorCyclingProcessor
import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataCollector
import tw.com.prinevia.cycling.statistics.AltitudeDataSource
import tw.com.prinevia.cycling.statistics.AltitudeGainCalculator
import tw.com.prinevia.cycling.statistics.AltitudeSensorDataSource
import tw.com.prinevia.cycling.statistics.AverageSpeedCalculator
import tw.com.prinevia.cycling.statistics.CaloriesCalculator
import tw.com.prinevia.cycling.statistics.CrankCadenceCalculator
import tw.com.prinevia.cycling.statistics.ElapsedTimeTracker
import tw.com.prinevia.cycling.statistics.HeartRateStatisticsCalculator
import tw.com.prinevia.cycling.statistics.MaxSpeedCalculator
import tw.com.prinevia.cycling.statistics.MovingTimeCalculator
import tw.com.prinevia.cycling.statistics.PowerStatisticsCalculator
import tw.com.prinevia.cycling.statistics.RawAltitudeSource
import tw.com.prinevia.cycling.statistics.SensorSpeedCalculator
import tw.com.prinevia.cycling.statistics.SpeedAndCadenceCalculator
import tw.com.prinevia.cycling.statistics.SpeedStatisticsCalculator
import tw.com.prinevia.cycling.statistics.StatisticsAggregator
import tw.com.prinevia.cycling.statistics.StatisticsCalculator
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.cycling.RideRecorder
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.tire.TireRepository

/**
 * Dependencies use Koin's lazy inject, so the repositories and SensorManager are resolved on first
 * use inside createCollector, not at construction.
 */
class CyclingDataCollector : KoinComponent {
    private val userRepository: UserRepository by inject()
    private val bikeRepository: BikeRepository by inject()
    private val tireRepository: TireRepository by inject()

    private val sensorManager: SensorManager by inject()

    /**
     * Parameters are read from the repositories on every call, so user, bike or tire changes apply
     * to the next collector created. Any sportType other than 1, 2 or 3 throws
     * IllegalArgumentException.
     */
    fun createCollector(sportType: Byte, collectedData: RideRecorder): CyclingCallbacks<RideRecorder> {
        val parameter = buildCalculateParameter()
        // One instance, built from the resolved wheel circumference, is passed to both the speed
        // calculator and the crank-cadence calculator of the chosen branch.
        val cyclingSensorCalculator = CyclingSensorCalculator(parameter.wheelCircumference)
        val rawDataCollector = RawDataCollector<RawData>()

        return when (sportType) {
            1.toByte() -> {
                val calculators = listOf<StatisticsCalculator<RawData, RideRecorder>>(
                        ElapsedTimeTracker(),
                        SpeedAndCadenceCalculator(cyclingSensorCalculator),
                        MovingTimeCalculator(),
                        AverageSpeedCalculator(),
                        MaxSpeedCalculator(),
                        CaloriesCalculator(CalorieCalculator(parameter.gender, parameter.age, parameter.weight)),
                        CrankCadenceCalculator(cyclingSensorCalculator),
                        SpeedStatisticsCalculator(),
                        HeartRateStatisticsCalculator()
                )
                // With SensorReadyRecordPolicy, handle returns false until the current raw data
                // reports a connected CSC sensor.
                IndoorCyclingProcessor(
                        rawDataProvider = rawDataCollector,
                        calculatorManager = StatisticsAggregator(calculators),
                        autoPauseStrategy = SensorReadyRecordPolicy(),
                        collectedData = collectedData)
            }

            3.toByte() -> {
                val calculators = listOf<StatisticsCalculator<RawData, RideRecorder>>(
                        ElapsedTimeTracker(),
                        SensorSpeedCalculator(cyclingSensorCalculator),
                        MovingTimeCalculator(),
                        AverageSpeedCalculator(),
                        MaxSpeedCalculator(),
                        CaloriesCalculator(CalorieCalculator(parameter.gender, parameter.age, parameter.weight)),
                        CrankCadenceCalculator(cyclingSensorCalculator),
                        SpeedStatisticsCalculator(),
                        PowerStatisticsCalculator()
                )
                // Unlike type 1, this branch pauses through SpeedSource and collects power instead
                // of heart-rate statistics.
                IndoorCyclingProcessor(
                        rawDataProvider = rawDataCollector,
                        calculatorManager = StatisticsAggregator(calculators),
                        autoPauseStrategy = SpeedSource(),
                        collectedData = collectedData)
            }

            2.toByte() -> {
                // Use the barometer for altitude when the device has one
                val altitudeDataSource: AltitudeDataSource = if (sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE) != null) {
                    AltitudeSensorDataSource(AltitudeCalculator())
                } else {
                    RawAltitudeSource()
                }

                val calculators = listOf<StatisticsCalculator<RawData, RideRecorder>>(
                        ElapsedTimeTracker(),
                        CyclingRecordProcessor(cyclingSensorCalculator,RideModeClassifier()),
                        ElapsedTimeProcessor(),
                        AverageSpeedStrategy(),
                        MaxSpeedCalculator(),
                        AltitudeGainCalculator(altitudeDataSource),
                        CaloriesCalculator(CalorieCalculator(parameter.gender, parameter.age, parameter.weight)),
                        CrankCadenceCalculator(cyclingSensorCalculator),
                        SpeedStatisticsCalculator(),
                        HeartRateStatisticsCalculator()
                )

                // The location-loss timer reports to the same rawDataCollector that feeds the
                // calculators, and restarts the GPS tracker bound through Koin. Only this branch
                // gives StatisticsAggregator a RideRecordFilter.
                OutdoorCyclingProcessor(
                        locationLostInspector = LocationStateTimer(
                                locationStateListener = rawDataCollector,
                                locationProvider = getKoin().bind<LocationTrackerBase, GpsLocationTracker>()
                        ),
                        rawDataProvider = rawDataCollector,
                        calculatorManager = StatisticsAggregator(calculators, RideRecordFilter()),
                        autoPauseStrategy = AutoPauseDetector(),
                        collectedData = collectedData,
                        sensorManager = sensorManager
                )
            }
            else -> throw IllegalArgumentException("Unknown SportType: $sportType")
        }

    }

    /**
     * Starts from the CalculateParameter defaults and overrides each value only when its source is
     * available. A missing user leaves age, gender and weight at their defaults.
     */
    private fun buildCalculateParameter(): CalculateParameter {
        val user = userRepository.getUser()
        val bike = bikeRepository.getBike()
        val tires = tireRepository.getTireList()
        return CalculateParameter().apply {
            // Takes the first tire whose tireSize equals the bike's; with no bike, the comparison
            // is against null. If nothing matches, the 2096 default stays. For example, a matching
            // tire with wheelSize 2105 yields 2105f.
            wheelCircumference = tires.firstOrNull { it.tireSize == bike?.tireSize }?.let { it.wheelSize.toFloat() }
                    ?: wheelCircumference
            user?.let {
                // The string "0" maps to 1; every other value maps to 0.
                gender = if (it.gender == "0") 1 else 0
                weight = it.weight.toFloat()
                try {
                    // Age is whole years from birthday to today, so a birthday one day short of 30
                    // years ago gives 29. An unparsable birthday is logged and age stays at 30.
                    val duration = Period.between(LocalDate.parse(it.birthday), LocalDate.now())
                    age = duration.years
                } catch (e: Exception) {
                    timber.log.Timber.e(e)
                }
            }
        }
    }

    data class CalculateParameter(
            var wheelCircumference: Float = 2096f,
            var age: Int = 30,
            var gender: Int = 0,
            var weight: Float = 65f)
}
