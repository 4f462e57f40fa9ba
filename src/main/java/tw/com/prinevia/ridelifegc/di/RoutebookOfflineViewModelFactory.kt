package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.model.routebook.OfflineRoutebookRepository
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookOfflineViewModel

internal object RoutebookOfflineViewModelFactory : (Scope, DefinitionParameters) -> RoutebookOfflineViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): RoutebookOfflineViewModel {
        val application = scope.androidApplication()

        // OfflineRoutebookRepository is resolved by its exact type. A definition registered only under a
        // different repository type will not satisfy this get().
        val routebookRepository: OfflineRoutebookRepository = scope.get()

        val appPreferences: AppPreferences = scope.get()

        return RoutebookOfflineViewModel(
            application = application,
            routebookRepository = routebookRepository,
            appPreferences = appPreferences
        )
    }
}
