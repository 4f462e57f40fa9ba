/*
 * Converts Android locations to Baidu map coordinates and range-checks latitude and longitude.
 */
package tw.com.prinevia.ridelifegc.util2

import android.location.Location
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter

fun LatLng.convertToBD09(): LatLng {
    // The receiver is taken as raw GPS coordinates and is returned in Baidu's BD09 system.
    return CoordinateConverter().from(CoordinateConverter.CoordType.GPS).coord(this).convert()
}

fun Location.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

fun LatLng.isValid(): Boolean {
    // Both bounds are inclusive, and NaN fails the check, while 0,0 passes.
    val latValid = latitude in -90.0..90.0
    val lngValid = longitude in -180.0..180.0
    return latValid && lngValid
}

fun Location.isValid(): Boolean {
    val latValid = latitude in -90.0..90.0
    val lngValid = longitude in -180.0..180.0
    return latValid && lngValid
}
