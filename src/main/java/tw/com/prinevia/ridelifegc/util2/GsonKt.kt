/*
 * Parses JSON strings, either into a caller-given type or into a string map, using a new Gson
 * instance on each call.
 */
package tw.com.prinevia.ridelifegc.util2

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

inline fun <reified T> String.fromJson(type: Type): T? {
    return try {
        // Only malformed JSON is turned into null here; other Gson exceptions propagate.
        Gson().fromJson(this, type)
    }
    catch (e: JsonSyntaxException) {
        null
    }
}

fun String.toMap(): MutableMap<String, String> {
    // Input {"a":"1","b":""} yields {a=1}; empty input makes Gson return null, which the iteration
    // below would throw on.
    val stringMap = Gson().fromJson<MutableMap<String, String>>(this,
        object : TypeToken<MutableMap<String?, String?>?>() {}.type)

    val iterator = stringMap.iterator()
    while (iterator.hasNext()) {
        // Pairs with null or empty values are dropped from the returned map.
        if (iterator.next().value.isNullOrEmpty()) {
            iterator.remove()
        }
    }

    return stringMap
}
