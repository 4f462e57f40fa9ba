/*
 * Koin definition that builds a RemoteQRCodeDataSource around the QrScanApi registered in the
 * scope, passed positionally. QRCodeRepositoryFactory resolves the RemoteQRCodeDataSource type
 * built here. Definition parameters go unread.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.api.service.QrScanApi
import tw.com.prinevia.ridelifegc.model.qrcode.RemoteQRCodeDataSource

object RemoteQRCodeDataSourceFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RemoteQRCodeDataSource> {
    // Dependencies are resolved from the scope without qualifier or parameters.
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): RemoteQRCodeDataSource =
        RemoteQRCodeDataSource(
            p1.get(QrScanApi::class, null, null)
        )
}
