package tw.com.prinevia.ridelifegc.error

/**
 * Holds an integer status code; the exception's message is left null.
 */
class HttpStatusException(
    val code: Int
) : RuntimeException()
