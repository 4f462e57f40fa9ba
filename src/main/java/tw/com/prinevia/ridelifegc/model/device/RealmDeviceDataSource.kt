package tw.com.prinevia.ridelifegc.model.device

import io.realm.n0

class RealmDeviceDataSource : DeviceDataSource {

    /**
     * Returns the first selected device of this type, or null if none matches.
     */
    override fun getDeviceByType(type: Int): Device? {
        return n0.h0().use { realm ->
            val result = realm.d(Device::class.java).a("deviceType", type).a("isSelect", true).f()
            result?.let { realm.a(it) }
        }
    }

    override fun getAllDevices(): List<Device> {
        return n0.h0().use { realm ->
            val result = realm.d(Device::class.java).d()
            // An empty result returns emptyList without converting anything.
            if (result.isEmpty()) emptyList()
            else realm.a(result)
        }
    }

    /**
     * Matches on mac; if no stored device has that mac, nothing is deleted.
     */
    override fun deleteDevice(device: Device) {
        n0.h0().use { realm ->
            val result = realm.d(Device::class.java).d("mac", device.mac).f()
            result?.let { found ->
                realm.a { found.deleteFromRealm() }
            }
        }
    }

    override fun saveDevice(device: Device) {
        n0.h0().use { realm ->
            realm.a { realm.b(device) }
        }
    }

    /**
     * Unlike getDeviceByType, this does not filter on isSelect.
     */
    override fun getDevicesByType(type: Int): List<Device> {
        return n0.h0().use { realm ->
            val result = realm.d(Device::class.java).a("deviceType", type).d()
            if (result.isEmpty()) emptyList()
            else realm.a(result)
        }
    }

    override fun getSelectedDevices(): List<Device> {
        return n0.h0().use { realm ->
            val result = realm.d(Device::class.java).a("isSelect", true).d()
            if (result.isEmpty()) emptyList()
            else realm.a(result)
        }
    }

    /**
     * Only a device already stored with this mac is changed; a missing one is not inserted.
     */
    override fun updateDevice(device: Device) {
        n0.h0().use { realm ->
            val result = realm.d(Device::class.java).d("mac", device.mac).f()
            result?.let { found ->
                realm.a {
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
