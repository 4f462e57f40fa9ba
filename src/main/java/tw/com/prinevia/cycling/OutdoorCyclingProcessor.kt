/*
 * Extends the indoor processor for outdoor rides. Samples count only when their location is valid,
 * and each location update resets locationLostInspector before reaching rawDataProvider. start and
 * stop also drive that inspector and a pressure sensor listener whose readings go straight to
 * rawDataProvider. GPS is always recorded in collectedData.sensors on start, and pressure is
 * recorded too when the device has a sensor.
 */
package tw.com.prinevia.cycling

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataCollector
import tw.com.prinevia.cycling.rawdata.RawDataStore
import tw.com.prinevia.cycling.rawdata.SensorType
import tw.com.prinevia.cycling.state.Controller
import tw.com.prinevia.cycling.statistics.StatisticsAggregator

class OutdoorCyclingProcessor<R : RawData, C : RawDataStore<R>>(
        private val locationLostInspector: CyclingControl,
        rawDataProvider: RawDataCollector<R>,
        calculatorManager: StatisticsAggregator<R, C>,
        autoPauseStrategy: Controller<R, C>,
        collectedData: C,
        private val sensorManager: SensorManager) : IndoorCyclingProcessor<R, C>(rawDataProvider, calculatorManager, autoPauseStrategy, collectedData) {

    companion object {
        private val TAG = OutdoorCyclingProcessor::class.java.simpleName
    }

    /**
     * Null on devices without a pressure sensor. Pressure is then never registered and no listener
     * is attached.
     */
    private val pressureSensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE)

    /**
     * Lazy, and used only behind the pressureSensor null checks, so devices without the sensor
     * never build it.
     */
    private val sensorEventListener by lazy {
        object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {
                // values[0] of a pressure event is the pressure in hPa. It is passed as-is to
                // onPressureChanged.
                event?.run { rawDataProvider.onPressureChanged(this.values[0]) }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
    }

    /**
     * Replaces the indoor rule that accepts every sample; samples without a valid location are not
     * stored or calculated.
     */
    override fun isDataValid(data: R): Boolean = data.isLocationValid

    override fun onLocationChanged(location: Location) {
        // The inspector is reset on every fix, before the location is forwarded.
        locationLostInspector.reset()
        rawDataProvider.onLocationChanged(location)
    }

    override fun start() {
        // Sampling is scheduled first, then the inspector and the pressure listener start.
        super.start()
        locationLostInspector.start()
        if (pressureSensor != null) {
            collectedData.sensors.add(SensorType.Pressure)
            sensorManager.registerListener(sensorEventListener, pressureSensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
        collectedData.sensors.add(SensorType.Gps)
    }

    override fun stop() {
        super.stop()
        locationLostInspector.stop()
        if (pressureSensor != null) {
            // Removes this listener from every sensor it was registered for.
            sensorManager.unregisterListener(sensorEventListener)
        }
    }
}
