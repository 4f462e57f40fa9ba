/*
 * Builds a new Gson instance on each request.
 */
package tw.com.prinevia.ridelifegc.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import java.lang.reflect.Type

object GsonProvider {
    @JvmStatic
    val gson: Gson
        get() = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    fun <T> getGson(type: Type, adapter: TypeAdapter<T>): Gson {
        return GsonBuilder().registerTypeAdapter(type, adapter).create()
    }
}
