/*
 * Forwards its message and error code to ApiException, adding no state.
 */
package tw.com.prinevia.ridelifegc.error

import tw.com.prinevia.ridelifegc.api.ApiException

class ApiTimeoutError(message: String, errorCode: String) : ApiException(message, errorCode)
