package tw.com.prinevia.ridelifegc.api

/**
 * A failed API reply: the server's message and its error code (E0001 …).
 */
open class ApiException(val errorMessage: String, val errorCode: String) : RuntimeException(errorMessage)
