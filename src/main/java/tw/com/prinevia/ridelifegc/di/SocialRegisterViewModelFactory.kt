/*
 * Supplies a Koin definition lambda that creates a SocialRegisterViewModel. It joins a
 * SocialRegister passed by the caller with services resolved from the scope, including a
 * UserSelectionListener and an ImageRepository.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.auth.SocialRegister
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.ui.auth.UserSelectionListener
import tw.com.prinevia.ridelifegc.ui.auth.revise.SocialRegisterViewModel

/**
 * The first definition parameter must be a SocialRegister. The first five arguments follow the
 * order of the GeneralRegister-based factories, and the listener and image repository are added
 * after the application, so the constructor order must match exactly.
 */
val SocialRegisterViewModelFactory = { scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters ->
     SocialRegisterViewModel(
        parameters.component1<SocialRegister>(),
        scope.get<UserModel>(UserModel::class, null, null),
        scope.get<AreaRepository>(AreaRepository::class, null, null),
        scope.get<StoreRepository>(StoreRepository::class, null, null),
        scope.androidApplication(),
        scope.get<UserSelectionListener>(UserSelectionListener::class, null, null),
        scope.get<ImageRepository>(ImageRepository::class, null, null))
}
