package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingMapDataMapper
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel

internal object NewsDetailViewModelFactory : Function2<Scope, DefinitionParameters, NewsDetailViewModel> {
    /**
     * The second argument is the caller's first definition parameter. The mapper is looked up with
     * named<CyclingMapDataMapper>(), so it matches only the definition registered under that
     * qualifier.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewsDetailViewModel = NewsDetailViewModel(
        scope.androidApplication(),
        parameters.component1(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(qualifier = named<CyclingMapDataMapper>()),
        scope.get(),
        scope.get()
    )
}
