/*
 * Builds ClubViewModel for Koin from the Android Application, with sharedPreference and
 * dlineRepository resolved from the container by type.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.home.ClubViewModel

val ClubViewModelDefinition: Scope.(DefinitionParameters) -> ClubViewModel = {
    ClubViewModel(
        application = androidApplication(),
        sharedPreference = get(),
        dlineRepository = get()
    )
}
