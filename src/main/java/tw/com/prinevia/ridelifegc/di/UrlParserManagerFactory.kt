package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.dline.DlineRepository
import tw.com.prinevia.ridelifegc.ui.qrcode.DlineSsoQRCodeDecoder
import tw.com.prinevia.ridelifegc.ui.qrcode.UrlParserManager

/**
 * [UrlParserManager] 的建構式
 */
internal object UrlParserManagerFactory : (o.e.b.n.a, o.e.b.k.a) -> UrlParserManager {
    /**
     * Only the Dline SSO decoder is registered. Another parser needs its own addParser call placed
     * before build().
     */
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): UrlParserManager =
            UrlParserManager.Builder()
                    .addParser(DlineSsoQRCodeDecoder(scope.a<DlineRepository>(DlineRepository::class, null, null)))
                    .build()
}
