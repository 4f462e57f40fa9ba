/*
 * Checks how CodedException picks a message resource from its code.
 */
package tw.com.prinevia.ridelifegc.error

import org.junit.Assert.assertEquals
import org.junit.Test
import tw.com.prinevia.ridelifegc.R

class AppExceptionTest {

    @Test
    fun apiErrorCodeMapsToItsMessage() {
        assertEquals(R.string.error_api_e0201, AppException.CodedException("", "E0201").errorMessageRes)
    }

    @Test
    fun unlistedOrLowerCaseCodeFallsBackToUnknown() {
        // The lookup is case-sensitive: a lowercase code and an unlisted one both get the unknown
        // message.
        assertEquals(R.string.error_api_unknown, AppException.CodedException("", "e0201").errorMessageRes)
        assertEquals(R.string.error_api_unknown, AppException.CodedException("", "E0300").errorMessageRes)
    }
}
