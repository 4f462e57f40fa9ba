package tw.com.prinevia.ridelifegc.model.map

import androidx.annotation.Keep

import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng

/**
 *
 * <pre>
 * <code>
 * <strong>Description: </strong>map data
 * </code>
 * </pre>
 */
@Keep
data class MapData(
    var maxPoint: LatLng? = null,
    var minPoint: LatLng? = null,
    var markOverlayOptions: List<OverlayOptions> = listOf(),
    var tracksOverlayOptions: List<List<OverlayOptions>> = listOf()
)
