package tw.com.prinevia.ridelifegc.di

import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.news.NewsEditImage
import tw.com.prinevia.ridelifegc.model.news.NewsRepository
import tw.com.prinevia.ridelifegc.ui.news.ImagesEditViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

/**
 * Expects a NewsEditImage as the first definition parameter; unlike NewsEditFactory, no
 * ImageRepository is looked up here.
 */
val NewsImageFactory = { scope: o.e.b.n.a, parameters: o.e.b.k.a ->
    ImagesEditViewModel(
        b.a(scope),
        parameters.a<NewsEditImage>(),
        scope.a<NewsRepository>(NewsRepository::class, null, null),
        scope.a<AppPreferences>(AppPreferences::class, null, null)
    )
}
