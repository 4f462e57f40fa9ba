/*
 * Checks that sensors saved as selected devices feed a GPS-driven outdoor ride. After the ride
 * subscribes to each measurement, the test sends a GPS fix and one reading per sensor every second
 * for 12 seconds, pumping the main looper around each sleep. It then checks the live statistics,
 * drops the power meter, ends the ride and reads the stored record back.
 */
package tw.com.prinevia.ridelifegc.cycling

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import bledevices.BleDevice
import bledevices.HeartRateSensor
import bledevices.PowerMeter
import bledevices.SpeedCadenceSensor
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.prinevia.ridelifegc.ApiServerRule
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.signIn
import tw.com.prinevia.ridelifegc.switchBluetoothOn
import tw.com.prinevia.ridelifegc.startOutdoorRide
import tw.com.prinevia.ridelifegc.model.device.Device
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.ui.biking.BicyclingDeviceManager
import tw.com.prinevia.ridelifegc.ui.cycling.IndoorCyclingViewModel

@RunWith(RobolectricTestRunner::class)
class SensorRideTest : KoinComponent {

    @get:Rule
    val api = ApiServerRule()

    @After
    fun forgetDevices() {
        // Clears every stored device after each test so no selection carries into the next.
        get<DeviceRepository>().getAllDevices().forEach { get<DeviceRepository>().deleteDevice(it) }
    }

    /**
     * isSelect is set so the ride picks the device up; the name and MAC come from the sensor
     * itself.
     */
    private fun store(sensor: BleDevice, type: Int) = get<DeviceRepository>().saveDevice(Device().apply {
        setDeviceType(type); name = sensor.name; setMac(sensor.address); isSelect = true
    })

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Checks the condition before each idle, up to 300 rounds with 100 ms sleeps, about 30 s,
        // then fails with the label.
        for (i in 0 until 300) { if (condition()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        throw AssertionError("timed out: $what")
    }

    @Test
    fun selectedSensorsFeedTheRideShownAndStoredAndADroppedOneReadsZero() {
        signIn(api.server, "13800138022")
        switchBluetoothOn()
        val strap = HeartRateSensor("C0:00:00:00:00:11", "HRM strap")
        val cadence = SpeedCadenceSensor("C0:00:00:00:00:12", "CSC sensor")
        val power = PowerMeter("C0:00:00:00:00:13", "PWR meter")
        store(strap, 1); store(cadence, 2); store(power, 5)
        val (service, locationManager) = startOutdoorRide()
        // The ride connects the selected sensors and subscribes to their measurements.
        waitFor("sensors subscribed") {
            strap.isSubscribed(HeartRateSensor.MEASUREMENT) && cadence.isSubscribed(SpeedCadenceSensor.MEASUREMENT) &&
                power.isSubscribed(PowerMeter.MEASUREMENT)
        }

        for (i in 0 until 12) {
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                // Each fix moves 21/111000 degree north, about 21 m at 111 km per degree, so the
                // 12 fixes span about 231 m.
                latitude = 25.0 + i * 21.0 / 111_000.0; longitude = 121.5; altitude = 20.0; accuracy = 5f; speed = 21f
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            // Alternating 140 and 150 bpm is why the shown rate may be either and the stored
            // maximum is 150.
            strap.beat(if (i % 2 == 0) 140 else 150)
            // The wheel turns fast enough for the 200 m a ride must cover to be uploaded.
            cadence.turn(1.0, 3600.0, 120.0)
            power.push(200)
            // A packet shorter than its flags say is dropped, not read as a value.
            strap.notify(HeartRateSensor.MEASUREMENT, byteArrayOf(1, 0))
            power.notify(PowerMeter.MEASUREMENT, byteArrayOf(0, 0, 7))
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1_000)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val shown = service.statistics.value!!
        assertEquals("200", shown.formatPower())
        assertEquals("120", shown.formatCadence())
        assertTrue(shown.formatHeartRate(), shown.formatHeartRate() in listOf("140", "150"))

        // The power meter goes out of range: the ride reads zero from it instead of its last value.
        power.dropLink()
        // Both must hold: the device manager reports the power link lost and the statistics show 0
        // rather than the last 200 W.
        waitFor("power reads zero") { !BicyclingDeviceManager.getInstance().getPowerStatus() && service.statistics.value?.formatPower() == "0" }

        val viewModel = get<IndoorCyclingViewModel>()
        // Pause, snapshot, upload, stop follows the end-button order; the wait ends when the view
        // model's progress flag turns false.
        service.pause()
        val snapshot = service.recordSnapshot
        viewModel.uploadRecord(snapshot)
        service.stop()
        waitFor("saved") { viewModel.booleanLiveData.value?.peekContent() == false }
        // The blocking read runs on a worker thread, not the test thread that serves as the
        // Robolectric main thread.
        val ride = Executors.newSingleThreadExecutor().submit(Callable { get<RecordRepository>().getLocalRecordById(snapshot.record.id).blockingGet() }).get()
        assertTrue("heart rate ${ride.record.averageHeartRate}", ride.record.averageHeartRate in 140f..150f)
        assertEquals(150, ride.record.maxHeartRate)
        assertEquals(120f, ride.record.averageCadence, 1f)
        // The lower bound leaves room for the zero readings sampled after the power meter dropped.
        assertTrue("power ${ride.record.averagePower}", ride.record.averagePower in 150f..200f)
        val points = ride.recordLapAndRoutePoints.flatMap { it.routePoints }
        // At least one stored point carries both a 150 bpm beat and 200 W, so sensor readings
        // reach the route.
        assertTrue(points.any { it.heartRate == 150 && it.power == 200 })
    }
}
