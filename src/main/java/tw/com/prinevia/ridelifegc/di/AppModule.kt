package tw.com.prinevia.ridelifegc.di

import androidx.work.w
import com.baidu.mapapi.utils.CoordinateConverter
import com.umeng.socialize.UMShareAPI
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import tw.com.prinevia.bluetooth.core.BluetoothScanner
import tw.com.prinevia.bluetooth.igs.IgsManager
import tw.com.prinevia.ridelifegc.bluetooth.BluetoothController
import tw.com.prinevia.ridelifegc.bluetooth.TrainerHub
import tw.com.prinevia.ridelifegc.cycling.CyclingDataCollector
import tw.com.prinevia.ridelifegc.cycling.CyclingEventLoggerProvider
import tw.com.prinevia.ridelifegc.cycling.ExtendedCyclingAnalytics
import tw.com.prinevia.ridelifegc.cycling.FitLocationSimulator
import tw.com.prinevia.ridelifegc.cycling.GpsLocationTracker
import tw.com.prinevia.ridelifegc.cycling.LocationRecordListener
import tw.com.prinevia.ridelifegc.cycling.LocationTrackerBase
import tw.com.prinevia.ridelifegc.cycling.RecordPointPolicy
import tw.com.prinevia.ridelifegc.cycling.RecordSegmentValidator
import tw.com.prinevia.ridelifegc.cycling.RoutebookPointFinder
import tw.com.prinevia.ridelifegc.cycling.ValidRouteChecker
import tw.com.prinevia.ridelifegc.model.base.GCRoomDatabase
import tw.com.prinevia.ridelifegc.model.cycling.RecordConverter
import tw.com.prinevia.ridelifegc.model.cycling.RecordExporter
import tw.com.prinevia.ridelifegc.analytics.AnalyticsTracker
import tw.com.prinevia.ridelifegc.chart.LineDataBuilder
import tw.com.prinevia.ridelifegc.keepalive.KeepAlive
import tw.com.prinevia.ridelifegc.remote.news.BitmapEncoder
import tw.com.prinevia.ridelifegc.remote.news.ScanController
import tw.com.prinevia.ridelifegc.common.install.OpenInstallService
import tw.com.prinevia.ridelifegc.permission.PermissionChecker
import tw.com.prinevia.ridelifegc.remote.share.ImageShare
import tw.com.prinevia.ridelifegc.remote.share.WebShare
import tw.com.prinevia.ridelifegc.speedcolor.SpeedColors
import tw.com.prinevia.ridelifegc.common.support.SupportService
import tw.com.prinevia.ridelifegc.tts.TtsEngine
import tw.com.prinevia.ridelifegc.tts.TtsOfflineResource
import tw.com.prinevia.ridelifegc.remote.user.RegistrationIdProvider
import tw.com.prinevia.ridelifegc.remote.user.ShareHelper
import tw.com.prinevia.ridelifegc.ui.auth.UserSelectionListener
import tw.com.prinevia.ridelifegc.ui.biking.BicyclingDeviceManager
import tw.com.prinevia.ridelifegc.ui.cycling.BaiduMapParametersConverter
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingMapDataMapper
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingRecordRules
import tw.com.prinevia.ridelifegc.ui.cycling.RouteBookOverlayMapper
import tw.com.prinevia.ridelifegc.ui.device.BluetoothScannerDelegate
import tw.com.prinevia.ridelifegc.ui.device.BluetoothStateProvider
import tw.com.prinevia.ridelifegc.ui.dialog.ConnectingProgressDialog
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.ui.friend.BestRecordSourceResolver
import tw.com.prinevia.ridelifegc.ui.friend.CareerBestRecordSource
import tw.com.prinevia.ridelifegc.ui.friend.CareerRankingTab
import tw.com.prinevia.ridelifegc.ui.friend.MonthBestRecordSource
import tw.com.prinevia.ridelifegc.ui.friend.MonthRankingTab
import tw.com.prinevia.ridelifegc.ui.friend.RankingRangeResolver
import tw.com.prinevia.ridelifegc.ui.friend.YearBestRecordSource
import tw.com.prinevia.ridelifegc.ui.friend.YearRankingTab
import tw.com.prinevia.ridelifegc.ui.home.Activatable
import tw.com.prinevia.ridelifegc.ui.home.HomeStateListener
import tw.com.prinevia.ridelifegc.ui.qrcode.AfterSalesCompensationQRCodeDecoder
import tw.com.prinevia.ridelifegc.ui.qrcode.BikeActivateQRCodeDecoder
import tw.com.prinevia.ridelifegc.ui.qrcode.ContentDecoder
import tw.com.prinevia.ridelifegc.ui.qrcode.MaintenanceFeedbackQRCodeDecoder
import tw.com.prinevia.ridelifegc.ui.qrcode.PointsExchangeQRCodeDecoder
import tw.com.prinevia.ridelifegc.ui.qrcode.UrlParserManager
import tw.com.prinevia.ridelifegc.util.CyclingRecordPresenter
import tw.com.prinevia.ridelifegc.util.DataCleaner
import tw.com.prinevia.ridelifegc.util.DataHandlerFactory
import tw.com.prinevia.ridelifegc.util.FileDownloader
import tw.com.prinevia.ridelifegc.util.ImageSaverImpl
import tw.com.prinevia.ridelifegc.util.ShareImageUris
import tw.com.prinevia.ridelifegc.util.WebViewDecorator
import tw.com.prinevia.ridelifegc.util.WritePermissionDelegate
import tw.com.prinevia.ridelifegc.network.BadgeManager
import tw.com.prinevia.ridelifegc.notification.NotificationHelper
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.worker.NoticeReadScheduler
import tw.com.prinevia.ridelifegc.worker.WorkScheduler

