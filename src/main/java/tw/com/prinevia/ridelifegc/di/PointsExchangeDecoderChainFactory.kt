/*
 * Builds a PointsExchangeDecoderChain for Koin around the PointsExchangeQRCodeDecoder that the
 * calling scope resolves.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.qrcode.PointsExchangeDecoderChain
import tw.com.prinevia.ridelifegc.ui.qrcode.PointsExchangeQRCodeDecoder

internal class PointsExchangeDecoderChainFactory : Function2<Scope, DefinitionParameters, PointsExchangeDecoderChain> {
    /**
     * If PointsExchangeQRCodeDecoder is not registered, this get throws and no chain is created.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        PointsExchangeDecoderChain(scope.get<PointsExchangeQRCodeDecoder>())

    companion object {
        val instance = PointsExchangeDecoderChainFactory()
    }
}
