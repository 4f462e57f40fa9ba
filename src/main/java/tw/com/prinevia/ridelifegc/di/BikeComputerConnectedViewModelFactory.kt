/*
 * Builds a BikeComputerConnectedViewModel for Koin. It combines one caller-supplied BikeComputer
 * with the IgsManager, the device repository, the Application and the preferences, which it
 * resolves from the scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.bluetooth.igs.IgsManager
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.model.device.BikeComputer
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.ui.device.BikeComputerConnectedViewModel

internal object BikeComputerConnectedViewModelFactory : (Scope, DefinitionParameters) -> BikeComputerConnectedViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): BikeComputerConnectedViewModel {
        // The BikeComputer must be the first value passed with parametersOf. component1() casts
        // that value, so a missing or differently typed first value throws when this view model is
        // requested.
        val computer: BikeComputer = params.component1()

        val igsManager: IgsManager = scope.get()

        val deviceRepository: DeviceRepository = scope.get()

        val application = scope.androidApplication()

        val appPreferences: AppPreferences = scope.get()

        return BikeComputerConnectedViewModel(
            bikeComputer = computer,
            igsManager = igsManager,
            deviceRepository = deviceRepository,
            application = application,
            sharedPreference = appPreferences
        )
    }
}
