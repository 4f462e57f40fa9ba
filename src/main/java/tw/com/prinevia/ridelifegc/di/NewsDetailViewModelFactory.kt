package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingMapDataMapper
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel

internal object NewsDetailViewModelFactory : Function2<Scope, DefinitionParameters, NewsDetailViewModel> {
    /**
     * The second argument is the caller's first definition parameter. The mapper is looked up by
     * its own type, as AppModule registers it (BaiduMapParametersConverter alone has two).
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewsDetailViewModel = NewsDetailViewModel(
        scope.androidApplication(),
        parameters.component1(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get<CyclingMapDataMapper>(),
        scope.get(),
        scope.get()
    )
}
