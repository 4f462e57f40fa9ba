package tw.com.prinevia.ridelifegc.ui.friend

import tw.com.prinevia.ridelifegc.model.auth.User

interface RankingTab {
    // Ranks above 100 read "100+", a missing rank reads "--".
    fun getRankText(user: User): String

    /**
     * These are string resource IDs for the tab's ranking title and best-record title.
     */
    val rankingTitle: Int
    val bestRecordTitle: Int
}
