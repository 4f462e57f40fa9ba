/*
 * Sends one or more byte payloads through the subclass's writeValue and, in WithResponse mode,
 * blocks until verifyResponse accepts incoming data or a timeout aborts the command. The caller's
 * thread runs send, while onDataReceived is fed from another thread. The two meet through
 * writeSignal and responseSignal and through the volatile flags success, aborted, finished and
 * sent. onDataReceived ignores data until send has written every payload and set sent. cancel can
 * end a pending send from any thread.
 */
package tw.com.prinevia.bluetooth.core.command

import tw.com.prinevia.bluetooth.core.toHexString
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/***
 *  這個指令預設WithOutResponse
 *
 *  用法 由繼承實現 writeValue 與 verifyResponse
 *  GattRangeCommand
 *  GattWriteCommand
 *  EndMarkedCommand
 * */
open class Command {
    /**
     * The Gatt subclasses in this package wait on it for up to 5000 ms before each write; it is
     * set from outside and may stay null.
     */
    var completionSignal: WaitSignal? = null
    @Volatile
    private var success = false
    @Volatile
    private var aborted = false
    @Volatile
    private var finished = false
    @Volatile
    private var sent = false

    protected var commandDatas: MutableList<ByteArray> = mutableListOf()
    protected var writeType: WriteType = WriteType.WithOutResponse

    private var responseSignal = WaitSignal(false)

    private var writeSignal = WaitSignal(false)

    protected open fun writeValue(data: ByteArray?): Boolean { return false }

    protected open fun verifyResponse(data: ByteArray): Boolean { return true }

    constructor(commandData: ByteArray) {
        commandDatas.add(commandData)
    }

    constructor(commandDatas: MutableList<ByteArray>) {
        this.commandDatas = commandDatas
    }

    open fun cancel() {
        aborted = true
        finished = true
        responseSignal.signal()
        writeSignal.signal()
        commandDatas = mutableListOf()
    }

    fun onDataReceived(data: ByteArray) {
        if (!aborted && !finished && sent) {
            // Waits up to 5000 ms for send to release writeSignal, which send's wait loop signals
            // before each response wait.
            writeSignal.awaitTimeout(5000)
            success = verifyResponse(data)
            responseSignal.signal()
        }
    }

    @JvmOverloads
    fun send(timeOut: Long = 3, timeoutUnit: TimeUnit = TimeUnit.SECONDS): Boolean {
        val timeOutMs = timeoutUnit.toMillis(timeOut)
        // A command sends at most once: once finished or aborted is set, later calls return false.
        if (!aborted && !finished) {
            if (writeType == WriteType.WithResponse) {
                for (data in commandDatas) {
                    if (!writeValue(data)) {
                        writeSignal.signal()
                        responseSignal.signal()
                        val message = "SendData Fail = ${data.toHexString()}"
                        return false
                    } else {
                        val message = "SendData Success = ${data.toHexString()}"
                    }
                }
                sent = true
                // 逾時未收到有效回應則中止等待
                thread(isDaemon = false) {
                    var waitTime = 0
                    while (!success && !aborted) {
                        waitTime += 25
                        Thread.sleep(25)
                        if (waitTime > timeOutMs) break
                    }
                    if (!success) aborted = true
                    writeSignal.signal()
                    responseSignal.signal()
                }
                while (!success && !aborted) {
                    writeSignal.signal()
                    responseSignal.awaitTimeout(5000)
                    if (aborted) break
                }
                writeSignal.signal()
                responseSignal.signal()
                if (aborted) {
                    finished = true
                    return false
                } else {
                    finished = true
                    return true
                }
            } else {
                // In this branch the result of writeValue is not passed on; it returns true
                // whatever each write returns.
                for (data in commandDatas) {
                    if (!writeValue(data)) {
                        val message = "SendData Fail = ${data.toHexString()}"
                    } else {
                        val message = "SendData Success = ${data.toHexString()}"
                    }
                }
                sent = true
                finished = true
                return true
            }
        } else {
            return false
        }
    }
}
