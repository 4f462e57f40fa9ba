/*
 * A Kotlin property delegate maps a property onto one SharedPreferences key, reading it on every
 * get and writing it on every set. On reads, the runtime type of the default value picks the
 * getter; on writes, the type of the assigned value picks the putter. Boolean, String, Int, Long,
 * Float and Byte are handled, and any other type throws UnsupportedOperationException.
 */
package tw.com.prinevia.ridelifegc.preference

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferenceProperty<T>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T
) : ReadWriteProperty<Any, T> {

    @Suppress("UNCHECKED_CAST")
    private fun getPreferenceValue(): T {
        with(preferences) {
            // An unhandled type fails on first read, not when the delegate is made; for example, a
            // Double default throws when the property is read.
            val res: Any? = when (defaultValue) {
                is Boolean -> getBoolean(key, defaultValue)
                is String -> getString(key, defaultValue)
                is Int -> getInt(key, defaultValue)
                is Long -> getLong(key, defaultValue)
                is Float -> getFloat(key, defaultValue)
                // Bytes are kept as ints in the preferences
                is Byte -> getInt(key, defaultValue.toInt()).toByte()
                else -> throw UnsupportedOperationException(
                    "Unsupported preference type on property $key"
                )
            }
            // The unchecked cast holds because each branch yields the same type as defaultValue.
            return res as T
        }
    }

    private fun putPreferenceValue(value: T) {
        with(preferences.edit()) {
            // Byte is written with putInt to match the getInt on the read side, so a value
            // round-trips; for example, -5 is stored as the int -5 and read back as the byte -5.
            when (value) {
                is Byte -> putInt(key, value.toInt())
                is Boolean -> putBoolean(key, value)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> throw UnsupportedOperationException(
                    "Unsupported preference type on property $key"
                )
            }
            // apply updates the in-memory copy at once and writes to disk asynchronously, so a
            // read right after a set already returns the new value.
            apply()
        }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        return getPreferenceValue()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        putPreferenceValue(value)
    }
}
