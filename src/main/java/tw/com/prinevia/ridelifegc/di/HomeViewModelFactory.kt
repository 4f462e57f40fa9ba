/*
 * Creates a HomeViewModel entirely from Koin-resolved dependencies, so it needs no caller
 * parameters. Each model gets whatever instances the scope provides for user, preference, bike,
 * notice, store, record and version data.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.notice.NoticeRepository
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.model.VersionModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.home.HomeViewModel

/**
 * Every argument comes from scope. androidApplication() is passed seventh here, not first as in most
 * factories, so this order must match the HomeViewModel constructor.
 */
internal object HomeViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, HomeViewModel> {

    /**
     * The definition parameters are never read, so anything passed with parametersOf is ignored.
     * If any one of the nine lookups has no matching definition, the whole construction fails.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters) = HomeViewModel(
        scope.get<UserModel>(),
        scope.get<AppPreferences>(),
        scope.get<BikeRepository>(),
        scope.get<NoticeRepository>(),
        scope.get<StoreRepository>(),
        scope.get<UserRepository>(),
        scope.androidApplication(),
        scope.get<RecordRepository>(),
        scope.get<VersionModel>()
    )
}
