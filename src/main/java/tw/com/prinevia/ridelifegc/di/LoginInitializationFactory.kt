package tw.com.prinevia.ridelifegc.di

import android.app.Application
import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.analytics.AnalyticsTracker
import tw.com.prinevia.ridelifegc.model.AdvertisingRepository
import tw.com.prinevia.ridelifegc.ui.auth.LoginInitializationImpl
import tw.com.prinevia.ridelifegc.worker.WorkScheduler

/**
 * [LoginInitializationImpl] 的建構式
 */
internal object LoginInitializationFactory : (o.e.b.n.a, o.e.b.k.a) -> LoginInitializationImpl {
    /**
     * Arguments are positional, so their order must match the LoginInitializationImpl constructor.
     * Each call builds a new instance and never reads params.
     */
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): LoginInitializationImpl = LoginInitializationImpl(
            scope.a<AdvertisingRepository>(AdvertisingRepository::class, null, null), b.a(scope),
            scope.a<WorkScheduler>(WorkScheduler::class, null, null),
            scope.a<AnalyticsTracker>(AnalyticsTracker::class, null, null))
}
