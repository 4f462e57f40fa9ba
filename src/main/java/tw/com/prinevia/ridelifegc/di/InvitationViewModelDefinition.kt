package tw.com.prinevia.ridelifegc.di

import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.store.StoreInvitation
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.ui.qrcode.StoreBindingViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

/**
 * Only the invitation comes from parameters, so a caller must supply a StoreInvitation every time;
 * everything else is resolved from scope.
 */
internal object InvitationViewModelDefinition : Function2<o.e.b.n.a, o.e.b.k.a, StoreBindingViewModel> {
    override fun invoke(
        scope: o.e.b.n.a,
        parameters: o.e.b.k.a,
    ): StoreBindingViewModel {
        // 邀請資訊由呼叫端以第一個參數傳入
        val invitation = parameters.a<StoreInvitation>()
        // application receives the same scope-derived object the manager definitions call
        // getSystemService on.
        return StoreBindingViewModel(
            userRepository = scope.a<UserRepository>(UserRepository::class, null, null),
            invitationRepository = scope.a<StoreRepository>(StoreRepository::class, null, null),
            invitation = invitation,
            application = b.a(scope),
            appPreferences = scope.a<AppPreferences>(AppPreferences::class, null, null),
        )
    }
}
