/*
 * Unchecked exception that carries just a message string.
 */
package tw.com.prinevia.ridelifegc.error

class GenericException(message: String) : RuntimeException(message)
