/*
 * Builds a BestRecordViewModel from two caller-supplied Koin parameters, a String user and then a
 * BestRecordSource, plus the Application and AppPreferences resolved from the scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.friend.BestRecordSource
import tw.com.prinevia.ridelifegc.ui.friend.BestRecordViewModel

internal object BestRecordViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BestRecordViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): BestRecordViewModel {
        // Parameters are read by position, so the first one must be the String and
        // parametersOf(source, user) would fail this typed read.
        val user = params.component1<String>()
        val source = params.component2<BestRecordSource>()
        return BestRecordViewModel(
            scope.androidApplication(),
            user,
            source,
            scope.get<AppPreferences>()
        )
    }
}
