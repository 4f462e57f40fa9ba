package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidContext
import tw.com.prinevia.ridelifegc.thirdparty.umeng.UmengActivityDelegate

/**
 * The delegate only reaches the Umeng share API, so the application context serves every activity.
 */
val UmengActivityDelegateFactory = { scope: org.koin.core.scope.Scope, _: org.koin.core.parameter.DefinitionParameters ->
    UmengActivityDelegate(scope.androidContext())
}
