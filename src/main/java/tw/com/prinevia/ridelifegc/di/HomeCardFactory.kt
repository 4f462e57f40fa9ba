package tw.com.prinevia.ridelifegc.di

import kotlin.jvm.functions.Function2
import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.dline.DlineRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.home.FindViewModel

/**
 * Builds a FindViewModel. Here b.a(scope) is passed last, after AppPreferences and
 * DlineRepository.
 */
internal object HomeCardFactory : Function2<o.e.b.n.a, o.e.b.k.a, FindViewModel> {
    override fun invoke(scope: o.e.b.n.a, it: o.e.b.k.a): FindViewModel {
        return FindViewModel(
            scope.a<AppPreferences>(),
            scope.a<DlineRepository>(),
            b.a(scope)
        )
    }
}
