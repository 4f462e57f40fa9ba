/*
 * Maps a range key to a RankingTab fetched from Koin; any key other than YEAR, MONTH or CAREER
 * throws IllegalStateException.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import org.koin.core.KoinComponent
import org.koin.core.get

class RankingRangeResolver : KoinComponent {
  fun forRange(range: String): RankingTab {
    return when (range) {
      "YEAR" -> get<YearRankingTab>()
      "MONTH" -> get<MonthRankingTab>()
      "CAREER" -> get<CareerRankingTab>()
      else -> throw IllegalStateException("Unknown range: $range")
    }
  }
}
