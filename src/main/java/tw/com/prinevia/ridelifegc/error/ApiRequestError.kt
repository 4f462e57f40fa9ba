/*
 * A distinct ApiException subtype holding the given message and error code.
 */
package tw.com.prinevia.ridelifegc.error

import tw.com.prinevia.ridelifegc.api.ApiException

class ApiRequestError(message: String, errorCode: String) : ApiException(message, errorCode)
