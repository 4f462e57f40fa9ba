package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.api.service.QrScanApi
import tw.com.prinevia.ridelifegc.model.qrcode.RemoteQRCodeDataSource

/**
 * QrScanApi is passed positionally as the first constructor argument; the second argument is never
 * read.
 */
object ServiceDataFactory : Function2<o.e.b.n.a, o.e.b.k.a, RemoteQRCodeDataSource> {
    // Dependencies are resolved from the scope without qualifier or parameters.
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): RemoteQRCodeDataSource =
        RemoteQRCodeDataSource(
            p1.a(QrScanApi::class, null, null)
        )
}
