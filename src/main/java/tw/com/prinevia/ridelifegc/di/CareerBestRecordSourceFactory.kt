/*
 * Creates a CareerBestRecordSource for Koin, wired to the RecordRepository that the scope
 * resolves.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.ui.friend.CareerBestRecordSource

internal class CareerBestRecordSourceFactory : Function2<Scope, DefinitionParameters, CareerBestRecordSource> {
    /**
     * The repository is fetched from the scope each time this runs, so it comes from whatever
     * definition the scope holds then.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        CareerBestRecordSource(scope.get<RecordRepository>())

    companion object {
        val instance = CareerBestRecordSourceFactory()
    }
}
