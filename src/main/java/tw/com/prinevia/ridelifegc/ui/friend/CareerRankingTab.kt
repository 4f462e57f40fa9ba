/*
 * Reuses yearly rank text and title, replacing only the best-record title with the career one.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import tw.com.prinevia.ridelifegc.R

class CareerRankingTab : YearRankingTab() {
    override val bestRecordTitle = R.string.friend_career_best_record
}
