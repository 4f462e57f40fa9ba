/*
 * Assembles a DeviceRepository from a DeviceDataSource and a BikeComputerRepository pulled from
 * the Koin scope, so both must be resolvable there when this definition first runs.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.device.BikeComputerRepository
import tw.com.prinevia.ridelifegc.model.device.DeviceDataSource
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository

object DeviceRepositoryFactory : Function2<Scope, DefinitionParameters, DeviceRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeviceRepository {
        val deviceDataSource = scope.get<DeviceDataSource>()
        val bikeComputerRepository = scope.get<BikeComputerRepository>()
        return DeviceRepository(deviceDataSource, bikeComputerRepository)
    }
}
