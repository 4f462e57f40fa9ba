package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.store.StaticStoreDataSourceImpl

/**
 * As in SharedStorageFileSaverFactory, only the first argument is used, through androidApplication.
 */
object StaticStoreDataSourceFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, StaticStoreDataSourceImpl> {
    // The context is the Android context held by the scope.
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): StaticStoreDataSourceImpl =
        StaticStoreDataSourceImpl(
            application = p1.androidApplication()
        )
}
