/*
 * Command whose verifier, when one is given, decides which response completes it and keeps that
 * response in lastResponse. Constructors without a verifier use WithOutResponse, so send only
 * writes and never consults verifyResponse.
 */
package tw.com.prinevia.bluetooth.core.command

open class VerifiedCommand : Command {
    /**
     * Holds only the accepted response; rejected responses leave it unchanged.
     */
    var lastResponse: ByteArray? = null
    private var verifier: (ByteArray) -> Boolean = { false }

    constructor(command: ByteArray) : super(command) {
        writeType = WriteType.WithOutResponse
    }

    constructor(command: ByteArray, verifyDelegate: (ByteArray) -> Boolean) : super(command) {
        writeType = WriteType.WithResponse
        verifier = verifyDelegate
    }

    constructor(commandDatas: MutableList<ByteArray>) : super(commandDatas) {
        writeType = WriteType.WithOutResponse
    }

    constructor(commandDatas: MutableList<ByteArray>, verifyDelegate: (ByteArray) -> Boolean) : super(commandDatas) {
        writeType = WriteType.WithResponse
        verifier = verifyDelegate
    }

    override fun verifyResponse(data: ByteArray): Boolean {
        if (verifier(data)) {
            lastResponse = data
            return true
        }
        return false
    }
}
