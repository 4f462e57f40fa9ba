/*
 * Supplies Koin with the BikeComputerDao by resolving GCRoomDatabase from the scope and returning
 * the DAO it exposes; the definition parameters go unused.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.base.GCRoomDatabase
import tw.com.prinevia.ridelifegc.model.device.BikeComputerDao

object BikeComputerDaoFactory : Function2<Scope, DefinitionParameters, BikeComputerDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BikeComputerDao {
        return scope.get<GCRoomDatabase>().getBikeComputerDao()
    }
}
