package tw.com.prinevia.ridelifegc.di

import org.koin.core.qualifier.named

object DependencyModule {
    /**
     * Koin builds a single on its first lookup, so these lines need not follow dependency order.
     */
    fun configure(module: org.koin.core.module.Module) {
        module.single(definition = GsonDefinition)
        // Both clients are told apart only by these qualifiers, so consumers must ask with the
        // same name.
        module.single(qualifier = named("withToken"), definition = TokenClientFactory)
        module.single(qualifier = named("default"), definition = DefaultClientFactory)
        module.single(definition = TokenApiFactoryT)
        module.single(definition = AccountApiFactory)
        module.single(definition = MemberApiFactory)
        module.single(definition = RideApiFactory)
        module.single(definition = StatsApiFactory)
        module.single(definition = RoutebookApiFactory)
        module.single(definition = AccountApiDefinition.instance)
        module.single(definition = ShopApiDefinition.instance)
        module.single(definition = ServiceDefinitionOne)
        module.single(definition = ServiceDefinitionTwo)
        module.single(definition = ServiceDefinitionThree)
        module.single(definition = ServiceDefinitionFour)
        module.single(definition = ServiceDefinitionFive)
        module.single(definition = ServiceDefinitionSix)
        module.single(definition = ServiceDefinitionSeven)
        module.single(definition = ServiceDefinitionEight)
        module.single(definition = ServiceDefinitionNine)
        // Registered with factory, not single, so every lookup builds a new instance.
        module.factory(definition = ServiceWithInterceptorsDefinition)
        module.single(definition = ServiceDefinitionTen)
        module.single(definition = ServiceDefinitionEleven)
        module.single(definition = InterceptedApiFactory)
        module.single(definition = TokenApiFactory)
    }
}
