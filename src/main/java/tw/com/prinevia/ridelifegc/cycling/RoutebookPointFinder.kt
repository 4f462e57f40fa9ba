/*
 * Finds roadbook points near the rider. The point list is set from outside. Each query converts
 * the current position and keeps every point not yet passed whose search circle contains it. Both
 * methods synchronize on the instance, so replacing the list can't interleave with a search.
 */
package tw.com.prinevia.ridelifegc.cycling

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.baidu.mapapi.utils.SpatialRelationUtil
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRoutebookPoint
import tw.com.prinevia.ridelifegc.util2.isAlphaOrBeta

/**
 * 路书路点查找器，用于在骑行过程中，根据当前定位查找路书路点
 */
class RoutebookPointFinder(private val converter: CoordinateConverter) {

    /**
     * Null until setRoutebookPoints is first called, and afterwards holds the caller's list
     * reference.
     */
    private var routebookPoints: List<CyclingRoutebookPoint>? = null

    /**
     * 查找当前坐标附近的路书路点，不一定只有一个点
     */
    @Synchronized
    fun findPointsNear(currentLatLng: LatLng): List<CyclingRoutebookPoint> {
        // A null or empty list gives an empty result.
        routebookPoints?.let {
            if (it.isNotEmpty()) {
                val result = mutableListOf<CyclingRoutebookPoint>()
                it.forEach { routebookPoint ->
                    val point = LatLng(routebookPoint.latitude, routebookPoint.longitude)
                    val tmpLatLng = LatLng(currentLatLng.latitude, currentLatLng.longitude)
                    // The current position is converted before the test, so the circle check
                    // compares it with latitude/longitude in the converter's output coordinates.
                    val newCurrentCoord = converter.coord(tmpLatLng).convert()
                    // Several points can match at once, and points already marked passed are
                    // skipped even when in range.
                    if (SpatialRelationUtil.isCircleContainsPoint(point, searchRadius, newCurrentCoord) && !routebookPoint.passed) {
                        result += routebookPoint
                    }
                }
                return result
            }
        }
        return emptyList()
    }

    /**
     * 设置路书路点
     */
    @Synchronized
    fun setRoutebookPoints(cyclingRoutebookPoints: List<CyclingRoutebookPoint>) {
        routebookPoints = cyclingRoutebookPoints
    }
    companion object {
        /**
         * 查找路书路点的搜索半径(米)
         */
        private val searchRadius: Int = if (isAlphaOrBeta()) 500 else 100
    }
}
