package tw.com.prinevia.ridelifegc.di

import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.auth.GeneralRegister
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.ui.auth.revise.GeneralReviseViewModel

/**
 * The first definition parameter must be a GeneralRegister; UserModel is taken from the scope,
 * unlike AuthViewFactory, which constructs its own.
 */
val GeneralReviseFactory = { scope: o.e.b.n.a, parameters: o.e.b.k.a ->
    GeneralReviseViewModel(
        parameters.a<GeneralRegister>(),
        scope.a<UserModel>(UserModel::class, null, null),
        scope.a<AreaRepository>(AreaRepository::class, null, null),
        scope.a<StoreRepository>(StoreRepository::class, null, null),
        b.a(scope)
    )
}
