/*
 * Assembles a UrlParserManager through its builder with a single parser, a DlineSsoQRCodeDecoder
 * backed by the DlineRepository from the Koin scope.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.dline.DlineRepository
import tw.com.prinevia.ridelifegc.ui.qrcode.DlineSsoQRCodeDecoder
import tw.com.prinevia.ridelifegc.ui.qrcode.UrlParserManager

/**
 * [UrlParserManager] 的建構式
 */
internal object UrlParserManagerFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> UrlParserManager {
    /**
     * A new decoder is constructed on each invoke, while the repository comes from the scope's
     * default definition.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): UrlParserManager =
            UrlParserManager.Builder()
                    .addParser(DlineSsoQRCodeDecoder(scope.get<DlineRepository>(DlineRepository::class, null, null)))
                    .build()
}
