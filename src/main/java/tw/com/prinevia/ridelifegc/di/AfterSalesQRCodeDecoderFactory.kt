/*
 * Builds an AfterSalesQRCodeDecoder for Koin, handing it the AfterSalesCompensationQRCodeDecoder
 * that the given scope resolves.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.qrcode.AfterSalesCompensationQRCodeDecoder
import tw.com.prinevia.ridelifegc.ui.qrcode.AfterSalesQRCodeDecoder

internal class AfterSalesQRCodeDecoderFactory : Function2<Scope, DefinitionParameters, AfterSalesQRCodeDecoder> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        AfterSalesQRCodeDecoder(scope.get<AfterSalesCompensationQRCodeDecoder>())

    companion object {
        // The factory holds no state, so this single shared object can serve every lookup of the
        // definition.
        val instance = AfterSalesQRCodeDecoderFactory()
    }
}
