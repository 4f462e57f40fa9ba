/*
 * Extends the indoor cycling processor so that a smart trainer's power, cadence, speed and
 * connection callbacks reach the processor's values and cycling analytics. It also exposes a
 * snapshot of the current ride for upload. start() runs the base start, pushes the trainer's
 * present connection state and then registers the listener. stop() runs the base stop and
 * unregisters that same listener instance, so the two calls must be paired.
 */
package tw.com.prinevia.ridelifegc.cycling

import android.app.Application
import android.bluetooth.BluetoothDevice
import org.koin.core.inject
import tw.com.prinevia.ridelifegc.bluetooth.DeviceCallbackAdapter
import tw.com.prinevia.ridelifegc.bluetooth.TrainerHub

class CyclingSessionProcessor(application: Application,
                              cyclingProcessorFactory: CyclingDataCollector):
        IndoorCyclingProcessor(3, application, cyclingProcessorFactory) {
    /**
     * Koin's inject resolves the trainer hub lazily, on first access.
     */
    @Suppress("SpellCheckingInspection")
    private val cycloSmartTrainerManager: TrainerHub by inject()

    /**
     * Each access builds a new parameters object from copy() of the current record and segment and
     * from toList() of segments, laps and sensor data.
     */
    override val recordSnapshot: UploadCyclingRecordParameters
        get() = UploadCyclingRecordParameters(
            currentRecord.copy(),
            currentSegment.copy(),
            segmentsValue.toList(),
            laps.toList(),
            sensorGroupsValue.toList(),
            currentSensors.toList()
        )

    /**
     * 智能训练台的回调
     */
    private val trainerListener = object: DeviceCallbackAdapter() {
        /**
         * 当训练台回报瞬时功率时
         * @param value 瞬时功率
         */
        override fun onPowerInt(value: Int) {
            processorValue.onTrainerPowerChanged(value)
        }

        /**
         * 当训练台回报瞬时踏频时
         * @param value 瞬时踏频
         */
        override fun onCadence(value: Float) {
            processorValue.onTrainerCadenceChanged(value)
        }

        /**
         * 当设备连接中断时
         * @param device 事件将要发生的蓝牙设备
         */
        override fun onDeviceDisconnected(device: BluetoothDevice) {
            processorValue.onTrainerStatusChanged(false)
            // Connect and disconnect events are logged with the current record id and the device
            // name.
            cyclingAnalytics.onEventEnded(currentRecord.id, device.name)
        }

        /**
         * 当训练台回报瞬时速度时
         * @param value 瞬时速度
         */
        override fun onSpeedFloat(value: Float) {
            processorValue.onTrainerSpeedChanged(value)
        }

        /**
         * 当设备连接成功时
         * @param device 事件将要发生的蓝牙设备
         */
        override fun onDeviceConnected(device: BluetoothDevice) {
            processorValue.onTrainerStatusChanged(true)
            cyclingAnalytics.onEventStarted(currentRecord.id, device.name)
        }
    }

    /**
     * 启动处理器
     */
    override fun start() {
        super.start()
        // Pushing the current state before registering means the processor reflects a trainer that
        // was already connected, without waiting for a connect callback.
        processorValue.onTrainerStatusChanged(cycloSmartTrainerManager.isConnected())
        cycloSmartTrainerManager.addCallback(trainerListener)
    }

    /**
     * 停止处理器
     */
    override fun stop() {
        super.stop()
        // This removes the same listener object that start() added.
        cycloSmartTrainerManager.removeCallback(trainerListener)
    }
}
