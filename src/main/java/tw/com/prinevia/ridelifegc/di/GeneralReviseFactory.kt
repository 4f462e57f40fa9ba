package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.ui.auth.revise.GeneralReviseViewModel

/**
 * The first definition parameter must be a GeneralRegister; UserModel is taken from the scope,
 * unlike CaptchaViewModelFactory, which constructs its own.
 */
val GeneralReviseFactory = { scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters ->
    GeneralReviseViewModel(
        parameters.component1<GeneralRegister>(),
        scope.get<UserModel>(UserModel::class, null, null),
        scope.get<AreaRepository>(AreaRepository::class, null, null),
        scope.get<StoreRepository>(StoreRepository::class, null, null),
        scope.androidApplication()
    )
}
