/*
 * Builds a SettingRepository from the Android application registered with Koin and a remote
 * setting source resolved from the scope, while caller parameters are ignored.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository

val SettingRepositoryFactory: (Scope, DefinitionParameters) -> SettingRepository = { scope, _ ->
    SettingRepository(
        application = scope.androidApplication(),
        remoteSettingDataSource = scope.get()
    )
}