/**
 * Holds the app-wide Koin module. Several definitions call androidContext(), so startKoin must
 * register an Android context before any of them is resolved, or that resolution throws.
 */
internal object AppModule {

    /**
     * A single is built on its first resolution and reused after that. A factory builds a new
     * instance on every resolution, so its callers never share state.
     */
    val appModule = module {
        single<BitmapEncoder> { BitmapEncoder() }
        // This is a factory, so each caller gets its own controller, unlike the encoder above it,
        // which is shared.
        factory<ScanController> { ScanController() }
        single<PermissionChecker> { PermissionChecker() }

        single<OpenInstallService> { OpenInstallService() }
        single<AppPreferences> { AppPreferences() }

        factory<UserSelectionListener> { UserSelectionListener() }
        single<ShareImageUris> { ShareImageUris() }
        factory<WebViewDecorator> { WebViewDecorator() }
        single<BadgeManager> { BadgeManager() }
        single<NoticeReadScheduler> { NoticeReadScheduler() }
        factory<WebShare> { WebShare() }
        factory<ImageShare> { ImageShare() }
        single<BikeActivateQRCodeDecoder> { BikeActivateQRCodeDecoder() }
        single<AfterSalesCompensationQRCodeDecoder> { AfterSalesCompensationQRCodeDecoder() }
        single<PointsExchangeQRCodeDecoder> { PointsExchangeQRCodeDecoder() }

        single<MaintenanceFeedbackQRCodeDecoder> { MaintenanceFeedbackQRCodeDecoder() }
        // These five ContentDecoder singles are separate instances, and each is found only by its
        // qualifier. A plain get<ContentDecoder>() matches none of them, and a new qualifier needs
        // its own line here.
        single<ContentDecoder>(named("general_member")) { ContentDecoder() }
        single<ContentDecoder>(named("bike_activate")) { ContentDecoder() }
        single<ContentDecoder>(named("after_compensation")) { ContentDecoder() }
        single<ContentDecoder>(named("points_exchange")) { ContentDecoder() }
        single<ContentDecoder>(named("maintain_feedback")) { ContentDecoder() }
        single<DataHandlerFactory> { DataHandlerFactory() }
        single<FileDownloader> { FileDownloader() }
        single<ImageSaverImpl> { ImageSaverImpl() }
        factory<WritePermissionDelegate> { WritePermissionDelegate() }
        single<UrlParserManager> { UrlParserManager() }
        // Both dialogs are factories, so every injection site gets a fresh dialog object and never
        // a shared one.
        factory<ProgressDialogFragment> { ProgressDialogFragment() }
        factory<ConnectingProgressDialog> { ConnectingProgressDialog() }
        single<WorkScheduler> { WorkScheduler() }

        // Koin keeps whatever UMShareAPI.get returns for the context, so every injection sees that
        // same object.
        single<UMShareAPI> { UMShareAPI.get(androidContext()) }
        single<ShareHelper> { ShareHelper() }
        single<SpeedColors> { SpeedColors() }
        single<LineDataBuilder> { LineDataBuilder() }
        single<SupportService> { SupportService() }
        single<KeepAlive> { KeepAlive() }
        single<AnalyticsTracker> { AnalyticsTracker() }
        single<BestRecordSourceResolver> { BestRecordSourceResolver() }
        single<YearBestRecordSource> { YearBestRecordSource() }
        single<MonthBestRecordSource> { MonthBestRecordSource() }
        single<CareerBestRecordSource> { CareerBestRecordSource() }
        single<RankingRangeResolver> { RankingRangeResolver() }
        single<YearRankingTab> { YearRankingTab() }
        single<MonthRankingTab> { MonthRankingTab() }
        single<CareerRankingTab> { CareerRankingTab() }
        // The database comes from its own getInstance rather than a constructor. Koin only caches
        // the returned object, and the database is opened on first injection.
        single<GCRoomDatabase> { GCRoomDatabase.getInstance(androidContext()) }
        single<BluetoothStateProvider> { BluetoothStateProvider() }
        single<BluetoothScannerDelegate> { BluetoothScannerDelegate() }
        single<BluetoothScanner> { BluetoothScanner() }
        single<IgsManager> { IgsManager() }
        single<CyclingDataCollector> { CyclingDataCollector() }
        // Two definitions here are also bound to RecordSegmentValidator, so both are registered
        // under that type. Code that needs all the validators should use
        // getAll<RecordSegmentValidator>() and not depend on which one a single get returns. Each
        // can still be injected by its own concrete type.
        single<RecordPointPolicy> { RecordPointPolicy() } bind RecordSegmentValidator::class
        single<ValidRouteChecker> { ValidRouteChecker() } bind RecordSegmentValidator::class
        // GpsLocationTracker and FitLocationSimulator are both bound to LocationTrackerBase. Ask
        // for the concrete type when one particular tracker is needed. A lookup by the base type
        // alone doesn't say which of the two you get.
        single<GpsLocationTracker> { GpsLocationTracker() } bind LocationTrackerBase::class
        single<FitLocationSimulator> { FitLocationSimulator() } bind LocationTrackerBase::class
        single<TtsEngine> { TtsEngine() }
        single<TtsOfflineResource> { TtsOfflineResource() }
        single<CoordinateConverter> { CoordinateConverter() }

        // RouteBookOverlayMapper and CyclingMapDataMapper share BaiduMapParametersConverter as a
        // secondary type, which has the same lookup rule as the trackers above.
        single<RouteBookOverlayMapper> { RouteBookOverlayMapper() } bind BaiduMapParametersConverter::class
        single<CyclingMapDataMapper> { CyclingMapDataMapper() } bind BaiduMapParametersConverter::class
        // The point finder is a factory, so each user gets its own instance and no search state
        // carries over between callers.
        factory<RoutebookPointFinder> { RoutebookPointFinder() }
        single<NotificationHelper> { NotificationHelper() }
        single<CyclingRecordRules> { CyclingRecordRules() }
        single<RecordConverter> { RecordConverter() }
        single<RecordExporter> { RecordExporter() }
        single<BicyclingDeviceManager> { BicyclingDeviceManager() }
        single<TrainerHub> { TrainerHub() }
        single<BluetoothController> { BluetoothController() }
        single<HomeStateListener> { HomeStateListener() }
        single<Activatable> { Activatable() }
        single<w> { w.getInstance(androidContext()) }
        single<DataCleaner> { DataCleaner() }
        single<LocationRecordListener> { LocationRecordListener() }
        single<ExtendedCyclingAnalytics> { ExtendedCyclingAnalytics() }
        single<CyclingEventLoggerProvider> { CyclingEventLoggerProvider() }
        single<CyclingRecordPresenter> { CyclingRecordPresenter() }
        single<RegistrationIdProvider> { RegistrationIdProvider() }
    }
}
