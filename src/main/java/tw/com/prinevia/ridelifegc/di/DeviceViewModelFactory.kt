package tw.com.prinevia.ridelifegc.di

import kotlin.jvm.functions.Function2
import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.common.install.OpenInstallService
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.LaunchViewModel
import tw.com.prinevia.ridelifegc.worker.WorkScheduler

/**
 * Builds a LaunchViewModel. All five arguments come from scope, with b.a(scope) first and
 * WorkScheduler last, matching the constructor.
 */
internal object DeviceViewModelFactory : Function2<o.e.b.n.a, o.e.b.k.a, LaunchViewModel> {
    override fun invoke(scope: o.e.b.n.a, it: o.e.b.k.a) = LaunchViewModel(
        b.a(scope),
        scope.a<AppPreferences>(),
        scope.a<OpenInstallService>(),
        scope.a<StoreRepository>(),
        scope.a<WorkScheduler>()
    )
}
