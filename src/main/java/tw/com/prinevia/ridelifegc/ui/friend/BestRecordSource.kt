/*
 * Common contract for a ranged best-record loader, plus the string resource ids that label it.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import io.reactivex.Maybe
import tw.com.prinevia.ridelifegc.model.record.BestRecord

interface BestRecordSource {

    val title: Int

    val description: Int

    fun loadBestRecord(userId: String): Maybe<BestRecord>

}
