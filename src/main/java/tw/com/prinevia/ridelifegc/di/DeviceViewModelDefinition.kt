package tw.com.prinevia.ridelifegc.di

import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.bluetooth.BluetoothScanner
import tw.com.prinevia.ridelifegc.bluetooth.TrainerHub
import tw.com.prinevia.ridelifegc.ui.device.BikeTrainerConnectViewModel
import tw.com.prinevia.ridelifegc.ui.device.BluetoothStateProvider
import tw.com.prinevia.ridelifegc.preference.AppPreferences

/**
 * Needs no caller parameters. The trainer hub, scanner, Bluetooth state provider and preferences
 * are all resolved from scope.
 */
internal object DeviceViewModelDefinition : Function2<o.e.b.n.a, o.e.b.k.a, BikeTrainerConnectViewModel> {
    override fun invoke(
        scope: o.e.b.n.a,
        parameters: o.e.b.k.a,
    ) = BikeTrainerConnectViewModel(
        application = b.a(scope),
        trainerHub = scope.a<TrainerHub>(TrainerHub::class, null, null),
        scanner = scope.a<BluetoothScanner>(BluetoothScanner::class, null, null),
        bluetoothStateProvider = scope.a<BluetoothStateProvider>(BluetoothStateProvider::class, null, null),
        appPreferences = scope.a<AppPreferences>(AppPreferences::class, null, null),
    )
}
