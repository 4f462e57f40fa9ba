/*
 * Subtype of ApiException that passes both constructor values straight through.
 */
package tw.com.prinevia.ridelifegc.error

import tw.com.prinevia.ridelifegc.api.ApiException

class ApiUnavailableError(message: String, errorCode: String) : ApiException(message, errorCode)
