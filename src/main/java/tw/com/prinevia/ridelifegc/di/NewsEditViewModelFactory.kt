/*
 * Supplies a Koin definition lambda that creates a NewsEditViewModel. It combines a NewsEdit
 * passed by the caller with image, news and preference services resolved from the scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.news.NewsEdit
import tw.com.prinevia.ridelifegc.model.news.NewsRepository
import tw.com.prinevia.ridelifegc.ui.news.NewsEditViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

/**
 * Expects a NewsEdit as the first definition parameter. Arguments are passed by position, so their
 * order must match the NewsEditViewModel constructor, with the application first.
 */
val NewsEditViewModelFactory = { scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters
   ->
    NewsEditViewModel(
        scope.androidApplication(),
        parameters.component1<NewsEdit>(),
        scope.get<ImageRepository>(ImageRepository::class, null, null),
        scope.get<NewsRepository>(NewsRepository::class, null, null),
        scope.get<AppPreferences>(AppPreferences::class, null, null)
        )
}
