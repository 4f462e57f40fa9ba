/*
 * Assembles the composite QR code decoder for Koin from four member decoders: friend, store
 * invitation, bike and URL. The friend decoder is built directly, while the other three are given
 * a user repository, a bike repository or a URL parser manager resolved from the scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.ui.qrcode.BikeQrCodeParser
import tw.com.prinevia.ridelifegc.ui.qrcode.CompositeQRCodeDecoder
import tw.com.prinevia.ridelifegc.ui.qrcode.FriendQRCodeDecoder
import tw.com.prinevia.ridelifegc.ui.qrcode.StoreInvitationDecoder
import tw.com.prinevia.ridelifegc.ui.qrcode.UrlParserManager
import tw.com.prinevia.ridelifegc.ui.qrcode.UrlQrCodeParser

internal class CompositeQRCodeDecoderFactory : Function2<Scope, DefinitionParameters, CompositeQRCodeDecoder> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CompositeQRCodeDecoder {
        // Each get call requires its type to be registered; if any one is missing, Koin fails and
        // the whole composite is never built.
        return CompositeQRCodeDecoder.Builder()
                .addDecoder(FriendQRCodeDecoder())
                .addDecoder(StoreInvitationDecoder(scope.get<UserRepository>()))
                .addDecoder(BikeQrCodeParser(scope.get<BikeRepository>()))
                .addDecoder(UrlQrCodeParser(scope.get<UrlParserManager>()))
                .build()
    }

    companion object {
        val instance = CompositeQRCodeDecoderFactory()
    }
}
