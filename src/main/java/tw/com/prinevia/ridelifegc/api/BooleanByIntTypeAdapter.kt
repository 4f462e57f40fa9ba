/*
 * Gson type adapter that reads a boolean sent as a JSON number and writes booleans back as 1 or 0.
 */
package tw.com.prinevia.ridelifegc.api

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanByIntTypeAdapter : TypeAdapter<Boolean>() {

    override fun read(reader: JsonReader?): Boolean? = reader?.let {
        when (it.peek()) {
            // Only exactly 1 reads as true; 0, 2 or -1 all read as false.
            JsonToken.NUMBER -> it.nextInt() == 1
            JsonToken.NULL -> {
                it.nextNull();
                null
            }
            else -> it.nextBoolean()
        }
    }

    override fun write(writer: JsonWriter?, value: Boolean?) {
        writer?.run {
            value?.let { this.value(if (value) 1 else 0) }
        }
    }
}
