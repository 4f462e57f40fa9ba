package tw.com.prinevia.ridelifegc.di

import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.news.NewsEdit
import tw.com.prinevia.ridelifegc.model.news.NewsRepository
import tw.com.prinevia.ridelifegc.ui.news.NewsEditViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

/**
 * Expects a NewsEdit as the first definition parameter; the image and news repositories and
 * preferences are looked up by class.
 */
val NewsEditFactory = { scope: o.e.b.n.a, parameters: o.e.b.k.a
   ->
    NewsEditViewModel(
        b.a(scope),
        parameters.a<NewsEdit>(),
        scope.a<ImageRepository>(ImageRepository::class, null, null),
        scope.a<NewsRepository>(NewsRepository::class, null, null),
        scope.a<AppPreferences>(AppPreferences::class, null, null)
        )
}
