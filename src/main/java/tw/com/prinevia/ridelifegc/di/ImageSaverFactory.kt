/*
 * Supplies Koin with an ImageSaverImpl constructed from the Android application taken from the
 * resolving scope; the definition parameters passed to invoke are unused.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.util.ImageSaverImpl

/**
 * [ImageSaverImpl] 的建構式
 */
internal object ImageSaverFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> ImageSaverImpl {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): ImageSaverImpl =
            ImageSaverImpl(scope.androidApplication())
}
