/*
 * Decodes one Indoor Bike Data notification: a 16-bit flags field followed by optional fields in a
 * fixed order, each present only when its flag says so. onDataReceived first adds up the sizes of
 * the flagged fields and rejects any packet shorter than that sum. It then walks the bytes with a
 * running index, scales each field and passes it to the matching IndoorBikeDataListener method.
 * The class stays abstract because those listener methods are left to a subclass, such as the
 * anonymous one FitnessMachineManager registers for notifications.
 */
package tw.com.prinevia.ftms

import android.bluetooth.BluetoothDevice

import no.nordicsemi.android.ble.callback.profile.ProfileReadResponse
import no.nordicsemi.android.ble.data.Data

/**
 * Every packet rejected here goes to onInvalidDataReceived, inherited from ProfileReadResponse,
 * and none of its fields reach a listener method.
 */
abstract class IndoorBikeDataCallback : ProfileReadResponse(), IndoorBikeDataListener {

    companion object {
        private val TAG = IndoorBikeDataCallback::class.java.simpleName

        // Field sizes in bytes, in the order the fields appear in the packet.
        private const val FLAGS_SIZE = 2
        private const val INSTANTANEOUS_SPEED_SIZE = 2
        private const val AVERAGE_SPEED_SIZE = 2
        private const val INSTANTANEOUS_CADENCE_SIZE = 2
        private const val AVERAGE_CADENCE_SIZE = 2
        /**
         * Total distance is a 24-bit unsigned field, the only three-byte one, and is read with
         * FORMAT_UINT24.
         */
        private const val TOTAL_DISTANCE_SIZE = 3
        private const val RESISTANCE_LEVEL_SIZE = 2
        private const val INSTANTANEOUS_POWER_SIZE = 2
        private const val AVERAGE_POWER_SIZE = 2
        /**
         * Total energy, energy per hour and energy per minute share one flag bit, so their 2 + 2 +
         * 1 bytes are always counted and read together.
         */
        private const val TOTAL_ENERGY_SIZE = 2
        private const val ENERGY_PER_HOUR_SIZE = 2
        private const val ENERGY_PER_MINUTE_SIZE = 1
        private const val HEART_RATE_SIZE = 1
        private const val METABOLIC_EQUIVALENT_SIZE = 1
        private const val ELAPSED_TIME_SIZE = 2
        private const val REMAINING_TIME_SIZE = 2
    }

    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        super.onDataReceived(device, data)
        // Fewer than two bytes cannot hold the flags, so an empty or one-byte packet is rejected
        // here.
        if (data.size() < FLAGS_SIZE) {
            onInvalidDataReceived(device, data)
            return
        }

        var index = 0
        // Flags are read low byte first, so the bytes 0x44 0x02 give flags 0x0244.
        val flags = data.getIntValue(Data.FORMAT_UINT16, index)
        if (flags == null) {
            onInvalidDataReceived(device, data)
            return
        }
        index += FLAGS_SIZE

        // Bit 0 cleared means the instantaneous speed is present.
        val isSpeedPresent = (flags and 0x01) == 0
        // From here on, a set bit means the field is present. Bits above 0x1000 are ignored.
        val isAverageSpeedPresent = (flags and 0x02) != 0
        val isCadencePresent = (flags and 0x04) != 0
        val isAverageCadencePresent = (flags and 0x08) != 0
        val isTotalDistancePresent = (flags and 0x10) != 0
        val isResistancePresent = (flags and 0x20) != 0
        val isInstantaneousPowerPresent = (flags and 0x40) != 0
        val isAveragePowerPresent = (flags and 0x80) != 0
        val isExpendedEnergyPresent = (flags and 0x100) != 0
        val isHeartRatePresent = (flags and 0x200) != 0
        val isMetabolicEquivalentPresent = (flags and 0x400) != 0
        val isElapsedTimePresent = (flags and 0x800) != 0
        val isRemainingTimePresent = (flags and 0x1000) != 0

        // For example, flags 0x0244 have bit 0 clear and bits 0x04, 0x40 and 0x200 set. The
        // minimum length is then 2 flags + 2 speed + 2 cadence + 2 power + 1 heart rate = 9 bytes.
        var ensuredValueSize = if (isSpeedPresent) FLAGS_SIZE + INSTANTANEOUS_SPEED_SIZE else FLAGS_SIZE
        if (isAverageSpeedPresent) ensuredValueSize += AVERAGE_SPEED_SIZE
        if (isCadencePresent) ensuredValueSize += INSTANTANEOUS_CADENCE_SIZE
        if (isAverageCadencePresent) ensuredValueSize += AVERAGE_CADENCE_SIZE
        if (isTotalDistancePresent) ensuredValueSize += TOTAL_DISTANCE_SIZE
        if (isResistancePresent) ensuredValueSize += RESISTANCE_LEVEL_SIZE
        if (isInstantaneousPowerPresent) ensuredValueSize += INSTANTANEOUS_POWER_SIZE
        if (isAveragePowerPresent) ensuredValueSize += AVERAGE_POWER_SIZE
        if (isExpendedEnergyPresent) ensuredValueSize += TOTAL_ENERGY_SIZE + ENERGY_PER_HOUR_SIZE + ENERGY_PER_MINUTE_SIZE
        if (isHeartRatePresent) ensuredValueSize += HEART_RATE_SIZE
        if (isMetabolicEquivalentPresent) ensuredValueSize += METABOLIC_EQUIVALENT_SIZE
        if (isElapsedTimePresent) ensuredValueSize += ELAPSED_TIME_SIZE
        if (isRemainingTimePresent) ensuredValueSize += REMAINING_TIME_SIZE

