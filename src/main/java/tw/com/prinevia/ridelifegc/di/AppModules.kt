/*
 * Declares the Koin dependency graph as five modules gathered into one list, and only the cycling
 * module holds definitions. A definition marked single builds one shared instance on its first
 * lookup, while a factory definition builds a new instance on every lookup. Each get() argument is
 * resolved from the same graph, so its type must be defined in some loaded module.
 * androidApplication() needs an Android context to be given to Koin when it starts.
 */
package tw.com.prinevia.ridelifegc.di

import cn.udesk.UdeskSDKManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import tw.com.prinevia.ridelifegc.cycling.RoutebookPointFinder
import tw.com.prinevia.ridelifegc.analytics.AnalyticsTracker
import tw.com.prinevia.ridelifegc.analytics.MobclickAnalyticsTracker
import tw.com.prinevia.ridelifegc.notification.NotificationHelper
import tw.com.prinevia.ridelifegc.remote.share.ImageShare
import tw.com.prinevia.ridelifegc.remote.share.WebShare
import tw.com.prinevia.ridelifegc.common.support.SupportService
import tw.com.prinevia.ridelifegc.common.support.UdeskSupportService
import tw.com.prinevia.ridelifegc.ui.cycling.BaiduMapParametersConverter
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingMapDataMapper
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingRecordRules
import tw.com.prinevia.ridelifegc.ui.cycling.RouteBookOverlayMapper
import tw.com.prinevia.ridelifegc.ui.friend.BestRecordSourceResolver
import tw.com.prinevia.ridelifegc.ui.friend.MonthBestRecordSource
import tw.com.prinevia.ridelifegc.ui.friend.YearBestRecordSource
import tw.com.prinevia.ridelifegc.ui.qrcode.AfterSalesCompensationQRCodeDecoder
import tw.com.prinevia.ridelifegc.ui.qrcode.BikeActivateQRCodeDecoder
import tw.com.prinevia.ridelifegc.ui.qrcode.MaintenanceFeedbackQRCodeDecoder
import tw.com.prinevia.ridelifegc.ui.qrcode.PointsExchangeQRCodeDecoder
import tw.com.prinevia.ridelifegc.keepalive.KeepAlive
import tw.com.prinevia.ridelifegc.keepalive.KeepAliveManager
import tw.com.prinevia.ridelifegc.worker.NoticeReadScheduler

val appModule: Module = module {
}

val utilityModule: Module = module {
}

val mapModule: Module = module {
}

val cyclingModule: Module = module {
    // Analytics and keep-alive are singletons, so every consumer shares one instance built from
    // the application context.
    single<AnalyticsTracker> { MobclickAnalyticsTracker(androidApplication()) }
    factory { NoticeReadScheduler() }
    single<KeepAlive> { KeepAliveManager(androidApplication()) }

    // The name qualifier keeps this converter apart from RouteBookOverlayMapper, which binds the
    // same interface below without a qualifier, so a lookup must pass this qualifier to get the
    // cycling mapper.
    factory(named<CyclingMapDataMapper>()) {
        CyclingMapDataMapper(get(), get(), androidApplication())
    } bind BaiduMapParametersConverter::class
    factory { CyclingRecordRules() }
    factory { NotificationHelper(androidApplication()) }
    factory { RouteBookOverlayMapper(androidApplication()) } bind BaiduMapParametersConverter::class
    single { RoutebookPointFinder(get()) }

    // Best-record sources for the ranking screens
    single { MonthBestRecordSource(get()) }
    single { YearBestRecordSource(get()) }

    // QR Code
    single { BikeActivateQRCodeDecoder(get()) }
    single { AfterSalesCompensationQRCodeDecoder(get()) }
    single { PointsExchangeQRCodeDecoder(get()) }
    single { MaintenanceFeedbackQRCodeDecoder(get()) }

    // This takes no dependencies, unlike the two record sources above.
    single { BestRecordSourceResolver() }

    factory { WebShare() }
    factory { ImageShare() }

    // Udesk
    factory<SupportService> { UdeskSupportService(UdeskSDKManager.getInstance(), get()) }
}

val networkModule: Module = module {
}

/**
 * Gathers all five modules, including the empty ones, into one list for loading into Koin.
 */
val allModules: List<Module> = listOf(appModule, utilityModule, mapModule, cyclingModule, networkModule)
