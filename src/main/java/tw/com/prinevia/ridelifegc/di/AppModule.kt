package tw.com.prinevia.ridelifegc.di

import org.koin.dsl.module
import tw.com.prinevia.ridelifegc.bluetooth.BluetoothController
import tw.com.prinevia.ridelifegc.cycling.LocationRecordListener

/**
 * Holds the app-wide Koin module.
 */
internal object AppModule {

    /**
     * The app-wide types that have no definition object of their own; the others are registered
     * from their definition objects in definitionModule, and cyclingModule wires the rest.
     */
    val appModule = module {
        single<BluetoothController> { BluetoothController() }
        single<LocationRecordListener> { LocationRecordListener() }
    }
}
