package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.device.BikeComputerDao
import tw.com.prinevia.ridelifegc.model.device.BikeComputerRepository

object BikeComputerRepositoryFactory : Function2<Scope, DefinitionParameters, BikeComputerRepository> {
    /**
     * Needs a BikeComputerDao in the graph, such as the one BikeComputerDaoFactory takes from
     * GCRoomDatabase.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BikeComputerRepository {
        val dao = scope.get<BikeComputerDao>()
        return BikeComputerRepository(dao)
    }
}
