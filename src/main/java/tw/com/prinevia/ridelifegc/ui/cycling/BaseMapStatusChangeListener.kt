/*
 * Gives empty defaults for the start, change and finish map status callbacks, so a subclass
 * overrides only the ones it needs.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus

abstract class BaseMapStatusChangeListener : BaiduMap.OnMapStatusChangeListener {

    override fun onMapStatusChangeStart(status: MapStatus?) {}

    override fun onMapStatusChangeFinish(status: MapStatus?) {}

    override fun onMapStatusChange(status: MapStatus?) {}
}
