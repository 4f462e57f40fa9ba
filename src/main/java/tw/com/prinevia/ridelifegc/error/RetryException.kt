package tw.com.prinevia.ridelifegc.error

/**
 * Carries an integer code and leaves the exception message null.
 */
class RetryException(
    val code: Int
): RuntimeException()
