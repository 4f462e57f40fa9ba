/*
 * Koin definition that hands back the PushAgentRegistrationIdProvider object itself rather than
 * constructing anything.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.remote.user.PushAgentRegistrationIdProvider

internal class PushAgentRegistrationIdProviderDefinition : Function2<Scope, DefinitionParameters, PushAgentRegistrationIdProvider> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PushAgentRegistrationIdProvider {
        // PushAgentRegistrationIdProvider is a Kotlin object, so every invocation returns the same
        // single instance.
        return PushAgentRegistrationIdProvider
    }

    companion object {
        val instance = PushAgentRegistrationIdProviderDefinition()
    }
}
