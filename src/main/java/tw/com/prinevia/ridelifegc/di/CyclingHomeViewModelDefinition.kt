/*
 * Builds CyclingHomeViewModel for Koin from the Application, with the record repository,
 * preferences, upload criteria and analytics factory each resolved from the container by type.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.home.CyclingHomeViewModel

val CyclingHomeViewModelDefinition: Scope.(DefinitionParameters) -> CyclingHomeViewModel = {
    CyclingHomeViewModel(
        application = androidApplication(),
        recordRepository = get(),
        sharedPreference = get(),
        cyclingRecordUploadCriteria = get(),
        cyclingAnalyticsFactory = get()
    )
}
