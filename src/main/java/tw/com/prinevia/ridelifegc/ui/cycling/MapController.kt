/*
 * Wraps a Baidu map for the ride screens: it converts GPS route points into the map's coordinates
 * and sets them as the my-location dot, styles that dot, adds polylines and markers, and moves the
 * camera. The init block wires two listeners that share the followingLocation flag: tapping the
 * dot sets it and shows an info window there, while a user drag clears it, hides the window and
 * drops back to NORMAL location mode.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.MapInfoWindowBinding
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint

class MapController(private val context: Context, private val baiduMap: BaiduMap, private val coordinateConverter: CoordinateConverter) {

    init {
        with(baiduMap) {
            setMyLocationEnabled(true)
            // Uses the location data last set by updateLocation, already in map coordinates; with
            // none set the tap does nothing but is still reported as handled.
            setOnMyLocationClickListener {
                locationData?.run {
                    followingLocation = true
                    showInfoWindow(R.string.bikingMapMyLocation, LatLng(latitude, longitude))
                }
                return@setOnMyLocationClickListener true
            }

            setOnMapStatusChangeListener(object : BaseMapStatusChangeListener() {
                override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
                    // Any other change reason leaves the flag, the window and the mode as they
                    // are.
                    if (reason == BaiduMap.OnMapStatusChangeListener.REASON_GESTURE) {
                        followingLocation = false
                        hideInfoWindow()
                        setLocationMode(MyLocationConfiguration.LocationMode.NORMAL)
                    }
                }
            })
        }
    }

    fun getLocationData(): MyLocationData? = baiduMap.locationData

    fun hideInfoWindow() = baiduMap.hideInfoWindow()

    fun addPolylines(overlayOptions: List<PolylineOptions>) {
        baiduMap.addOverlays(overlayOptions)
    }

    fun setMapStatus(mapStatus: MapStatusUpdate) = baiduMap.setMapStatus(mapStatus)

    fun updateLocation(routePoint: RoutePoint) {

        // Points with no LatLng are skipped and the dot stays put; others are converted from GPS
        // coordinates, with the point's accuracy as the circle radius and its bearing as the
        // heading.
        routePoint.toLatLng()?.also {
            val converted = coordinateConverter.from(CoordinateConverter.CoordType.GPS).coord(it).convert()
            baiduMap.setMyLocationData(MyLocationData.Builder()
                    .latitude(converted.latitude)
                    .longitude(converted.longitude)
                    .accuracy(routePoint.accuracy)
                    .direction(routePoint.bearing)
                    .build())
        }
    }

    fun setLocationMode(mode: MyLocationConfiguration.LocationMode) {
        with(baiduMap) {
            // Each call builds a fresh configuration with the blue point icon and one accuracy
            // colour for fill and stroke, so only the mode differs between calls.
            val config = MyLocationConfiguration(mode, false, BitmapDescriptorFactory.fromResource(R.drawable.icon_mappoint_blue))
            config.accuracyCircleFillColor = ContextCompat.getColor(context, R.color.mapAccuracyColor)
            config.accuracyCircleStrokeColor = ContextCompat.getColor(context, R.color.mapAccuracyColor)
            setMyLocationConfiguration(config)
        }
    }

    var followingLocation: Boolean = false

    fun animateMapStatus(mapStatus: MapStatusUpdate) = baiduMap.animateMapStatus(mapStatus)

    fun showInfoWindow(@StringRes title: Int, latLng: LatLng) {
        val binding = MapInfoWindowBinding.inflate(LayoutInflater.from(context), null, false)
        binding.mapInfoWindowText.text = context.getString(title)
        // Place the window above the location icon.
        val offset = -BitmapDescriptorFactory.fromResource(R.drawable.icon_mappoint_blue).bitmap.height / 2
        baiduMap.showInfoWindow(InfoWindow(binding.root, latLng, offset))
    }

    /**
     * Each overlay the map returns for the options is cast to Marker.
     */
    fun addMarkers(markerOptions: List<MarkerOptions>) = baiduMap.addOverlays(markerOptions).map { it as Marker }

    companion object {
        const val DEFAULT_ZOOM = 15f
    }
}
