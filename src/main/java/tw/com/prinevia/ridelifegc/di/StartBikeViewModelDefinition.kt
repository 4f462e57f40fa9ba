/*
 * Builds a StartBikeViewModel for Koin by resolving all of its collaborators from the scope:
 * repositories, device and trainer access, permissions, keep-alive and preferences. The definition
 * parameters are ignored.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.keepalive.KeepAlive
import tw.com.prinevia.ridelifegc.permission.PermissionChecker
import tw.com.prinevia.ridelifegc.bluetooth.TrainerHub
import tw.com.prinevia.ridelifegc.ui.biking.BicyclingDeviceManager
import tw.com.prinevia.ridelifegc.ui.device.BluetoothStateProvider
import tw.com.prinevia.ridelifegc.ui.home.Activatable
import tw.com.prinevia.ridelifegc.ui.home.HomeStateListener
import tw.com.prinevia.ridelifegc.ui.home.StartBikeViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

internal object StartBikeViewModelDefinition: (Scope, DefinitionParameters) -> StartBikeViewModel {
    /**
     * Some arguments are looked up by a type whose name differs from the parameter:
     * HomeStateListener for powerManager, Activatable for locationManager, BluetoothStateProvider
     * for bluetoothEnabledDelegate and TrainerHub for cycloSmartTrainerManager. The module's
     * binding for each of those types decides which instance is passed, and a missing binding for
     * any of the eleven lookups makes creation fail.
     */
    override fun invoke(scope: Scope, param: DefinitionParameters) = StartBikeViewModel(
        recordRepository = scope.get<RecordRepository>(),
        application = scope.androidApplication(),
        deviceRepository = scope.get<DeviceRepository>(),
        bicyclingDeviceManger = scope.get<BicyclingDeviceManager>(),
        bluetoothEnabledDelegate = scope.get<BluetoothStateProvider>(),
        cycloSmartTrainerManager = scope.get<TrainerHub>(),
        runtimePermission = scope.get<PermissionChecker>(),
        powerManager = scope.get<HomeStateListener>(),
        keepAlive = scope.get<KeepAlive>(),
        locationManager = scope.get<Activatable>(),
        settingRepository = scope.get<SettingRepository>(),
        sharedPreference = scope.get<AppPreferences>()
    )
}
