/*
 * String constants: the earlier ones read as event names and the later ones as parameter keys.
 * Every value is distinct, so any mix of them can share one map without keys colliding. Several
 * values differ from their constant names, so a consumer reading the raw strings must match on the
 * value, not the name.
 */
package tw.com.prinevia.ridelifegc.share.constants

object EventNames {
    const val startBiking = "start_biking"

    const val manualPause = "manual_pause"

    const val manualRestore = "manual_restore"

    const val phoneIdle = "phone_idle"

    const val phoneRings = "phone_rings"

    const val phoneCalling = "phone_calling"

    const val receiveGps = "receive_gps"

    /**
     * Automatic and manual pause and restore each have their own string, so a reader can tell the
     * trigger apart by value alone.
     */
    const val autoPause = "auto_pause"

    const val autoRestore = "auto_restore"

    const val restoreBikingFail = "restore_biking_fail"

    const val restoreBikingSuccess = "restore_biking_success"

    const val gpsGoUp = "gps_go_up"

    const val gpsGoDown = "gps_go_down"

    /**
     * Success and failure, for both upload and re-upload, each get a separate string rather than
     * one name plus a result flag.
     */
    const val recordReuploadSuccess = "record_reupload_success"

    const val recordReuploadFail = "record_reupload_fail"

    const val recordUploadSuccess = "record_upload_success"

    const val recordUploadFail = "record_upload_fail"

    /**
     * The stored value ends in the digit 0, not the word zero, so a search for the name's spelling
     * will miss it.
     */
    const val satelliteEqualZero = "satellite_equal_0"

    const val satelliteMoreThanZero = "satellite_more_than_0"

    const val appStart = "app_start"

    const val screenOff = "screen_off"

    const val screenOn = "screen_on"

    const val boot = "boot"

    const val abnormalData = "abnormal_data"

    const val scheduledRecord = "scheduled_record"

    const val recordFileConvertFail = "record_file_convert_fail"

    /**
     * This value is separate from the fileNotExist value further down, so the two never match each
     * other.
     */
    const val recordNotExist = "record_not_exist"

    const val recordSaveDatabase = "record_save_database"

    const val totalMemory = "total_memory"

    const val availMemory = "avail_memory"

    const val threshold = "threshold"

    const val isLowMemory = "is_low_memory"

    const val electricity = "electricity"

    const val gpsStrength = "gps_strength"

    const val appVersion = "app_version"

    const val osVersion = "os_version"

    /**
     * The value is the short form pid, not process_id.
     */
    const val processId = "pid"

    const val phoneModel = "phone_model"

    const val phoneBrand = "phone_brand"

    /**
     * The longitude and latitude keys are separate from the current_lat, current_lng, previous_lat
     * and previous_lng keys below, so setting one never fills the other.
     */
    const val longitude = "longitude"

    const val latitude = "latitude"

    const val fileNotExist = "file_not_exist"

    const val recordError = "record_error"

    const val satellite = "satellite"

    const val reasonForFailure = "reason_for_failure"

    const val networkType = "network_type"

    const val uploadTime = "upload_time"

    const val uploadFileSize = "upload_file_size"

    const val mobileSignalStrength = "mobile_signal_strength"

    const val wifiSignalStrength = "wifi_signal_strength"

    const val saveResult = "save_result"

    const val ignoringBatteryOptimizations = "ignoring_battery_optimizations"

    const val keepAlive = "keep_alive"

    const val manufacturerSystemWhitelist = "manufacturer_system_whitelist"

    const val distanceDiff = "distance_diff"

    const val currentLat = "current_lat"

    const val currentLng = "current_lng"

    const val previousLat = "previous_lat"

    const val previousLng = "previous_lng"
}
