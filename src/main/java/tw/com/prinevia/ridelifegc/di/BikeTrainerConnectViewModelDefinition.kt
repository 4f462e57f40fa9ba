/*
 * Builds a BikeTrainerConnectViewModel for Koin by passing the trainer hub, Bluetooth scanner and
 * Bluetooth state provider into its constructor, along with the application and preferences.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.bluetooth.BluetoothScanner
import tw.com.prinevia.ridelifegc.bluetooth.TrainerHub
import tw.com.prinevia.ridelifegc.ui.device.BikeTrainerConnectViewModel
import tw.com.prinevia.ridelifegc.ui.device.BluetoothStateProvider
import tw.com.prinevia.ridelifegc.preference.AppPreferences

/**
 * Needs no caller parameters. The trainer hub, scanner, Bluetooth state provider and preferences
 * are all resolved from scope.
 */
internal object BikeTrainerConnectViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BikeTrainerConnectViewModel> {
    /**
     * Each lookup passes the class explicitly with a null qualifier and null parameters, so only
     * unqualified definitions of those exact types match; a missing one makes Koin throw when this
     * view model is requested.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.DefinitionParameters,
    ) = BikeTrainerConnectViewModel(
        application = scope.androidApplication(),
        cycloSmartTrainerManager = scope.get<TrainerHub>(TrainerHub::class, null, null),
        bluetoothScanner = scope.get<BluetoothScanner>(BluetoothScanner::class, null, null),
        bluetoothEnabledDelegate = scope.get<BluetoothStateProvider>(BluetoothStateProvider::class, null, null),
        sharedPreference = scope.get<AppPreferences>(AppPreferences::class, null, null),
    )
}
