package tw.com.prinevia.ridelifegc.model.device

/**
 * 裝置標題資料類別
 * */
data class DeviceHeader(val title: String, val type: Int)
