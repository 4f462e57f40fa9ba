/*
 * Holds a string resource id; duration defaults to short and the code to empty.
 */
package tw.com.prinevia.ridelifegc.model

data class ErrorToastMessageWithResourceId(
    val messageId: Int,
    val longDuration: Boolean = false,
    val errorCode: String = ""
)
