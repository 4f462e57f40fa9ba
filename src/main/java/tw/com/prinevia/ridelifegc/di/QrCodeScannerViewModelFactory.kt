/*
 * A Koin definition for QRCodeScannerViewModel that ignores its parameters. It resolves each
 * dependency by class, with no qualifier and no parameters (the two nulls).
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.permission.PermissionChecker
import tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

/**
 * The arguments are positional, so their order must follow the constructor: user repository,
 * permission checker, application, preferences.
 */
val QrCodeScannerViewModelFactory = { scope: org.koin.core.scope.Scope, _: org.koin.core.parameter.DefinitionParameters ->
    QRCodeScannerViewModel(scope.get<UserRepository>(UserRepository::class, null, null), scope.get<PermissionChecker>(PermissionChecker::class, null, null), scope.androidApplication(), scope.get<AppPreferences>(AppPreferences::class, null, null))
}
