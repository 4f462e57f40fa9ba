/*
 * Koin definition function that builds a new WorkScheduler each time it is invoked, using neither
 * the scope nor any definition parameters.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.worker.WorkScheduler

internal class WorkSchedulerDefinition : Function2<Scope, DefinitionParameters, WorkScheduler> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): WorkScheduler {
        return WorkScheduler()
    }

    companion object {
        val instance = WorkSchedulerDefinition()
    }
}
