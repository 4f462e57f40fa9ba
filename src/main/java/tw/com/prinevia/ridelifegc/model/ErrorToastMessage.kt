/*
 * Wraps one error message as a plain string.
 */
package tw.com.prinevia.ridelifegc.model

data class ErrorToastMessage(
    val message: String
)
