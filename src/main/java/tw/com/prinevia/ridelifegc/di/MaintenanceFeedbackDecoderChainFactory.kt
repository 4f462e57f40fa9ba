/*
 * Builds a MaintenanceFeedbackDecoderChain for Koin, giving it the
 * MaintenanceFeedbackQRCodeDecoder resolved from the calling scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.qrcode.MaintenanceFeedbackDecoderChain
import tw.com.prinevia.ridelifegc.ui.qrcode.MaintenanceFeedbackQRCodeDecoder

internal class MaintenanceFeedbackDecoderChainFactory : Function2<Scope, DefinitionParameters, MaintenanceFeedbackDecoderChain> {
    /**
     * The decoder is resolved through Koin rather than constructed here, so its own dependencies
     * come from its registered definition.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        MaintenanceFeedbackDecoderChain(scope.get<MaintenanceFeedbackQRCodeDecoder>())

    companion object {
        val instance = MaintenanceFeedbackDecoderChainFactory()
    }
}
