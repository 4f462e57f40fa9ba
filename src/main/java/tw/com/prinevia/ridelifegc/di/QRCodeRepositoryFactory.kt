package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.qrcode.QRCodeRepository
import tw.com.prinevia.ridelifegc.model.qrcode.RemoteQRCodeDataSource

/**
 * Depends on a RemoteQRCodeDataSource, the type RemoteQRCodeDataSourceFactory builds; the second argument is
 * never read.
 */
object QRCodeRepositoryFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, QRCodeRepository> {
    // Dependencies are resolved from the scope without qualifier or parameters.
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): QRCodeRepository =
        QRCodeRepository(p1.get(RemoteQRCodeDataSource::class, null, null))
}
