/*
 * Builds a DevicesViewModel for Koin from the device repository, the Application, the Bluetooth
 * scanner delegate, the Bluetooth state provider and the app preferences, all resolved from the
 * scope. The DefinitionParameters are unused, so this view model takes no per-request values.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.ui.device.BluetoothScannerDelegate
import tw.com.prinevia.ridelifegc.ui.device.BluetoothStateProvider
import tw.com.prinevia.ridelifegc.ui.device.DevicesViewModel

internal object DevicesViewModelFactory : (Scope, DefinitionParameters) -> DevicesViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): DevicesViewModel {
        val deviceRepository: DeviceRepository = scope.get()

        val application = scope.androidApplication()

        // The scanner delegate and state provider are the same types BikeComputerConnectViewModelFactory resolves.
        // If Koin defines them as singletons, both view models share them.
        val bluetoothScannerDelegate: BluetoothScannerDelegate = scope.get()

        val bluetoothStateProvider: BluetoothStateProvider = scope.get()

        val appPreferences: AppPreferences = scope.get()

        // Unlike BikeComputerConnectViewModelFactory, this factory passes no BluetoothScanner or
        // IgsManager. The repository goes in under the name repository rather than
        // deviceRepository.
        return DevicesViewModel(
            repository = deviceRepository,
            application = application,
            bluetoothScannerDelegate = bluetoothScannerDelegate,
            bluetoothEnabledDelegate = bluetoothStateProvider,
            sharedPreference = appPreferences
        )
    }
}
