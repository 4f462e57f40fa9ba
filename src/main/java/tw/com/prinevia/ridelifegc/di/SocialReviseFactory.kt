package tw.com.prinevia.ridelifegc.di

import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.auth.SocialRegister
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.ui.auth.UserSelectionListener
import tw.com.prinevia.ridelifegc.ui.auth.revise.SocialRegisterViewModel

/**
 * Expects a SocialRegister as the first definition parameter; along with the dependencies shared
 * with GeneralReviseFactory, it also needs a UserSelectionListener and an ImageRepository from the
 * scope.
 */
val SocialReviseFactory = { scope: o.e.b.n.a, parameters: o.e.b.k.a ->
     SocialRegisterViewModel(
        parameters.a<SocialRegister>(),
        scope.a<UserModel>(UserModel::class, null, null),
        scope.a<AreaRepository>(AreaRepository::class, null, null),
        scope.a<StoreRepository>(StoreRepository::class, null, null),
        b.a(scope),
        scope.a<UserSelectionListener>(UserSelectionListener::class, null, null),
        scope.a<ImageRepository>(ImageRepository::class, null, null))
}
