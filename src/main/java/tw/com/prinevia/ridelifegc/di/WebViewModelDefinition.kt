/*
 * Builds WebViewModel for Koin; the Web comes from the first definition parameter, so callers must
 * pass one when requesting it.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.web.Web
import tw.com.prinevia.ridelifegc.ui.WebViewModel

val WebViewModelDefinition: Scope.(DefinitionParameters) -> WebViewModel = { (web: Web) ->
    WebViewModel(
        application = androidApplication(),
        sharedPreference = get(),
        dlineRepository = get(),
        web = web
    )
}
