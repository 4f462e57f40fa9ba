/*
 * Open base class adding one boolean flag, false until setFlagEnabled is called.
 */
package tw.com.prinevia.bluetooth.core.bike.data

open class BaseFlags {
    private var flagEnabled: Boolean = false

    fun getFlagEnabled(): Boolean = flagEnabled
    fun setFlagEnabled(value: Boolean) { flagEnabled = value }
}
