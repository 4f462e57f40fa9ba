package tw.com.prinevia.ridelifegc.di

import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.ui.auth.revise.ReviseRegisterViewModel

/**
 * Needs the same inputs as GeneralReviseFactory: a GeneralRegister as the first definition
 * parameter, plus UserModel and both repositories from the scope.
 */
val ReviseRegisterFactory = { scope: o.e.b.n.a, parameters: o.e.b.k.a ->
    ReviseRegisterViewModel(
       parameters.a<GeneralRegister>(),
        scope.a<UserModel>(UserModel::class, null, null),
        scope.a<AreaRepository>(AreaRepository::class, null, null),
        scope.a<StoreRepository>(StoreRepository::class, null, null),
        b.a(scope)
    )
}
