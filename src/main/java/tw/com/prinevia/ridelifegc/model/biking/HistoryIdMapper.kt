/*
 * Builds a HistoryId from one map; a missing key or a non-Double value gives null, and 2019.0
 * truncates to 2019.
 */
package tw.com.prinevia.ridelifegc.model.biking

import io.reactivex.functions.Function

internal object HistoryIdMapper : Function<Map<String, Any>, BikingModel.HistoryId> {
    override fun apply(map: Map<String, Any>): BikingModel.HistoryId {
        return BikingModel.HistoryId(
            (map[BikingModel.ID_KEY] as? Double)?.toInt(),
            (map[BikingModel.YEAR_KEY] as? Double)?.toInt()
        )
    }
}
