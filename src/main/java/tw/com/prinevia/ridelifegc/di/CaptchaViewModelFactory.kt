package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.ui.auth.CaptchaViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

// The first two definition parameters are a String and an Int.
val CaptchaViewModelFactory = { scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters ->
    CaptchaViewModel(
        UserModel(),
        scope.androidApplication(),
        scope.get<AppPreferences>(AppPreferences::class, null, null),
        parameters.component1<String>(),
        parameters.component2<Int>())
}
