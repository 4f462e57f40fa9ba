/*
 * Creates StoreBindingViewModel for Koin from a StoreInvitation supplied at resolution time, plus
 * repositories, preferences and the application taken from the scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.store.StoreInvitation
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.ui.qrcode.StoreBindingViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

internal object StoreBindingViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, StoreBindingViewModel> {
    /**
     * Only the first element of parameters is read, as a StoreInvitation, so callers must pass it
     * first when they request this view model.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.DefinitionParameters,
    ): StoreBindingViewModel {
        // 邀請資訊由呼叫端以第一個參數傳入
        val invitation = parameters.component1<StoreInvitation>()
        // Named arguments keep this wiring independent of constructor order, and each dependency
        // comes from its unqualified default definition.
        return StoreBindingViewModel(
            userRepository = scope.get<UserRepository>(UserRepository::class, null, null),
            storeRepository = scope.get<StoreRepository>(StoreRepository::class, null, null),
            storeInvitation = invitation,
            application = scope.androidApplication(),
            sharedPreference = scope.get<AppPreferences>(AppPreferences::class, null, null),
        )
    }
}
