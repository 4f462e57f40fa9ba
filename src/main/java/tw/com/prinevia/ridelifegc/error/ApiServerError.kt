/*
 * Gives ApiException's message and error code a separately catchable subtype.
 */
package tw.com.prinevia.ridelifegc.error

import tw.com.prinevia.ridelifegc.api.ApiException

class ApiServerError(message: String, errorCode: String) : ApiException(message, errorCode)
