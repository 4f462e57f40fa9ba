/*
 * Wraps a message and error code in its own ApiException subtype.
 */
package tw.com.prinevia.ridelifegc.error

import tw.com.prinevia.ridelifegc.api.ApiException

class ApiAuthError(message: String, errorCode: String) : ApiException(message, errorCode)
