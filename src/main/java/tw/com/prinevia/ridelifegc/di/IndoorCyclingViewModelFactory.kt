/*
 * Builds an IndoorCyclingViewModel for Koin from the Application, the record and setting
 * repositories, the cycling record rules and the app preferences, all taken from the scope. The
 * DefinitionParameters are ignored.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingRecordRules
import tw.com.prinevia.ridelifegc.ui.cycling.IndoorCyclingViewModel

internal object IndoorCyclingViewModelFactory : (Scope, DefinitionParameters) -> IndoorCyclingViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): IndoorCyclingViewModel {
        val application = scope.androidApplication()

        // If any of these scope.get() calls finds no Koin definition for its type, it throws
        // before the constructor runs, so no view model is returned.
        val recordRepository: RecordRepository = scope.get()

        val settingRepository: SettingRepository = scope.get()

        // CyclingRecordRules comes from Koin, and CyclingRecordSerializerFactory resolves the same type.
        // Changing how that definition is scoped affects both cycling view models.
        val cyclingRecordRules: CyclingRecordRules = scope.get()

        val appPreferences: AppPreferences = scope.get()

        // The rules object is handed over under the parameter name cyclingRecordUploadCriteria.
        return IndoorCyclingViewModel(
            application = application,
            recordRepository = recordRepository,
            settingRepository = settingRepository,
            cyclingRecordUploadCriteria = cyclingRecordRules,
            sharedPreference = appPreferences
        )
    }
}
