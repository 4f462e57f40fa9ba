package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.routebook.RealmRoutebookStore

object RealmRoutebookStoreFactory : Function2<Scope, DefinitionParameters, RealmRoutebookStore> {
    /**
     * Same construction as LocalRoutebookContentStoreFactory: a new store with nothing injected.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealmRoutebookStore {
        return RealmRoutebookStore()
    }
}
