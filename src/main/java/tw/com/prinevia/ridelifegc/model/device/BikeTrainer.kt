/*
 * Device description for a trainer, with a connection flag that defaults to false.
 */
package tw.com.prinevia.ridelifegc.model.device

data class BikeTrainer(
        override val macAddress: String,
        private val name: String,
        override val type: Int,
        val connected: Boolean = false
) : DeviceInfo {
    fun getName() = name
}
