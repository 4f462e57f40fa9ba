/*
 * Turns a route book track into Baidu map drawing parameters: one polyline through the valid track
 * points, a bounding box around them, and markers for the start, end and valid waypoints. Track
 * points are scanned once, and that single pass both widens the bounds and collects the polyline's
 * coordinates. Markers are then built from the start point, the end point and the waypoint list.
 * Each marker carries a bundle with a point type code and the point's titles under the companion
 * keys, so a marker tap handler can read them back. Colours, widths and icons come from the
 * application's resources.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.app.Application

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf

import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng

import kotlin.math.max
import kotlin.math.min

import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookCode.RoutebookCode605
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookCode.RoutebookCode606
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookCode.RoutebookCode607
import tw.com.prinevia.ridelifegc.model.routebook.TrackPoint
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookTrack
import tw.com.prinevia.ridelifegc.model.routebook.WayPoint
import tw.com.prinevia.ridelifegc.util2.isValidLatLng

class RouteBookOverlayMapper(private val application: Application) :
    BaiduMapParametersConverter<RoutebookTrack>() {

    /**
     * Builds new lists on each call, so the returned parameters share no lists with earlier
     * results.
     */
    override fun toParameters(data: RoutebookTrack): BaiduMapParametersConverter.BaiduMapParameters {
        val baiduMapPolylines = mutableListOf<PolylineOptions>()

        val baiduMapMarkers = mutableListOf<MarkerOptions>()

        // NaN marks a bound as not yet set: the first valid point sets it, and later points widen
        // it with max and min.
        var southPoint = Double.NaN
        var northPoint = Double.NaN
        var eastPoint = Double.NaN
        var westPoint = Double.NaN

        // These stay at 0,0 when the track has no valid point, so the returned bounds then
        // collapse onto that coordinate.
        var northEastLatLng = LatLng(0.0, 0.0)
        var southWestLatLng = LatLng(0.0, 0.0)

        val points = mutableListOf<LatLng>()
        var point: TrackPoint
        // Example: valid points at latitudes 25.0 and 24.9 give north 25.0 and south 24.9, while a
        // point failing isValidLatLng is left out of both the bounds and the line.
        for (i in 0 until data.routeTrackLength()) {
            point = data.routeTrack(i)
            if (isValidLatLng(point.latitude(), point.longitude())) {
                northPoint =
                    if (northPoint.isNaN()) point.latitude() else max(northPoint, point.latitude())
                southPoint =
                    if (southPoint.isNaN()) point.latitude() else min(southPoint, point.latitude())
                eastPoint =
                    if (eastPoint.isNaN()) point.longitude() else max(eastPoint, point.longitude())
                westPoint =
                    if (westPoint.isNaN()) point.longitude() else min(westPoint, point.longitude())

                points.add(LatLng(point.latitude(), point.longitude()))
            }
        }

        // Exactly one polyline is added, even when points is empty, and the line joins the
        // neighbours of any skipped invalid point directly.
        baiduMapPolylines.add(
            PolylineOptions().points(points)
                .color(ContextCompat.getColor(application, R.color.bikingRoutebookTrackColor))
                .width(application.resources.getDimensionPixelSize(R.dimen.map_polyline_width))
        )

        if (!northPoint.isNaN() && !eastPoint.isNaN() && !eastPoint.isNaN() && !westPoint.isNaN()) {
            northEastLatLng = LatLng(northPoint, eastPoint)
            southWestLatLng = LatLng(southPoint, westPoint)
        }

        // The start icon is rasterised to this square size, while the end and waypoint icons keep
        // their resources' own sizes.
        val markerDimensionPixelSize =
            application.resources.getDimensionPixelSize(R.dimen.routebook_marker)

        // Add start point
        baiduMapMarkers.add(
            MarkerOptions().position(
                LatLng(
                    data.startPoint().latitude(),
                    data.startPoint().longitude()
                )
            ).extraInfo(
                bundleOf(
                    KEY_POINT_TYPE to RoutebookCode605.value,
                    KEY_POINT_TITLE to data.startPoint().titles()
                )
            ).icon(
                BitmapDescriptorFactory.fromBitmap(
                    AppCompatResources.getDrawable(
                        application,
                        R.drawable.icon_mappoint_start
                    )?.toBitmap(
                        markerDimensionPixelSize,
                        markerDimensionPixelSize
                    )
                )
            )
        )

        // Add end point
        baiduMapMarkers.add(
            MarkerOptions().position(
                LatLng(
                    data.endPoint().latitude(),
                    data.endPoint().longitude()
                )
            ).extraInfo(
                bundleOf(
                    KEY_POINT_TYPE to RoutebookCode606.value,
                    KEY_POINT_TITLE to data.endPoint().titles()
                )
            ).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mappoint_end))
        )

        // Add way points
        var wayPoint: WayPoint
        // Waypoints failing isValidLatLng get no marker, and each valid one is centred on its
        // position by the 0.5, 0.5 anchor.
        for (i in 0 until data.waypointsLength()) {
            wayPoint = data.waypoints(i)
            if (isValidLatLng(wayPoint.latitude(), wayPoint.longitude())) {
                baiduMapMarkers.add(
                    MarkerOptions().position(
                        LatLng(
                            wayPoint.latitude(),
                            wayPoint.longitude()
                        )
                    ).extraInfo(
                        bundleOf(
                            KEY_POINT_TYPE to RoutebookCode607.value,
                            KEY_POINT_TITLE to wayPoint.titles()
                        )
                    ).anchor(.5f, .5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mappoint_green))
                )
            }
        }

        return BaiduMapParametersConverter.BaiduMapParameters(
            northEastLatLng,
            southWestLatLng,
            baiduMapPolylines,
            baiduMapMarkers
        )
    }

    companion object {

        /**
         * These are the bundle keys under which every marker stores its point type code and its
         * titles.
         */
        const val KEY_POINT_TITLE = "point_title"

        const val KEY_POINT_TYPE = "point_type"
    }
}
