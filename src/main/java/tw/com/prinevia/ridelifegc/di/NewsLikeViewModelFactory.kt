package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.news.NewsRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.news.NewsLikeViewModel

/**
 * Expects the post id as the first definition parameter.
 */
val NewsLikeViewModelFactory = { scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters ->
    NewsLikeViewModel(
        scope.androidApplication(),
        parameters.component1<String>(),
        scope.get<NewsRepository>(NewsRepository::class, null, null),
        scope.get<AppPreferences>(AppPreferences::class, null, null)
    )
}
