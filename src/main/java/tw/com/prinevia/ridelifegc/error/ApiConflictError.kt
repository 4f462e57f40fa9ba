/*
 * Passes message and error code to ApiException, as a separately catchable type.
 */
package tw.com.prinevia.ridelifegc.error

import tw.com.prinevia.ridelifegc.api.ApiException

class ApiConflictError(message: String, errorCode: String) : ApiException(message, errorCode)
