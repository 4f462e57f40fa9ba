/*
 * Unchecked exception built from a single message string.
 */
package tw.com.prinevia.ridelifegc.error

class PlainException(message: String) : RuntimeException(message)
