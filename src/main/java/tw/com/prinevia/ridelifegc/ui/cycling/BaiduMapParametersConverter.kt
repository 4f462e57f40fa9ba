/*
 * Defines a contract for turning an input of type R into the corner coordinates, polylines and
 * markers that a Baidu map needs to draw it.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng

abstract class BaiduMapParametersConverter<R> {

    abstract fun toParameters(input: R): BaiduMapParameters

    data class BaiduMapParameters(
        val maxLatLng: LatLng,
        val minLatLng: LatLng,
        val polylineOptions: List<PolylineOptions>,
        val markerOptions: List<MarkerOptions>
    )
}
