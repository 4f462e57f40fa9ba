/*
 * Builds a MyViewModel for Koin from the Android application plus a user repository, an analytics
 * tracker and preferences, each resolved from the scope by the type its local variable declares.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.ui.home.MyViewModel
import tw.com.prinevia.ridelifegc.analytics.AnalyticsTracker

internal object MyViewModelFactory : (Scope, DefinitionParameters) -> MyViewModel {

    /**
     * Takes no definition parameters. androidApplication() works only when Koin was started with
     * an Android context, and throws otherwise.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MyViewModel {
        // This runs first, so a Koin start without an Android context fails here before any other
        // lookup.
        val application = scope.androidApplication()

        val userRepository: UserRepository = scope.get()

        val analyticsTracker: AnalyticsTracker = scope.get()

        val appPreferences: AppPreferences = scope.get()

        // Named arguments bind each value to its parameter, so the lookup order above can change
        // without swapping constructor inputs.
        return MyViewModel(
            application = application,
            userRepository = userRepository,
            analytics = analyticsTracker,
            sharedPreference = appPreferences
        )
    }
}
