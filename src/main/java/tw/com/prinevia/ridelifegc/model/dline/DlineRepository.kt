/*
 * Supplies a token, reusing the one kept in AppPreferences while it is under 12 hours old and
 * otherwise fetching a new one from TokenService. getDlineToken chooses between the cached value
 * and requestDlineToken. requestDlineToken maps each reply to its retVal and stores both the token
 * and the current epoch millis back to preferences. getNow and currentTimeMillis wrap the clocks
 * so tests can replace them.
 */
package tw.com.prinevia.ridelifegc.model.dline

import androidx.annotation.VisibleForTesting
import io.reactivex.Observable
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import tw.com.prinevia.ridelifegc.api.service.TokenService
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import java.sql.Timestamp

class DlineRepository(
    private val dlineService: TokenService,
    private val sharedPreference: AppPreferences
) {
    fun getDlineToken(): Observable<String> {
        // An empty stored token means none has been saved yet, so the service is called without
        // checking any age.
        return if (sharedPreference.dlineToken.isEmpty()) {
            requestDlineToken()
        } else {
            val tokenTime =
                DateTimeUtils.toLocalDateTime(Timestamp(sharedPreference.dlineTokenAcquisitionTime))
            // toHours truncates, so a token taken at 01:00 still gives 11 at 12:59 and is reused,
            // while at 13:00 it gives 12 and a new one is requested.
            val internal = Duration.between(tokenTime, getNow())
            // A cached token is reused for less than 12 hours, then fetched again
            if (internal.toHours() < 12) {
                Observable.just(sharedPreference.dlineToken)
            } else {
                requestDlineToken()
            }
        }
    }

    @VisibleForTesting
    fun getNow(): LocalDateTime {
        return LocalDateTime.now()
    }

    fun requestDlineToken(): Observable<String> {
        return dlineService.getToken()
            .map { it.retVal }
            .doOnNext {
                sharedPreference.dlineToken = it
                sharedPreference.dlineTokenAcquisitionTime = currentTimeMillis()
            }
    }

    @VisibleForTesting
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    companion object {
        private val TAG = DlineRepository::class.java.simpleName
    }
}
