package tw.com.prinevia.ridelifegc.di

import org.koin.dsl.module

/**
 * The repositories and data sources (tire, bike, device, user, store, area, notice, routebook,
 * QR code, advertising, logger, record, news, integral, setting, friend, honor, file) all have
 * definition objects and are registered from them in definitionModule, so this module declares
 * nothing of its own.
 */
val appModuleKoin2 = module {
}
