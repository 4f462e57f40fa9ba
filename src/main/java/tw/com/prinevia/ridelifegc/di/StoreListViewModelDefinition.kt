package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.store.StoreListViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

internal object StoreListViewModelDefinition: (Scope, DefinitionParameters) -> StoreListViewModel {
    /**
     * storeRepository and areaRepository are fetched without type arguments; Kotlin infers each
     * type from the StoreListViewModel constructor.
     */
    override fun invoke(scope: Scope, param: DefinitionParameters) = StoreListViewModel(
        application = scope.androidApplication(),
        storeRepository = scope.get(),
        areaRepository = scope.get(),
        sharedPreference = scope.get<AppPreferences>()
    )
}
