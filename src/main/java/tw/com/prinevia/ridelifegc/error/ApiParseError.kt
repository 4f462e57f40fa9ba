/*
 * Forwards message and error code to ApiException under a distinct type.
 */
package tw.com.prinevia.ridelifegc.error

import tw.com.prinevia.ridelifegc.api.ApiException

class ApiParseError(message: String, errorCode: String) : ApiException(message, errorCode)
