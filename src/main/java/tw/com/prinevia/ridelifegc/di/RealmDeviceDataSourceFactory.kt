/*
 * Creates a RealmDeviceDataSource with its no-argument constructor; nothing comes from the scope,
 * and any definition parameters given at resolution are ignored.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.device.RealmDeviceDataSource

object RealmDeviceDataSourceFactory : Function2<Scope, DefinitionParameters, RealmDeviceDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealmDeviceDataSource {
        return RealmDeviceDataSource()
    }
}
