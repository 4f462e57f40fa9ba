/*
 * Growable byte list; addByte keeps only the low eight bits of an Int, and addBytes appends a
 * whole array in order.
 */
package tw.com.prinevia.bluetooth.core.command

class ByteList : ArrayList<Byte> {
    constructor() : super()
    constructor(commandData: ByteArray) {
        addBytes(commandData)
    }

    fun addByte(value: Int) {
        super.add(value.toByte())
    }

    fun addBytes(elements: ByteArray) {
        elements.forEach {
            super.add(it)
        }
    }
}
