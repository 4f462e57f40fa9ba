package tw.com.prinevia.ridelifegc.cycling

import android.app.Application
import android.bluetooth.BluetoothDevice
import org.koin.core.inject
import tw.com.prinevia.ridelifegc.ble.CycloSmartTrainerManagerDecorator
import tw.com.prinevia.ridelifegc.bluetooth.DeviceCallbackAdapter

class CyclingSessionProcessor(application: Application,
                              cyclingProcessorFactory: CyclingDataCollector):
        IndoorCyclingProcessor(3, application, cyclingProcessorFactory) {
    @Suppress("SpellCheckingInspection")
    private val cycloSmartTrainerManager: CycloSmartTrainerManagerDecorator by inject()

    /**
     * toList() builds new lists, so items added to the live lists later don't appear in the
     * snapshot.
     */
    override val currentSnapshot: UploadCyclingRecordParameters
        get() = UploadCyclingRecordParameters(
            currentRecord.copy(),
            currentLapRecord.copy(),
            historyLaps.toList(),
            currentPoints.toList(),
            historyPoints.toList(),
            currentSensors.toList()
        )

    /**
     * 智能训练台的回调
     */
    private val trainerListener = object: DeviceCallbackAdapter() {
        /**
         * 当曲柄转数发生变化时
         * @param value 曲柄转数
         */
        override fun onCrankRevolutions(value: Int) {
            rawData.currentCandence = value.toFloat()
        }

        /**
         * 当设备连接中断时
         * @param device 事件将要发生的蓝牙设备
         */
        override fun onDeviceDisconnected(device: BluetoothDevice) {
            rawData.isBikeTrainerConnected = false
            analytics.logTrainerDisconnected(currentRecord.recordId, device.name)
        }

        /**
         * 当训练台回报新的数值时
         * @param value 回报的数值
         */
        override fun onAccuracy(value: Float) {
            rawData.ascent = value
        }

        /**
         * 当设备连接成功时
         * @param device 事件将要发生的蓝牙设备
         */
        override fun onDeviceConnected(device: BluetoothDevice) {
            rawData.isBikeTrainerConnected = true
            analytics.logTrainerConnected(currentRecord.recordId, device.name)
        }
    }

    /**
     * 启动处理器
     */
    override fun start() {
        super.start()
        // Reads the current connection state before registering, so a trainer that connected
        // earlier is reflected; later changes arrive through trainerListener.
        rawData.isBikeTrainerConnected = cycloSmartTrainerManager.isConnected
        cycloSmartTrainerManager.addCallback(trainerListener)
    }

    /**
     * 停止处理器
     */
    override fun stop() {
        super.stop()
        // Unregisters so a stopped processor receives no more trainer events.
        cycloSmartTrainerManager.removeCallback(trainerListener)
    }
}
