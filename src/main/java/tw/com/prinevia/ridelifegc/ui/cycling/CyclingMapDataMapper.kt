/*
 * Turns recorded ride data into map drawing parameters: a bounding box, one coloured polyline per
 * segment, and start and end markers. toParameters walks every segment and point once, drops
 * points outside valid latitude and longitude ranges, tracks the raw extremes, converts each kept
 * point through the injected converter and picks a colour for it, then hands the per-segment lists
 * to createMarkers and createPolylines. The point list and colour list of a segment grow together,
 * so they always have equal length, which is what lets the polyline builder pair them.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.app.Application
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.cycling.CyclingData
import tw.com.prinevia.ridelifegc.speedcolor.SpeedColors

class CyclingMapDataMapper(
    private val mapTrackColorEvaluator: SpeedColors,
    private val coordinateConverter: CoordinateConverter,
    private val application: Application
) : BaiduMapParametersConverter<CyclingData>() {


    /**
     * The result is built in one pass over the data; the corners and lists stay empty or at their
     * defaults when no valid point exists.
     */
    override fun toParameters(data: CyclingData): BaiduMapParametersConverter.BaiduMapParameters {
        // NaN marks a bound that has not yet seen a point, so the first valid point sets all four
        // bounds directly and later points widen them with max and min.
        var northBound = Double.NaN
        var southBound = Double.NaN
        var eastBound = Double.NaN
        var westBound = Double.NaN
        // If no valid point is found, these zero coordinates are returned unchanged as the
        // corners.
        var northEast = LatLng(0.0, 0.0)
        var southWest = LatLng(0.0, 0.0)
        val segmentPoints = mutableListOf<List<LatLng>>()
        val segmentColors = mutableListOf<List<Int>>()

        // Offset added so colour values keep rising across segments. With a first segment whose
        // rawSpeed values are 0, 2 and 5, the offset becomes 5, and a second segment with 0 and 3
        // yields values 5 and 8.
        var distanceSum = 0f

        for (ncSegmentIndex in 0 until data.structsLength()) {
            val segmentData = data.structs(ncSegmentIndex)
            val points = mutableListOf<LatLng>()
            val colors = mutableListOf<Int>()
            segmentData.let { ncSegment ->
                for (ncPointIndex in 0 until ncSegment.segmentsLength()) {
                    val point = ncSegment.segments(ncPointIndex)

                    // 過濾異常座標
                    if (point.latitude() < -90 || point.latitude() > 90 || point.longitude() < -180 || point.longitude() > 180) {
                        // A skipped point affects neither the bounds nor the track; if it is a
                        // segment's last point, the offset update below is also skipped and stays
                        // at its earlier value.
                        continue
                    }

                    // The value passed to colorForSpeed is the point's rawSpeed (its cumulative distance) plus the offset
                    // carried over from earlier segments. For example, with distanceSum 5.0 and
                    // pressure 1.2, the value 6.2 is used.
                    val distance = point.rawSpeed() + distanceSum
                    northBound = if (northBound.isNaN()) {
                        point.latitude()
                    } else {
                        Math.max(
                            northBound,
                            point.latitude()
                        )
                    }
                    southBound = if (southBound.isNaN()) {
                        point.latitude()
                    } else {
                        Math.min(
                            southBound,
                            point.latitude()
                        )
                    }
                    eastBound = if (eastBound.isNaN()) {
                        point.longitude()
                    } else {
                        Math.max(
                            eastBound,
                            point.longitude()
                        )
                    }
                    westBound = if (westBound.isNaN()) {
                        point.longitude()
                    } else {
                        Math.min(
                            westBound,
                            point.longitude()
                        )
                    }

                    // No from() call is made here, so the conversion uses whatever source type the
                    // injected converter is already set to.
                    points.add(
                        coordinateConverter.coord(
                            LatLng(
                                point.latitude(),
                                point.longitude()
                            )
                        ).convert()
                    )
                    colors.add(mapTrackColorEvaluator.colorForSpeed(distance))
                    if (ncPointIndex == ncSegment.segmentsLength() - 1) { // 分段結束時累加距離偏移量
                        distanceSum = distance
                    }
                }
            }

            segmentPoints.add(points)
            segmentColors.add(colors)
        }

        if (!northBound.isNaN() && !eastBound.isNaN() && !eastBound.isNaN() && !westBound.isNaN()) {
            // The corners are taken from the raw extremes and converted afterwards, the same way
            // as the track points.
            northEast = coordinateConverter.coord(
                LatLng(
                    northBound,
                    eastBound
                )
            ).convert()
            southWest = coordinateConverter.coord(
                LatLng(
                    southBound,
                    westBound
                )
            ).convert()
        }

        val markers = createMarkers(segmentPoints)
        val polylines = createPolylines(segmentPoints, segmentColors)
        return BaiduMapParametersConverter.BaiduMapParameters(northEast, southWest, polylines, markers)
    }

    /**
     * All segments are flattened, so the start marker goes on the first kept point of the first
     * non-empty segment and the end marker on the very last one; with a single point both markers
     * share a position.
     */
    private fun createMarkers(trackPoints: List<List<LatLng>>): List<MarkerOptions> {
        val points = trackPoints.flatten()
        if (points.isEmpty()) {
            return emptyList()
        }

        val markers = mutableListOf<MarkerOptions>()
        val res = application.resources
        val markerSize = res.getDimensionPixelSize(R.dimen.routebook_marker)

        // 起點終點
        markers.add(
            MarkerOptions().position(points.first())
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        AppCompatResources.getDrawable(
                            application,
                            R.drawable.icon_mappoint_start_blue
                        )?.toBitmap(markerSize, markerSize)
                    )
                )
        )

        // The end icon comes straight from a resource, at its own size rather than the scaled
        // marker size.
        markers.add(
            MarkerOptions().position(points.last())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mappoint_end_red))
        )


        return markers
    }

    private fun createPolylines(
        trackPoints: List<List<LatLng>>,
        colorsList: List<List<Int>>
    ): List<PolylineOptions> {
        // A mismatch in segment count between points and colours, or no segments at all, yields no
        // polylines.
        if (trackPoints.size != colorsList.size || trackPoints.isEmpty() || colorsList.isEmpty()) {
            return emptyList()
        }

        val polylines = mutableListOf<PolylineOptions>()
        val polylineWidth =
            application.resources.getDimensionPixelSize(R.dimen.map_polyline_width)

        trackPoints.forEachIndexed { index, points ->
            if (points.size < 2) {
                return@forEachIndexed
            }
            colorsList[index].let { colors ->
                polylines.add(
                    PolylineOptions().points(points).colorsValues(colors).width(polylineWidth)
                )
            }
        }
        return polylines
    }

}
