package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.news.NewsEditImage
import tw.com.prinevia.ridelifegc.model.news.NewsRepository
import tw.com.prinevia.ridelifegc.ui.news.ImagesEditViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

/**
 * Expects a NewsEditImage as the first definition parameter; unlike NewsEditViewModelFactory, no
 * ImageRepository is looked up here.
 */
val ImagesEditViewModelFactory = { scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters ->
    ImagesEditViewModel(
        scope.androidApplication(),
        parameters.component1<NewsEditImage>(),
        scope.get<NewsRepository>(NewsRepository::class, null, null),
        scope.get<AppPreferences>(AppPreferences::class, null, null)
    )
}
