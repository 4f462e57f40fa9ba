package tw.com.prinevia.ridelifegc.cycling

import org.koin.core.KoinComponent
import org.koin.core.get

class CyclingEventLoggerProvider : KoinComponent {
    fun getEventLogger(recordType: Byte): CyclingEventLogger {
        // Record type 2 is logged by ExtendedCyclingAnalytics, every other type by LocationRecordListener
        return if (recordType == 2.toByte()) {
            // Each call resolves the logger through Koin, so its lifetime follows its Koin
            // definition.
            get<ExtendedCyclingAnalytics>()
        } else {
            get<LocationRecordListener>()
        }
    }
}
