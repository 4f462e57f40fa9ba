package tw.com.prinevia.ridelifegc.di

import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.ui.auth.CaptchaViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

// The first two definition parameters are a String and an Int.
val AuthViewFactory = { scope: o.e.b.n.a, parameters: o.e.b.k.a ->
    CaptchaViewModel(
        UserModel(),
        b.a(scope),
        scope.a<AppPreferences>(AppPreferences::class, null, null),
        parameters.a<String>(),
        parameters.b<Int>())
}
