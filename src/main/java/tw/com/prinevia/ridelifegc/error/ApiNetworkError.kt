/*
 * Another ApiException subtype that forwards message and error code unchanged.
 */
package tw.com.prinevia.ridelifegc.error

import tw.com.prinevia.ridelifegc.api.ApiException

class ApiNetworkError(message: String, errorCode: String) : ApiException(message, errorCode)
