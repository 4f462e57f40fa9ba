package tw.com.prinevia.ridelifegc.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.network.BadgeManager

internal class DefaultPresenterStateDefinition : Lambda(2), Function2<Scope, DefinitionParameters, BadgeManager> {
    /**
     * Creates a BadgeManager with no dependencies. Koin passes the scope and parameters, but
     * neither is read.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): BadgeManager {
        return BadgeManager()
    }

    companion object {
        val instance = DefaultPresenterStateDefinition()
    }
}
