/*
 * Stand-in for a bike computer that speaks the IGS protocol the tree implements (bluetooth/igs):
 * a UART-style service whose write characteristic takes the app's chunked command files and whose
 * notify characteristic carries the computer's replies. It keeps every command file it received.
 */
package bledevices

import java.io.ByteArrayOutputStream
import java.util.UUID

class IgsBikeComputer(address: String, name: String) : BleDevice(address, name, listOf(SERVICE)) {

    /** The bytes of the command chunks written so far, in order. */
    val received = ByteArrayOutputStream()

    override fun services() = listOf(service(SERVICE, WRITE_CHARACTERISTIC to WRITE, NOTIFY_CHARACTERISTIC to NOTIFY))

    override fun onWrite(uuid: UUID, value: ByteArray) {
        if (uuid == WRITE_CHARACTERISTIC) synchronized(received) { received.write(value) }
    }

    companion object {
        val SERVICE: UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
        val WRITE_CHARACTERISTIC: UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
        val NOTIFY_CHARACTERISTIC: UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")
    }
}
