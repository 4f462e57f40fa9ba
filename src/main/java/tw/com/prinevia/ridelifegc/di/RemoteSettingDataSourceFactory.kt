/*
 * Builds a RemoteSettingDataSource whose service is looked up in the scope by type; the definition
 * parameters go unused.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.setting.RemoteSettingDataSource

val RemoteSettingDataSourceFactory: (Scope, DefinitionParameters) -> RemoteSettingDataSource = { scope, _ ->
    RemoteSettingDataSource(
        service = scope.get()
    )
}
