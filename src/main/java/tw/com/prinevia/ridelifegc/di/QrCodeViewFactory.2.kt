package tw.com.prinevia.ridelifegc.di

import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.permission.PermissionChecker
import tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

/**
 * Takes no definition parameters; the repository, checker and preferences are all looked up by
 * class in the scope.
 */
val QrCodeViewFactory = { scope: o.e.b.n.a, _: o.e.b.k.a ->
    QRCodeScannerViewModel(scope.a<UserRepository>(UserRepository::class, null, null), scope.a<PermissionChecker>(PermissionChecker::class, null, null), b.a(scope), scope.a<AppPreferences>(AppPreferences::class, null, null))
}
