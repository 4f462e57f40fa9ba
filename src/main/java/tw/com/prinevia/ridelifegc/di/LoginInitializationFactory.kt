/*
 * Builds a LoginInitializationImpl for Koin from an advertising repository, the Android
 * application, a work scheduler and an analytics tracker, all resolved from the scope; definition
 * parameters are ignored.
 */
package tw.com.prinevia.ridelifegc.di

import android.app.Application
import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.analytics.AnalyticsTracker
import tw.com.prinevia.ridelifegc.model.AdvertisingRepository
import tw.com.prinevia.ridelifegc.ui.auth.LoginInitializationImpl
import tw.com.prinevia.ridelifegc.worker.WorkScheduler

/**
 * [LoginInitializationImpl] 的建構式
 */
internal object LoginInitializationFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> LoginInitializationImpl {
    /**
     * Unlike the other factories here, the application is the second constructor argument, after
     * the advertising repository, so keep this order.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): LoginInitializationImpl = LoginInitializationImpl(
            scope.get<AdvertisingRepository>(AdvertisingRepository::class, null, null), scope.androidApplication(),
            scope.get<WorkScheduler>(WorkScheduler::class, null, null),
            scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null))
}
