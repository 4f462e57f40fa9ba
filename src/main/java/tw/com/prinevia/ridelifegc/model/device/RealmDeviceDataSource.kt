/*
 * Implements DeviceDataSource on the default Realm, opening and closing an instance inside each
 * call with use, so no Realm stays open between calls. Reads return detached copies that callers
 * may keep after the Realm closes. Updates and deletes locate the stored Device by its mac field
 * and change it inside a write transaction.
 */
package tw.com.prinevia.ridelifegc.model.device

import io.realm.Realm

class RealmDeviceDataSource : DeviceDataSource {

    override fun getDeviceByType(type: Int): Device? {
        // Only a selected device counts here, unlike in getDevicesByType. When several devices
        // match, findFirst returns one of them, and it returns null when none match.
        return Realm.getDefaultInstance().use { realm ->
            val result = realm.where(Device::class.java).equalTo("deviceType", type).equalTo("isSelect", true).findFirst()
            result?.let { realm.copyFromRealm(it) }
        }
    }

    override fun getAllDevices(): List<Device> {
        return Realm.getDefaultInstance().use { realm ->
            val result = realm.where(Device::class.java).findAll()
            if (result.isEmpty()) emptyList()
            else realm.copyFromRealm(result)
        }
    }

    override fun deleteDevice(device: Device) {
        Realm.getDefaultInstance().use { realm ->
            val result = realm.where(Device::class.java).equalTo("mac", device.mac).findFirst()
            // A device with no stored mac match is silently skipped; deleteFromRealm needs the
            // write transaction.
            result?.let { found ->
                realm.executeTransaction { found.deleteFromRealm() }
            }
        }
    }

    override fun saveDevice(device: Device) {
        // copyToRealm inserts a new managed object built from the detached argument, and the call
        // must run inside a transaction.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realm.copyToRealm(device) }
        }
    }

    override fun getDevicesByType(type: Int): List<Device> {
        return Realm.getDefaultInstance().use { realm ->
            val result = realm.where(Device::class.java).equalTo("deviceType", type).findAll()
            if (result.isEmpty()) emptyList()
            else realm.copyFromRealm(result)
        }
    }

    override fun getSelectedDevices(): List<Device> {
        return Realm.getDefaultInstance().use { realm ->
            val result = realm.where(Device::class.java).equalTo("isSelect", true).findAll()
            if (result.isEmpty()) emptyList()
            else realm.copyFromRealm(result)
        }
    }

    override fun updateDevice(device: Device) {
        Realm.getDefaultInstance().use { realm ->
            val result = realm.where(Device::class.java).equalTo("mac", device.mac).findFirst()
            // Only these five fields are written onto the managed object found by mac.
            result?.let { found ->
                realm.executeTransaction {
                    found.name = device.name
                    found.mac = device.mac
                    found.isSelect = device.isSelect
                    found.deviceType = device.deviceType
                    found.passKey = device.passKey
                }
            }
        }
    }
}
