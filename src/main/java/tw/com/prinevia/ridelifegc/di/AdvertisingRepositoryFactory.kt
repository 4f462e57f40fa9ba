/*
 * Koin definition that builds an AdvertisingRepository from nothing, ignoring both the scope and
 * the definition parameters.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.AdvertisingRepository

object AdvertisingRepositoryFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AdvertisingRepository> {
    /**
     * Every invocation returns a new instance.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): AdvertisingRepository =
        AdvertisingRepository()
}
