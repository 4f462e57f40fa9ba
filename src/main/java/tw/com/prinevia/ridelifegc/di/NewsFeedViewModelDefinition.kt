/*
 * Builds NewsFeedViewModel for Koin from the Application, with recordRepository and
 * sharedPreference resolved from the container by type.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.home.NewsFeedViewModel

val NewsFeedViewModelDefinition: Scope.(DefinitionParameters) -> NewsFeedViewModel = {
    NewsFeedViewModel(
        application = androidApplication(),
        recordRepository = get(),
        sharedPreference = get()
    )
}
