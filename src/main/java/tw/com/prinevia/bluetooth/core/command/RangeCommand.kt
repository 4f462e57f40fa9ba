/*
 * Collects a run of responses framed by a start test and an end test, and completes when the run
 * closes. Responses before a start match are dropped; from the start match on, each one is
 * appended to collected.
 */
package tw.com.prinevia.bluetooth.core.command

open class RangeCommand : Command {
    private var inRange = false
    private var rangeStartVerifier: (ByteArray) -> Boolean = { false }
    private var rangeEndVerifier: (ByteArray) -> Boolean = { false }
    var collected: ArrayList<ByteArray> = arrayListOf()

    constructor(command: ByteArray, rangeStartVerify: (ByteArray) -> Boolean, rangeEndVerify: (ByteArray) -> Boolean) : super(command) {
        writeType = WriteType.WithResponse
        rangeStartVerifier = rangeStartVerify
        rangeEndVerifier = rangeEndVerify
    }

    constructor(commandDatas: ArrayList<ByteArray>, rangeStartVerify: (ByteArray) -> Boolean, rangeEndVerify: (ByteArray) -> Boolean) : super(commandDatas) {
        writeType = WriteType.WithResponse
        rangeStartVerifier = rangeStartVerify
        rangeEndVerifier = rangeEndVerify
    }

    override fun verifyResponse(data: ByteArray): Boolean {
        // The end test counts only while inRange; a frame that matches both start and end outside
        // a range is handled below as a one-frame run. For example, the frames start, data, end
        // are all collected, and true comes on the third.
        if (rangeEndVerifier(data) && inRange) {
            collected.add(data)
            inRange = false
            return true
        }
        if (inRange) {
            collected.add(data)
        }
        else if (rangeStartVerifier(data)) {
            collected.add(data)
            inRange = true
            if (rangeEndVerifier(data)) {
                inRange = false
                return true
            }
        }
        return false
    }
}
