/*
 * Runs one-off reads of selected Device rows from the default Realm. Each method opens an
 * instance, filters on isSelect true, copies the matches out with copyFromRealm and closes the
 * instance. The copies are detached, so they stay readable after the close.
 */
package tw.com.prinevia.ridelifegc.model.device

import io.realm.Realm

/**
 * These queries abstract away the use of Realm objects.
 * They return the objects instead so that consumers don't need to worry about managing the Realm life cycle.
 */
object DeviceQueries {

    fun getSelectedDevices(): List<Device> {
        val realm = Realm.getDefaultInstance()
        val devices = realm.copyFromRealm(realm.where(Device::class.java).equalTo("isSelect", true).findAll())
        realm.close()
        return devices
    }

    fun getBikeDevices(): List<Device> {
        val realm = Realm.getDefaultInstance()
        // Keeps only rows whose deviceType is 2, 3 or 4. The int array is boxed to an Integer
        // array because Realm's in() takes an object array.
        val devices = realm.copyFromRealm(
                realm.where(Device::class.java)
                        .`in`("deviceType", intArrayOf(2, 3, 4).toTypedArray())
                        .equalTo("isSelect", true)
                        .findAll())
        realm.close()
        return devices
    }

    fun getTrainers(): List<Device> {
        val realm = Realm.getDefaultInstance()
        val devices = realm.copyFromRealm(realm.where(Device::class.java).equalTo("deviceType", 1).equalTo("isSelect", true).findAll())
        realm.close()
        return devices
    }

    fun getTypeFiveDevices(): List<Device> {
        var list = emptyList<Device>()
        // use closes the Realm when the block exits, either normally or by an exception; the copy
        // is assigned to the outer list before that happens.
        Realm.getDefaultInstance().use { realm ->
            list = realm.copyFromRealm(realm.where(Device::class.java).equalTo("deviceType", 5).equalTo("isSelect", true).findAll())
        }
        return list
    }
}
