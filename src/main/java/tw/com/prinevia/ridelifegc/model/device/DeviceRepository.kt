/*
 * Single entry point for device data that splits work between two stores. Device save, update,
 * delete and queries go to the DeviceDataSource and run on the caller's thread. Bike computers and
 * their records go to BikeComputerRepository and come back as RxJava Completable, Maybe or
 * Observable, which do nothing until subscribed. Each method forwards its arguments unchanged and
 * adds no caching or checks, so behaviour on missing or duplicate data is decided entirely by the
 * two delegates.
 */
package tw.com.prinevia.ridelifegc.model.device

import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * 設備倉儲
 */
class DeviceRepository(
    private val realmDeviceDataSource: DeviceDataSource,
    private val roomDeviceDataSource: BikeComputerRepository
) {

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

    fun getBikeComputers(): Observable<List<BikeComputer>> {
        return roomDeviceDataSource.getBikeComputers()
    }

    /**
     * 儲存自行車碼表資料
     *
     * @param bikeComputer 自行車碼表
     * @return Completable
     */
    fun saveBikeComputer(bikeComputer: BikeComputer): Completable {
        return roomDeviceDataSource.insertBikeComputer(bikeComputer)
    }


    /**
     * 儲存記錄
     *
     * @return Completable
     */
    fun saveRecords(records: MutableList<BikeComputerRecord>): Completable {
        return roomDeviceDataSource.replaceRecords(records)
    }

    /**
     * 依MacAddress取得自行車記錄資料
     */
    fun getRecordsByMacAddress(macAddress: String): Observable<List<BikeComputerRecord>> {
        return roomDeviceDataSource.getRecordsByMacAddress(macAddress)
    }

    /**
     * Inserts the record, or updates it when the insert is ignored as a conflict.
     */
    fun saveRecord(record: BikeComputerRecord): Maybe<Unit> {
        return roomDeviceDataSource.saveRecord(record)
    }

    fun deleteRecords(records: MutableList<BikeComputerRecord>): Completable {
        return roomDeviceDataSource.deleteRecords(records)
    }
}
