/*
 * Builds a TrainerHub for Koin around a freshly created CycloSmartTrainerManager bound to the
 * scope's Android context.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.bluetooth.TrainerHub
import tw.com.prinevia.trainer.CycloSmartTrainerManager

internal class TrainerHubFactory : Function2<Scope, DefinitionParameters, TrainerHub> {
    /**
     * The manager is constructed here rather than resolved, so each TrainerHub gets its own
     * manager instance.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        TrainerHub(CycloSmartTrainerManager(scope.androidContext()))

    companion object {
        val instance = TrainerHubFactory()
    }
}
