package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.qrcode.QRCodeRepository
import tw.com.prinevia.ridelifegc.model.qrcode.RemoteQRCodeDataSource

/**
 * Depends on a RemoteQRCodeDataSource, the type ServiceDataFactory builds; the second argument is
 * never read.
 */
object ServiceRepositoryFactory : Function2<o.e.b.n.a, o.e.b.k.a, QRCodeRepository> {
    // Dependencies are resolved from the scope without qualifier or parameters.
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): QRCodeRepository =
        QRCodeRepository(p1.a(RemoteQRCodeDataSource::class, null, null))
}
