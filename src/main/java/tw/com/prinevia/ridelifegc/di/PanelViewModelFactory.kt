package tw.com.prinevia.ridelifegc.di

import kotlin.jvm.functions.Function2
import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.permission.PermissionChecker
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.dialog.ForceUpdateViewModel

/**
 * Builds a ForceUpdateViewModel from scope alone. The PermissionChecker sits between b.a(scope)
 * and AppPreferences.
 */
internal object PanelViewModelFactory : Function2<o.e.b.n.a, o.e.b.k.a, ForceUpdateViewModel> {

    override fun invoke(scope: o.e.b.n.a, it: o.e.b.k.a) = ForceUpdateViewModel(
        b.a(scope),
        scope.a<PermissionChecker>(),
        scope.a<AppPreferences>()
    )
}
