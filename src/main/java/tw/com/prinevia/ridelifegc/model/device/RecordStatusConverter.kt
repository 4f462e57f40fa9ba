/*
 * Room type converters that store RecordStatus as text. Reading maps a stored string through the
 * SyncStatus constants; writing stores the status's name.
 */
package tw.com.prinevia.ridelifegc.model.device

import androidx.room.TypeConverter

/**
 * 記錄狀態轉換
 * */
class RecordStatusConverter {

    /**
     * 將String轉為RecordStatus
     *
     * @param status 狀態標識
     * @return RecordStatus
     */
    @TypeConverter
    open fun toRecordStatus(status: String?): RecordStatus? {
        // Null, and any string other than the four listed, SYNCHRONIZING included, throws
        // IllegalArgumentException instead of returning null.
        return when (status) {
            SyncStatus.SYNC_SUCCESS -> RecordStatus.SyncSuccess
            SyncStatus.NOT_SYNC -> RecordStatus.NotSync
            SyncStatus.SYNC_FAIL -> RecordStatus.SyncFail
            SyncStatus.INVALID_DATA -> RecordStatus.InvalidData
            else -> throw IllegalArgumentException("Unknown value")
        }
    }

    /**
     * RecordStatus轉化為String
     *
     * @param status RecordStatus
     * @return 狀態標識
     */
    @TypeConverter
    open fun fromRecordStatus(status: RecordStatus?): String? {
        return status?.name
    }
}
