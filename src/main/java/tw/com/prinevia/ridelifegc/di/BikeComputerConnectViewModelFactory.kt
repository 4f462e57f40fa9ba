/*
 * Builds a BikeComputerConnectViewModel for Koin. invoke pulls the device repository, the
 * Application, the Bluetooth scanner delegate, the state provider, the scanner, the IgsManager and
 * the preferences from the scope, then passes them all to the constructor. The
 * DefinitionParameters are never read, so callers supply no parametersOf values.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.bluetooth.core.BluetoothScanner
import tw.com.prinevia.bluetooth.igs.IgsManager
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.ui.device.BikeComputerConnectViewModel
import tw.com.prinevia.ridelifegc.ui.device.BluetoothScannerDelegate
import tw.com.prinevia.ridelifegc.ui.device.BluetoothStateProvider

internal object BikeComputerConnectViewModelFactory : (Scope, DefinitionParameters) -> BikeComputerConnectViewModel {

    /**
     * Each scope.get() resolves by the declared type of its local. If Koin has no definition for
     * one of these types, the call throws and no view model is built.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): BikeComputerConnectViewModel {
        val deviceRepository: DeviceRepository = scope.get()

        val application = scope.androidApplication()

        val bluetoothScannerDelegate: BluetoothScannerDelegate = scope.get()

        val bluetoothStateProvider: BluetoothStateProvider = scope.get()

        val bluetoothScanner: BluetoothScanner = scope.get()

        val igsManager: IgsManager = scope.get()

        val appPreferences: AppPreferences = scope.get()

        // Named arguments pass the state provider as bluetoothEnabledDelegate and the scanner as
        // bluetoothManger, so reordering the constructor's parameters cannot swap them.
        return BikeComputerConnectViewModel(
            deviceRepository = deviceRepository,
            application = application,
            bluetoothScannerDelegate = bluetoothScannerDelegate,
            bluetoothEnabledDelegate = bluetoothStateProvider,
            bluetoothManger = bluetoothScanner,
            igsManager = igsManager,
            sharedPreference = appPreferences
        )
    }
}
