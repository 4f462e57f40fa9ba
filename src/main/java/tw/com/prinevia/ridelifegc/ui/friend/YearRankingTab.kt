/*
 * Supplies the yearly title resources and turns yearRanking into display text.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.User

/**
 * Open because CareerRankingTab extends it and inherits this yearly rank text.
 */
open class YearRankingTab : RankingTab {
    override val bestRecordTitle = R.string.friend_year_best_record
    override fun getRankText(user: User): String {
        // For example, 0 or less gives "--", 100 gives "100" and 101 gives "100+".
        return if (user.yearRanking > 0) if (user.yearRanking > 100) "100+" else user.yearRanking.toString() else "--"
    }

    override val rankingTitle = R.string.friend_year_ranking
}
