/*
 * Runs file exchange with one BLE device. After services are discovered it keeps the write and
 * notify characteristics. listFiles, getLorraRel and deleteFile all go through execute, which
 * writes a command in chunks and then blocks the caller. Notification bytes are gathered into a
 * stream and fed to the FIT decoder, and either its status or a 5-second silence watched by a
 * timer wakes the waiting thread. Two execute calls must not overlap, because each replaces the
 * shared dataCallback and resets the shared lock and decoder.
 */
package tw.com.prinevia.bluetooth.igs

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import com.garmin.fit.Decode
import com.melnevel.fit.LibFit
import com.melnevel.fitwrapper.command.ChunkListener
import com.melnevel.fitwrapper.parser.HistoryResultParser
import tw.com.prinevia.bluetooth.core.command.WaitSignal
import tw.com.prinevia.bluetooth.core.gatt.BaseManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.truncate

/**
 * IGS BLE Manager 專門與 IGS 設備通訊的管理類。
 *
 * 此類處理與 IGS 設備通過藍牙低功耗（BLE）的所有通訊細節，
 * 包括發現、連接、檔案操作等。
 */
class IgsManager private constructor(
    context: Context
) : BaseManager(context) {

    companion object {
        private const val TAG = "IGSManager"

        // 設備的服務與特性 UUID
        private val SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
        private val WRITE_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
        private val NOTIFY_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")

        // 超時時間 (毫秒)
        private const val TIMEOUT_MS = 5_000L

        val serviceUuid get() = SERVICE_UUID

        /** 防止內存 Leak */
        @SuppressLint("StaticFieldLeak")
        private var instance: IgsManager? = null

        /**
         * Synchronized so two threads cannot each build a manager; keeping only the application
         * context avoids holding on to an Activity.
         */
        @Synchronized
        fun getInstance(context: Context): IgsManager {
            if (instance == null) {
                instance = IgsManager(context.applicationContext)
            }
            return instance!!
        }
    }

    private var writeCharacteristic: BluetoothGattCharacteristic? = null
    private var notifyCharacteristic: BluetoothGattCharacteristic? = null

    /**
     * Initialised once in init and reset by requestCommand before every command, so its state
     * spans the chunks of one reply only.
     */
    private val fitDecoder = LibFit()
    private val lock = WaitSignal(false)

    /**
     * Polled every 500 ms by execute's Timer. Once TIMEOUT_MS passes with no notification touching
     * it, it clears the stream and wakes the waiter, so execute returns null. Example: last chunk
     * at 1,000 ms, and the tick at 6,000 ms sees a 5,000 ms gap and fires. lastActivity starts
     * when the task is built, so the chunk writes count toward the limit.
     */
    inner class TimeoutTask(private val stream: ByteArrayOutputStream) : TimerTask() {
        private var lastActivity = System.currentTimeMillis()

        fun touch() {
            lastActivity = System.currentTimeMillis()
        }

        override fun run() {
            if (System.currentTimeMillis() - lastActivity >= TIMEOUT_MS) {
                stream.reset()
                notifyWaiter()
            }
        }
    }

    private val historyParser by lazy {
        HistoryResultParser()
    }

    /**
     * Replaced by each successful listFiles, read by reportProgress to find a download's expected
     * size, and emptied by onClose.
     */
    private var fileInfos = emptyList<IgsFileInfo>()

    /**
     * execute sets this to null when it finishes, so a caller must assign it again before each
     * download.
     */
    var progressListener: ((progress: Int) -> Unit)? = null

    var connectionListener: ((isConnected: Boolean) -> Unit)? = null

    init {
        fitDecoder.initDecoder()
    }

    /**
     * 檢查設備是否已準備好進行通訊。
     * @return true 如果服務已發現並已啟用通知。
     */
    override fun isReady(): Boolean {
        // All three must hold: connected, the write characteristic found, and notifications
        // enabled on the notify characteristic.
        return connected && writeCharacteristic != null &&
                isNotificationEnabled(notifyCharacteristic)
    }

    /**
     * 釋放資源。
     */
    override fun onClose() {
        super.onClose()
        // Notifications are disabled before the reference is dropped; in the reverse order
        // disableNotification would receive null.
        disableNotification(notifyCharacteristic)
        notifyCharacteristic = null
        writeCharacteristic = null
        progressListener = null
        dataCallback = null
        fileInfos = emptyList()
    }

    override fun disconnect() {
        super.disconnect()
        // Dropping the singleton means the next getInstance builds a fresh manager with its own
        // decoder and no listeners.
        instance = null
    }

    /**
     * 處理連接狀態變化。
     */
    override fun onConnectionStateChange(
        gatt: BluetoothGatt?,
        status: Int,
        newState: Int
    ) {
        super.onConnectionStateChange(gatt, status, newState)
        // Reports connected as it stands after the base class has handled the change.
        connectionListener?.invoke(connected)
    }

    /**
     * 處理服務發現並初始化特性。
     */
    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        super.onServicesDiscovered(gatt, status)

        if (gatt != null) {
            // 找到目標服務和特性
            val service = gatt.getService(SERVICE_UUID) ?: return
            writeCharacteristic = service.getCharacteristic(WRITE_UUID)
            notifyCharacteristic = service.getCharacteristic(NOTIFY_UUID)

            // 啟用通知
            enableNotification(notifyCharacteristic)
        }
    }

    /**
     * 取得設備上所有 FIT 檔案的列表。
     * @return 檔案資訊列表
     */
    fun listFiles(): List<IgsFileInfo>? {
        return try {
            val fileListData = execute(IgsOperation.ListFilesOperation) ?: return null
            // The list reply is parsed without the Decode checks that downloads get; any exception
            // from execute or the parser yields null.
            val fileList = historyParser.parse(fileListData)
            fileInfos = fileList.map {
                // The name uses the pattern yyyy-MM-dd-HH-mm-ss in the default locale, and the
                // size is multiplied by 1024, so 2.5 becomes 2560.0.
                val fileName =
                    SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(it.dateTime.date)
                IgsFileInfo(it.id, fileName, it.size * 1024)
            }
            fileInfos
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 取得特定檔案的內容。
     * @param id 檔案 ID
     * @return 檔案內容的位元組陣列，失敗則返回 null
     */
    fun getLorraRel(id: Long): ByteArray? {
        return try {
            // Non-null when the decoder reached status 3 and both Decode checks passed. Statuses
            // 2, 4 or 5, a failed check, or the timeout clear the stream and give null.
            execute(IgsOperation.GetFileOperation(id))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 刪除特定檔案。
     * @param id 檔案 ID
     * @return 刪除成功則返回 true，否則返回 false
     */
    fun deleteFile(id: Long): Boolean {
        // True when execute returned any bytes; unlike the other two calls, exceptions from
        // execute are not caught here.
        return execute(IgsOperation.DeleteFileOperation(id)) != null
    }

    /**
     * 協助方法，用於等待執行緒直到收到 "通知"。
     */
    private fun awaitNotify() {
        // Blocks the caller until notifyWaiter runs, also when it ran first (a reply that arrived
        // while the command was still being written). If interrupted, it returns early and
        // execute returns whatever has arrived.
        try {
            lock.await()
        } catch (e: IllegalMonitorStateException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * 協助方法，用於通知等待中的執行緒。
     */
    private fun notifyWaiter() {
        try {
            // Called from the notification callback or from the timer thread, whichever ends the
            // operation first.
            lock.signal()
        } catch (e: IllegalMonitorStateException) {
            e.printStackTrace()
        }
    }

    /**
     * 執行指定的檔案操作。
     * @param operation 要執行的操作
     * @return 操作結果的位元組陣列，失敗則返回 null
     */
    private fun execute(operation: IgsOperation): ByteArray? {
        val stream = ByteArrayOutputStream()
        val task = TimeoutTask(stream)
        // Clears a signal left from an earlier run; since awaitNotify also returns for a signal
        // that came first, a stale one would end this wait at once.
        lock.reset()

        // 設定資料回呼來處理藍牙通知
        dataCallback = { _, _, data ->
            task.touch()

            // 使用 FIT 解碼器解析資料
            stream.write(data)
            reportProgress(operation, stream)

            val status = fitDecoder.decOneBuf(data, data.size)
            when (status) {
                // Status 3 ends the operation with the stream kept, unless a download fails its
                // checks. Any status other than 2 to 5 keeps waiting for more chunks.
                3 -> {
                    // 完成處理資料
                    if (operation is IgsOperation.GetFileOperation) {
                        val streamData = stream.toByteArray()
                        // For downloads, both Decode checks (FIT header, file CRC) must pass on the full bytes, or the stream
                        // is cleared and null is returned.
                        val isCRCValid =
                            Decode().isFileFit(ByteArrayInputStream(streamData)) && Decode().checkFileIntegrity(
                                ByteArrayInputStream(streamData)
                            )
                        if (!isCRCValid) {
                            // A failed check empties the stream, so execute returns null rather
                            // than bytes that failed.
                            stream.reset()
                        }
                    }
                    notifyWaiter()
                }

                // These statuses end the operation with nothing kept, so execute returns null.
                2, 4, 5 -> {
                    // 清除已接收的資料並結束等待
                    stream.reset()
                    notifyWaiter()
                }

                else -> {}
            }
        }

        // 傳送命令
        requestCommand(operation)

        // The timer starts only after requestCommand has written the chunks, and its first tick
        // runs at once.
        val timer = Timer().apply {
            schedule(task, 0, 500L)
        }

        // 等待操作完成
        awaitNotify()

        // Cancelling both stops the timer thread. Clearing dataCallback keeps late notifications
        // from writing into this finished stream.
        task.cancel()
        timer.cancel()
        progressListener = null
        dataCallback = null

        // 返回結果
        return if (stream.size() > 0) stream.toByteArray() else null
    }

    /**
     * 通過分塊傳輸向裝置傳送命令。
     *
     * @param operation 要執行的操作
     */
    private fun requestCommand(operation: IgsOperation) {
        // 重設解碼器
        fitDecoder.rstDecoder()

        // context!! throws if the base class holds no context; a new command is built for every
        // call.
        val command = IgsCommandFactory.getInstance(context!!).createOperation(operation)
        // Asks the command to cut its built file into chunks of 20, each handed to onChunk below.
        command.splitIntoChunks(command.buildFile(), 20, object : ChunkListener {
            override fun onChunk(chunk: ByteArray) {
                // 將每個區塊寫入裝置
                val cmd = createCommand(chunk, writeCharacteristic)
                // Each chunk is sent with a 50 ms wait, then cancelled and removed from commands.
                cmd.send(50, TimeUnit.MILLISECONDS)
                cmd.cancel()
                commands?.remove(cmd)
            }
        })
    }

    /**
     * 回報下載進度。
     *
     * @param operation 要執行的操作
     * @param stream 已接收的資料
     */
    private fun reportProgress(
        operation: IgsOperation,
        stream: ByteArrayOutputStream
    ) {
        if (operation is IgsOperation.GetFileOperation) {
            val fileSize = fileInfos.find { it.id == operation.id }?.fileSize
            if (fileSize != null) {
                // Percent of the expected size received. For example, 1,280 bytes of 2,560.0 gives
                // 1280 / 2560.0 * 100 = 50; truncate first drops any fraction of the size.
                progressListener?.invoke((stream.size() / truncate(fileSize) * 100).toInt())
            } else {
                // Without a listed size, such as when listFiles was not called first, every chunk
                // reports 100.
                progressListener?.invoke(100)
            }
        }
    }
}
