/*
 * Maps a ranking type and range to a period label: country gives YEAR or MONTH for a range of year
 * or month, and friend gives YEAR whatever the range. Any other type, or any other country range,
 * throws IllegalStateException.
 */
package tw.com.prinevia.ridelifegc.ui.ranking

class RankingPeriodResolver {

    fun resolvePeriod(rankingType: String, rankingRange: String): String {
        return when (rankingType) {
            "country" -> {
                when (rankingRange) {
                    "year" -> "YEAR"
                    "month" -> "MONTH"
                    else -> throw IllegalStateException("Unknown range: $rankingRange")
                }
            }

            // Friend rankings only have a yearly period
            "friend" -> "YEAR"

            else -> throw IllegalStateException("Unknown type: $rankingType")
        }
    }
}
