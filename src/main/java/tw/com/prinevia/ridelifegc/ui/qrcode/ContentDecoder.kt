/*
 * Contract for turning raw scanned text into an asynchronous QRCode result.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import io.reactivex.Observable
import tw.com.prinevia.ridelifegc.model.qrcode.QRCode

interface ContentDecoder {

    fun decode(content: String): Observable<QRCode>
}
