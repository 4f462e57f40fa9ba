/*
 * Url parsers either return a result or hand the url on through ParserChain.proceed.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import io.reactivex.Observable

interface QrCodeParser {
    fun parse(chain: ParserChain, url: String): Observable<String>

    interface ParserChain {
        fun proceed(url: String): Observable<String>
    }
}
