/*
 * Builder collects parsers in insertion order, and parse starts a UrlParserChain at index 0. If
 * every parser passes the url on, the chain throws IllegalStateException.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import io.reactivex.Observable

class UrlParserManager private constructor(parsers: List<QrCodeParser>) {

    class Builder {
        private val parsers = mutableListOf<QrCodeParser>()

        fun addParser(parser: QrCodeParser): Builder = apply {
            parsers.add(parser)
        }

        fun build(): UrlParserManager = UrlParserManager(
            parsers
        )
    }

    private val chain = UrlParserChain(
        0,
        parsers
    )

    fun parse(url: String): Observable<String> = chain.proceed(url)
}