        // A packet shorter than its flags promise goes to onInvalidDataReceived(device, data)
        // before any listener is called.
        if (data.size() < ensuredValueSize) {
            onInvalidDataReceived(device, data)
            return
        }

        // The index advances only after a successful read, keeping later fields in the same order
        // the sizes above were added in.
        if (isSpeedPresent) {
            val value = data.getIntValue(Data.FORMAT_UINT16, index)
            if (value != null) {
                // Raw speed is in hundredths of km/h. Dividing by 100 gives km/h and then by 3.6
                // gives m/s, so raw 2500 becomes 25 km/h and about 6.94 m/s.
                onSpeedFloat(value / 100.0f / 3.6f)
                index += INSTANTANEOUS_SPEED_SIZE
            }
        }

        if (isAverageSpeedPresent) {
            val value = data.getIntValue(Data.FORMAT_UINT16, index)
            if (value != null) {
                // Uses the same scaling as the instantaneous speed, ending in metres per second.
                onAverageSpeed(value / 100.0f / 3.6f)
                index += AVERAGE_SPEED_SIZE
            }
        }

        if (isCadencePresent) {
            val value = data.getIntValue(Data.FORMAT_UINT16, index)
            if (value != null) {
                // Raw cadence counts half units, so raw 181 is reported as 90.5.
                onCadence(value / 2.0f)
                index += INSTANTANEOUS_CADENCE_SIZE
            }
        }

        if (isAverageCadencePresent) {
            val value = data.getIntValue(Data.FORMAT_UINT16, index)
            if (value != null) {
                onAverageCadence(value / 2.0f)
                index += AVERAGE_CADENCE_SIZE
            }
        }

        if (isTotalDistancePresent) {
            // Three unsigned bytes give at most 16777215, which is forwarded unscaled.
            val value = data.getIntValue(Data.FORMAT_UINT24, index)
            if (value != null) {
                onTotalDistance(value)
                index += TOTAL_DISTANCE_SIZE
            }
        }

        if (isResistancePresent) {
            // Read as signed, so raw 0xFFFE arrives as -2.
            val value = data.getIntValue(Data.FORMAT_SINT16, index)
            if (value != null) {
                onResistanceInt(value)
                index += RESISTANCE_LEVEL_SIZE
            }
        }

        if (isInstantaneousPowerPresent) {
            // Read as signed, so the bytes 0x9C 0xFF give -100.
            val value = data.getIntValue(Data.FORMAT_SINT16, index)
            if (value != null) {
                onPowerInt(value)
                index += INSTANTANEOUS_POWER_SIZE
            }
        }

        if (isAveragePowerPresent) {
            val value = data.getIntValue(Data.FORMAT_SINT16, index)
            if (value != null) {
                onAveragePower(value)
                index += AVERAGE_POWER_SIZE
            }
        }

        // The three energy fields sit back to back in this order under the single 0x100 flag.
        if (isExpendedEnergyPresent) {
            val totalEnergy = data.getIntValue(Data.FORMAT_UINT16, index)
            if (totalEnergy != null) {
                onExpendedEnergy(totalEnergy)
                index += TOTAL_ENERGY_SIZE
            }
            val energyPerHour = data.getIntValue(Data.FORMAT_UINT16, index)
            if (energyPerHour != null) {
                onEnergyPerHour(energyPerHour)
                index += ENERGY_PER_HOUR_SIZE
            }
            val energyPerMinute = data.getIntValue(Data.FORMAT_UINT8, index)
            if (energyPerMinute != null) {
                onEnergyPerMinute(energyPerMinute)
                index += ENERGY_PER_MINUTE_SIZE
            }
        }
        if (isHeartRatePresent) {
            val value = data.getIntValue(Data.FORMAT_UINT8, index)
            if (value != null) {
                onHeartRate(value)
                index += HEART_RATE_SIZE
            }
        }
        if (isMetabolicEquivalentPresent) {
            val value = data.getIntValue(Data.FORMAT_UINT8, index)
            if (value != null) {
                // Raw value is in tenths, so 45 is reported as 4.5.
                onMetabolicEquivalent(value / 10.0f)
                index += METABOLIC_EQUIVALENT_SIZE
            }
        }
        if (isElapsedTimePresent) {
            val value = data.getIntValue(Data.FORMAT_UINT16, index)
            if (value != null) {
                onElapsedTime(value)
                index += ELAPSED_TIME_SIZE
            }
        }
        // This is the last optional field, so the index is not advanced after it.
        if (isRemainingTimePresent) {
            val value = data.getIntValue(Data.FORMAT_UINT16, index)
            if (value != null) {
                onRemainingTime(value)
            }
        }
    }
}
