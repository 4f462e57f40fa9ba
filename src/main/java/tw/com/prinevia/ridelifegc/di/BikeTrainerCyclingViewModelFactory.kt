package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.bluetooth.TrainerHub
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingRecordRules

internal object BikeTrainerCyclingViewModelFactory : (Scope, DefinitionParameters) -> BikeTrainerCyclingViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): BikeTrainerCyclingViewModel {
        // Reads no definition parameters. The record, setting and rules dependencies match those
        // resolved by IndoorCyclingViewModelFactory.
        val application = scope.androidApplication()

        val recordRepository: RecordRepository = scope.get()

        val settingRepository: SettingRepository = scope.get()

        val cyclingRecordRules: CyclingRecordRules = scope.get()

        // TrainerHub is the one dependency IndoorCyclingViewModel does not take. Without its Koin
        // definition this factory throws, while IndoorCyclingViewModelFactory still works.
        val trainerHub: TrainerHub = scope.get()

        val appPreferences: AppPreferences = scope.get()

        return BikeTrainerCyclingViewModel(
            application = application,
            recordRepository = recordRepository,
            settingRepository = settingRepository,
            cyclingRecordUploadCriteria = cyclingRecordRules,
            cycloSmartTrainerManager = trainerHub,
            sharedPreference = appPreferences
        )
    }
}
