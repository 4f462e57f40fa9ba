/*
 * Supplies the monthly title resources and turns monthRanking into display text.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.auth.User

class MonthRankingTab : RankingTab {
    override val bestRecordTitle = R.string.friend_monthly_best_record
    override fun getRankText(user: User): String {
        // For example, 0 or less gives "--", 100 gives "100" and 101 gives "100+".
        return if (user.monthRanking > 0) if (user.monthRanking > 100) "100+" else user.monthRanking.toString() else "--"
    }

    override val rankingTitle = R.string.friend_monthly_ranking
}
