/*
 * Koin definition function that builds a new BadgeManager each time it is invoked; it needs
 * nothing from the scope and ignores any definition parameters.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.network.BadgeManager

internal class BadgeManagerDefinition : Function2<Scope, DefinitionParameters, BadgeManager> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BadgeManager {
        return BadgeManager()
    }

    companion object {
        val instance = BadgeManagerDefinition()
    }
}
