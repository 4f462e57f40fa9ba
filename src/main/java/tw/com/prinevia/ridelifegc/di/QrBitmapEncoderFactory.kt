/*
 * Creates a QrBitmapEncoder for Koin with its no-argument constructor, taking nothing from the
 * scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.remote.news.QrBitmapEncoder

internal class QrBitmapEncoderFactory : Function2<Scope, DefinitionParameters, QrBitmapEncoder> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = QrBitmapEncoder()

    companion object {
        // Stateless, so one shared instance suffices.
        val instance = QrBitmapEncoderFactory()
    }
}
