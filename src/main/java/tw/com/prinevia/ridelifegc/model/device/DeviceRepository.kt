package tw.com.prinevia.ridelifegc.model.device

import j.a.b0
import j.a.c
import j.a.s

/**
 * 設備倉儲
 */
class DeviceRepository(
    private val realmDeviceDataSource: DeviceDataSource,
    private val roomDeviceDataSource: BikeComputerRepository
) {

    /**
     * Device calls go to the Realm source; bike computer and record calls go to
     * roomDeviceDataSource.
     */
    fun saveDevice(device: Device) {
        realmDeviceDataSource.saveDevice(device)
    }

    fun updateDevice(device: Device) {
        realmDeviceDataSource.updateDevice(device)
    }

    fun deleteDevice(device: Device) {
        realmDeviceDataSource.deleteDevice(device)
    }

    fun getDeviceByType(type: Int): Device? {
        return realmDeviceDataSource.getDeviceByType(type)
    }

    fun getDevicesByType(type: Int): List<Device> {
        return realmDeviceDataSource.getDevicesByType(type)
    }

    fun getAllDevices(): List<Device> {
        return realmDeviceDataSource.getAllDevices()
    }

    fun getSelectedDevices(): List<Device> {
        return realmDeviceDataSource.getSelectedDevices()
    }

    fun getBikeComputers(): b0<List<BikeComputer>> {
        return roomDeviceDataSource.getBikeComputers()
    }

    /**
     * 儲存自行車碼表資料
     *
     * @param bikeComputer 自行車碼表
     * @return Completable
     */
    fun saveBikeComputer(bikeComputer: BikeComputer): c {
        return roomDeviceDataSource.insertBikeComputer(bikeComputer)
    }


    /**
     * 儲存記錄
     *
     * @return Completable
     */
    fun saveRecords(records: MutableList<BikeComputerRecord>): c {
        // Routed to replaceRecords, so it uses that DAO method's conflict strategy.
        return roomDeviceDataSource.replaceRecords(records)
    }

    /**
     * 依MacAddress取得自行車記錄資料
     */
    fun getRecordsByMacAddress(macAddress: String): b0<List<BikeComputerRecord>> {
        return roomDeviceDataSource.getRecordsByMacAddress(macAddress)
    }

    /**
     * Inserts, and updates instead when the insert is ignored; emits Unit either way.
     */
    fun saveRecord(record: BikeComputerRecord): s<Unit> {
        return roomDeviceDataSource.saveRecord(record)
    }

    /**
     * Goes to the DAO's batch insert rather than replaceRecords, so conflicts follow that method's
     * handling.
     */
    fun insertRecords(records: MutableList<BikeComputerRecord>): c {
        return roomDeviceDataSource.insertRecords(records)
    }
}
