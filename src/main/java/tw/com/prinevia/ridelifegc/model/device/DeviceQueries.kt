package tw.com.prinevia.ridelifegc.model.device

import io.realm.n0

/**
 * These queries abstract away the use of Realm objects.
 * They return the objects instead so that consumers don't need to worry about managing the Realm life cycle.
 */
object DeviceQueries {

    fun getSelectedDevices(): List<Device> {
        val realm = n0.h0()
        val devices = realm.a(realm.d(Device::class.java).a("isSelect", true).d())
        // The result is turned into a list before close; the returned objects must outlive this
        // Realm.
        realm.close()
        return devices
    }

    /**
     * Only selected devices whose deviceType is 2, 3 or 4.
     */
    fun getBikeDevices(): List<Device> {
        val realm = n0.h0()
        val devices = realm.a(
                realm.d(Device::class.java)
                        .a("deviceType", intArrayOf(2, 3, 4).toTypedArray())
                        .a("isSelect", true)
                        .d())
        realm.close()
        return devices
    }

    /**
     * Only selected devices with deviceType 1.
     */
    fun getTrainers(): List<Device> {
        val realm = n0.h0()
        val devices = realm.a(realm.d(Device::class.java).a("deviceType", 1).a("isSelect", true).d())
        realm.close()
        return devices
    }

    /**
     * use closes the Realm even if the query throws, unlike the explicit close calls above.
     */
    fun getTypeFiveDevices(): List<Device> {
        var list = emptyList<Device>()
        n0.h0().use { realm ->
            list = realm.a(realm.d(Device::class.java).a("deviceType", 5).a("isSelect", true).d())
        }
        return list
    }
}
