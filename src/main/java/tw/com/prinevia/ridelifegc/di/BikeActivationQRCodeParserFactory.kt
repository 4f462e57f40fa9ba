/*
 * Builds a BikeActivationQRCodeParser for Koin around the BikeActivateQRCodeDecoder resolved from
 * the calling scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.qrcode.BikeActivateQRCodeDecoder
import tw.com.prinevia.ridelifegc.ui.qrcode.BikeActivationQRCodeParser

internal class BikeActivationQRCodeParserFactory : Function2<Scope, DefinitionParameters, BikeActivationQRCodeParser> {
    /**
     * The decoder must already be registered within reach of this scope, or Koin's get throws and
     * no parser is created.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        BikeActivationQRCodeParser(scope.get<BikeActivateQRCodeDecoder>())

    companion object {
        val instance = BikeActivationQRCodeParserFactory()
    }
}
