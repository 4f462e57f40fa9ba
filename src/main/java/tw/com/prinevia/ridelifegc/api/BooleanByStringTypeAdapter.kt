/*
 * Gson type adapter that reads a boolean sent as the string "1" or "0" and writes booleans back in
 * that string form.
 */
package tw.com.prinevia.ridelifegc.api

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanByStringTypeAdapter : TypeAdapter<Boolean>() {

    override fun read(reader: JsonReader?): Boolean?  = reader?.let {
        when (it.peek()) {
            // Only the exact string "1" is true; "0", "true" or " 1" all read as false.
            JsonToken.STRING -> it.nextString() == "1"
            JsonToken.NULL -> {
                    it.nextNull();
                    null
                }
            else-> it.nextBoolean()
        }
    }

    override fun write(writer: JsonWriter?, value: Boolean?) {
        writer?.run {
            value?.let { this.value(if (value) "1" else "0") }
        }
    }
}
