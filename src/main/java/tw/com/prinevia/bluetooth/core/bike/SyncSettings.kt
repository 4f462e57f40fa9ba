/*
 * SyncSettings holds mutable sync settings with defaults; startCode and endCode start equal, and
 * key and iv are eight-byte arrays.
 */
package tw.com.prinevia.bluetooth.core.bike

class SyncSettings{

    var mode = 0
    var level = 0
    var isEnabled = false
    var count = 0
    var index = 0
    var startCode = 0x0840L.toShort()
    var endCode = 0x0840L.toShort()
    var interval = 0x11
    var retryCount = 0x05
    var version = 1
    var duration = 60
    var key = ByteArray(8)
    var iv = ByteArray(8)

}
