/*
 * Maps a range key of YEAR, MONTH or CAREER to the matching source fetched from Koin. Any other
 * key throws IllegalStateException through error.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import org.koin.core.KoinComponent
import org.koin.core.get

class BestRecordSourceResolver : KoinComponent {

    fun resolve(range: String): BestRecordSource {
        return when (range) {
            "YEAR" -> get<YearBestRecordSource>()
            "MONTH" -> get<MonthBestRecordSource>()
            "CAREER" -> get<CareerBestRecordSource>()
            else -> error("Unknown range: $range")
        }
    }

}
