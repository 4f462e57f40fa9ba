/*
 * Hands Koin the IgsManager returned by its getInstance method for the Android application, rather
 * than calling a constructor; definition parameters are ignored.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.bluetooth.igs.IgsManager

/**
 * 取得 IgsManager 的實例
 */
internal object IgsManagerFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> IgsManager {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): IgsManager =
            IgsManager.getInstance(scope.androidApplication())
}
