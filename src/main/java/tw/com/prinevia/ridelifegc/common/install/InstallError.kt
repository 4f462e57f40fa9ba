/*
 * Read-only holder for an install error's numeric code and message text.
 */
package tw.com.prinevia.ridelifegc.common.install

data class InstallError(private val errorCode: Int, private val errorMessage: String) {

    fun readErrorCode(): Int = errorCode

    fun readErrorMessage(): String = errorMessage

}
