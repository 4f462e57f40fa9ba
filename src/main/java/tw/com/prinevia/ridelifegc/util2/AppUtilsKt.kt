/*
 * Helpers for Gson conversion, query-string parsing, map distances, rounding and coordinate
 * checks. The Gson helpers read and write only fields marked with @Expose.
 */
package tw.com.prinevia.ridelifegc.util2

import android.location.Location
import com.baidu.mapapi.model.LatLng
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlin.math.pow
import kotlin.math.roundToInt

fun <T> T.toJson(): String {
    return GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .create()
        .toJson(this)
}

/**
 * Pairs without "=" or with an empty value are dropped, and a repeated key keeps its last value,
 * so "a=1&b=&c&a=2" gives {a=2}.
 */
fun parseQuery(content: String): Map<String, String> {
    if (content.isEmpty()) {
        return mapOf()
    }

    val map = mutableMapOf<String, String>()
    content.split("&").forEach {
        // For "k=v=w" the value is "v", because parts after the second "=" are ignored.
        val paramValue = it.split("=")
        if (paramValue.size < 2) {
            return@forEach
        }
        if (paramValue[1].isEmpty()) {
            return@forEach
        }
        map[paramValue[0]] = paramValue[1]
    }

    return map
}

/**
 * Parses through rawType, which drops the type arguments of T, and returns null only on
 * JsonSyntaxException.
 */
inline fun <reified T : Any> String.fromJson(): T? {
    return try {
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        gson.fromJson<T>(this, object : TypeToken<T>() {}.rawType)
    } catch (e: JsonSyntaxException) {
        null
    }
}

fun distanceMeters(start: LatLng, end: LatLng): Float {
    val distanceArray = FloatArray(1)
    // Writes the distance in meters into the first array slot.
    Location.distanceBetween(
        start.latitude,
        start.longitude,
        end.latitude,
        end.longitude,
        distanceArray
    )
    return distanceArray[0]
}

// Compares the build environment of this release ("production")
fun isAlphaOrBeta() = "production" == "alpha" || "production" == "beta"

/**
 * With digits 2, 3.14159 becomes 314.159, rounds to 314, then divides to 3.14.
 */
fun <T : Number> roundTo(x: T, digits: Int): Float {
    val base = 10.0.pow(digits).toFloat()
    return (x.toDouble() * base).roundToInt() / base
}

fun isValidLatLng(lat: Double, lng: Double) =
    lat in -90.0..90.0 && lng in -180.0..180.0
