package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.device.BluetoothStateProvider
import tw.com.prinevia.ridelifegc.ui.setting.BikingSettingViewModel

internal object BikingSettingViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BikingSettingViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): BikingSettingViewModel {
        val bikeRepository = scope.get<BikeRepository>()
        val deviceRepository = scope.get<DeviceRepository>()
        // The fifth and sixth arguments call scope.get() with no type argument, so their types are
        // inferred from the BikingSettingViewModel constructor. Changing those constructor
        // parameters changes what is requested here.
        return BikingSettingViewModel(
            bikeRepository,
            deviceRepository,
            scope.androidApplication(),
            scope.get<AppPreferences>(),
            scope.get(),
            scope.get(),
            scope.get<BluetoothStateProvider>()
        )
    }
}
