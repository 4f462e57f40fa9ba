/*
 * Koin definition that builds a new RecordPointPolicy on each invocation; the policy takes no
 * constructor arguments, so scope and parameters go unused.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.cycling.RecordPointPolicy

internal class RecordPointPolicyDefinition : Function2<Scope, DefinitionParameters, RecordPointPolicy> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): RecordPointPolicy {
        return RecordPointPolicy()
    }

    companion object {
        val instance = RecordPointPolicyDefinition()
    }
}
