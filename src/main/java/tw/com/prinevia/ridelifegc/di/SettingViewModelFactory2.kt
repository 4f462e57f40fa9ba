package tw.com.prinevia.ridelifegc.di

import kotlin.jvm.functions.Function2
import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.device.BluetoothStateProvider
import tw.com.prinevia.ridelifegc.ui.setting.BikingSettingViewModel

internal object SettingViewModelFactory2 : Function2<o.e.b.n.a, o.e.b.k.a, BikingSettingViewModel> {
    override fun invoke(scope: o.e.b.n.a, it: o.e.b.k.a): BikingSettingViewModel {
        val bikeRepository = scope.a<BikeRepository>()
        val deviceRepository = scope.a<DeviceRepository>()
        // The fifth and sixth arguments call scope.a() with no type argument, so their types are
        // inferred from the BikingSettingViewModel constructor. Changing those constructor
        // parameters changes what is requested here.
        return BikingSettingViewModel(
            bikeRepository,
            deviceRepository,
            b.a(scope),
            scope.a<AppPreferences>(),
            scope.a(),
            scope.a(),
            scope.a<BluetoothStateProvider>()
        )
    }
}
