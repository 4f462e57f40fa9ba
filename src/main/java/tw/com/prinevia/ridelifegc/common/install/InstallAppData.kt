/*
 * Holds install channel and data; hasData is false when data is null or empty.
 */
package tw.com.prinevia.ridelifegc.common.install

data class InstallAppData(private val channel: String?, private val data: String?) {

    fun readChannel(): String? = channel

    fun readData(): String? = data

    fun hasData(): Boolean = !data.isNullOrEmpty()
}
