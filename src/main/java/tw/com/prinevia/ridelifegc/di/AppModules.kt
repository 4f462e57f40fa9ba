package tw.com.prinevia.ridelifegc.di

import cn.udesk.UdeskSDKManager
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import tw.com.prinevia.ridelifegc.api.GCRxJavaCallAdapterFactory
import tw.com.prinevia.ridelifegc.api.apiBaseUrl
import tw.com.prinevia.ridelifegc.cycling.RoutebookPointFinder
import tw.com.prinevia.ridelifegc.analytics.AnalyticsTracker
import tw.com.prinevia.ridelifegc.analytics.MobclickAnalyticsTracker
import tw.com.prinevia.ridelifegc.notification.NotificationHelper
import tw.com.prinevia.ridelifegc.remote.share.ImageShare
import tw.com.prinevia.ridelifegc.remote.share.WebShare
import tw.com.prinevia.ridelifegc.common.support.SupportService
import tw.com.prinevia.ridelifegc.common.support.UdeskSupportService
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

/**
 * A single keeps one instance per Koin container, and a factory builds a new one on every
 * injection. Definitions using androidContext() or androidApplication() fail unless Koin was
 * started with an Android context.
 */
val cyclingModule: Module = module {
    single<AnalyticsTracker> { MobclickAnalyticsTracker(androidApplication()) }
    factory { NoticeReadScheduler() }
    single<KeepAlive> { KeepAliveManager(androidApplication()) }

    factory {
        // Both get() calls resolve by parameter type, so matching definitions must be registered
        // in a loaded module or injection throws.
        CyclingMapDataMapper(get(), get(), androidApplication())
    }
    factory { CyclingRecordRules() }
    factory { NotificationHelper(androidApplication()) }
    factory { RouteBookOverlayMapper(androidApplication()) }
    single { RoutebookPointFinder(get()) }

    // Best-record sources for the ranking screens
    single { MonthBestRecordSource(get()) }
    single { YearBestRecordSource(get()) }

    // QR Code
    single { BikeActivateQRCodeDecoder(get()) }
    single { AfterSalesCompensationQRCodeDecoder(get()) }
    single { PointsExchangeQRCodeDecoder(get()) }
    single { MaintenanceFeedbackQRCodeDecoder(get()) }

    single { BestRecordSourceResolver() }

    factory { WebShare() }
    factory { ImageShare() }

    // Udesk
    factory<SupportService> { UdeskSupportService(UdeskSDKManager.getInstance(), get()) }
}

val networkModule: Module = module {
}

val allModules: List<Module> = listOf(appModule, utilityModule, mapModule, cyclingModule, networkModule)

fun createOkHttpClient(interceptors: List<Interceptor>? = null): OkHttpClient =
    OkHttpClient.Builder().apply {
        // Interceptors are added in list order. Null or an empty list adds none.
        interceptors?.forEach { addInterceptor(it) }
        // Connect may wait up to 120 s and each read up to 240 s before the call fails.
        connectTimeout(120, TimeUnit.SECONDS)
        readTimeout(240, TimeUnit.SECONDS)
    }.build()

/**
 * T is reified so T::class.java can name the service interface. Each call builds a new Retrofit
 * and a new service instance.
 */
inline fun <reified T> createApi(gson: Gson, okHttpClient: OkHttpClient): T {
    // Retrofit rejects a base URL whose path does not end in "/"; relative endpoint paths resolve
    // under "apis/".
    val retrofit = Retrofit.Builder()
        .baseUrl(apiBaseUrl("https://api.cycling.example/apis/"))
        .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient)
        .build()
    return retrofit.create(T::class.java)
}
