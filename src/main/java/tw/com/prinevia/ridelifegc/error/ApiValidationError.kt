/*
 * Separately catchable ApiException subtype carrying message and error code unchanged.
 */
package tw.com.prinevia.ridelifegc.error

import tw.com.prinevia.ridelifegc.api.ApiException

class ApiValidationError(message: String, errorCode: String) : ApiException(message, errorCode)
