/*
 * Declares the app's Koin dependency graph as one module that startup code must load before
 * anything injects from it. Each entry maps a requested type, optionally with a string qualifier,
 * to a definition that Koin runs only when that type is first resolved. Entries declared with
 * single cache the result for the container's lifetime, while entries declared with factory build
 * a new object on every request. Constructor arguments written as get() are looked up by type in
 * the loaded graph, so the order of lines here does not set creation order. Entries using
 * androidContext() or androidApplication() need the Android context given to Koin at startup.
 */
package tw.com.prinevia.ridelifegc.di

import androidx.work.WorkManager
import cn.udesk.UdeskSDKManager
import com.baidu.mapapi.utils.CoordinateConverter
import com.umeng.socialize.UMShareAPI
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import tw.com.prinevia.bluetooth.core.BluetoothScanner
import tw.com.prinevia.bluetooth.igs.IgsManager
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
import tw.com.prinevia.ridelifegc.analytics.MobclickAnalyticsTracker
import tw.com.prinevia.ridelifegc.chart.LineDataBuilder
import tw.com.prinevia.ridelifegc.keepalive.KeepAlive
import tw.com.prinevia.ridelifegc.keepalive.KeepAliveManager
import tw.com.prinevia.ridelifegc.remote.news.BitmapEncoder
import tw.com.prinevia.ridelifegc.remote.news.ScanController
import tw.com.prinevia.ridelifegc.common.install.OpenInstallService
import tw.com.prinevia.ridelifegc.permission.PermissionChecker
import tw.com.prinevia.ridelifegc.remote.share.ImageShare
import tw.com.prinevia.ridelifegc.remote.share.WebShare
import tw.com.prinevia.ridelifegc.speedcolor.SpeedColors
import tw.com.prinevia.ridelifegc.common.support.SupportService
import tw.com.prinevia.ridelifegc.common.support.UdeskSupportService
import tw.com.prinevia.ridelifegc.tts.TtsEngine
import tw.com.prinevia.ridelifegc.tts.TTSOfflineResource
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
import tw.com.prinevia.ridelifegc.preference.SharedAppPreferences
import tw.com.prinevia.ridelifegc.worker.NoticeReadScheduler
import tw.com.prinevia.ridelifegc.worker.WorkScheduler

/**
 * Internal, so only code in the same Gradle module can reach appModule, and the object holds no
 * other state.
 */
internal object AppModule {

    /**
     * The module block runs once, when AppModule is first initialized, and only records
     * definitions; none of the lambdas or definition objects below are invoked until something
     * asks Koin for their type.
     */
    val appModule = module {
        // Many entries pass an existing definition object instead of an inline lambda; Koin
        // invokes it with the resolving scope, so it can call get() itself.
        single<BitmapEncoder>(definition = QrBitmapEncoderFactory.instance)
        // A factory, so every injection receives a separate ScanController and callers share no
        // scanner state.
        factory<ScanController>(definition = BarcodeScannerControllerDefinition.instance)
        single<PermissionChecker>(definition = PermissionCheckerFactory.instance)

        single<OpenInstallService>(definition = OpenInstallServiceImplFactory)
        // Built lazily from the context registered with Koin; if no Android context was supplied
        // at startup, resolving AppPreferences fails.
        single<AppPreferences> { SharedAppPreferences(androidContext()) }

        factory<UserSelectionListener>(definition = LoginInitializationFactory)
        single<ShareImageUris>(definition = ShareImageUrisDefinition.instance)
        factory<WebViewDecorator>(definition = WebViewDecoratorDefinition.instance)
        single<BadgeManager>(definition = BadgeManagerDefinition.instance)
        single<NoticeReadScheduler> { NoticeReadScheduler() }
        // WebShare and ImageShare are factories with no-argument constructors, so each request
        // creates a fresh instance.
        factory<WebShare> { WebShare() }
        factory<ImageShare> { ImageShare() }
        // Each of these four decoders takes one dependency resolved by type through get(). They
        // are registered under their concrete types, apart from the qualified ContentDecoder
        // entries below.
        single<BikeActivateQRCodeDecoder> { BikeActivateQRCodeDecoder(get()) }
        single<AfterSalesCompensationQRCodeDecoder> { AfterSalesCompensationQRCodeDecoder(get()) }
        single<PointsExchangeQRCodeDecoder> { PointsExchangeQRCodeDecoder(get()) }

        single<MaintenanceFeedbackQRCodeDecoder> { MaintenanceFeedbackQRCodeDecoder(get()) }
        // Five singles share the ContentDecoder type and differ only by qualifier, so callers must
        // ask with the matching named value. For example,
        // get<ContentDecoder>(named("bike_activate")) returns the object from
        // BikeActivationQRCodeParserFactory, and an unqualified request matches none of these
        // five.
        single<ContentDecoder>(named("general_member"), definition = CompositeQRCodeDecoderFactory.instance)
        single<ContentDecoder>(named("bike_activate"), definition = BikeActivationQRCodeParserFactory.instance)
        single<ContentDecoder>(named("after_compensation"), definition = AfterSalesQRCodeDecoderFactory.instance)
        single<ContentDecoder>(named("points_exchange"), definition = PointsExchangeDecoderChainFactory.instance)
        single<ContentDecoder>(named("maintain_feedback"), definition = MaintenanceFeedbackDecoderChainFactory.instance)
        single<DataHandlerFactory>(definition = DataHandlerFactoryFactory.instance)
        single<FileDownloader>(definition = FileDownloaderFactory)
        single<ImageSaverImpl>(definition = ImageSaverFactory)
        // WritePermissionDelegate, ProgressDialogFragment and ConnectingProgressDialog are
        // factories, so every caller gets its own object rather than a shared one.
        factory<WritePermissionDelegate>(definition = WritePermissionDelegateFactory)
        single<UrlParserManager>(definition = UrlParserManagerFactory)
        factory<ProgressDialogFragment>(definition = ProgressDialogFragmentFactory)
        factory<ConnectingProgressDialog>(definition = ConnectingProgressDialogFactory)
        single<WorkScheduler>(definition = WorkSchedulerDefinition.instance)

        single<UMShareAPI>(definition = ShareApiDefinition.instance)
        single<ShareHelper>(definition = ShareHelperDefinition.instance)
        single<SpeedColors>(definition = SpeedColorsDefinition.instance)
        single<LineDataBuilder>(definition = LineDataBuilderDefinition.instance)
        // UdeskSDKManager.getInstance() runs when SupportService is first resolved, not when this
        // module loads; the second argument is found by type.
        single<SupportService> { UdeskSupportService(UdeskSDKManager.getInstance(), get()) }
        // KeepAlive and AnalyticsTracker receive the Application object rather than an Activity
        // context, so the single they live in outlives any screen.
        single<KeepAlive> { KeepAliveManager(androidApplication()) }
        single<AnalyticsTracker> { MobclickAnalyticsTracker(androidApplication()) }
        single<BestRecordSourceResolver> { BestRecordSourceResolver() }
        // The year and month sources each take one dependency by type, while the career source
        // comes from its own factory object.
        single<YearBestRecordSource> { YearBestRecordSource(get()) }
        single<MonthBestRecordSource> { MonthBestRecordSource(get()) }
        single<CareerBestRecordSource>(definition = CareerBestRecordSourceFactory.instance)
        single<RankingRangeResolver>(definition = RankingRangeResolverFactory.instance)
        single<YearRankingTab>(definition = YearRankingTabFactory.instance)
        single<MonthRankingTab>(definition = MonthRankingTabFactory.instance)
        single<CareerRankingTab>(definition = CareerRankingTabFactory.instance)
        // The database comes from Room's builder rather than a constructor. Koin only caches
        // the returned object, and the database is opened on first injection.
        single<GCRoomDatabase>(definition = DatabaseFactory.instance)
        single<BluetoothStateProvider>(definition = BluetoothEnabledCheckerFactory.instance)
        single<BluetoothScannerDelegate>(definition = BleScanControllerFactory)
        single<BluetoothScanner>(definition = BluetoothScannerFactory)
        single<IgsManager>(definition = IgsManagerFactory)
        single<CyclingDataCollector>(definition = CyclingDataCollectorFactory)
        // bind adds RecordSegmentValidator as a second type for this single. The next line binds
        // the same type to ValidRouteChecker, so both objects can be reached under
        // RecordSegmentValidator, for example through getAll, while each stays one shared instance
        // under its own type.
        single<RecordPointPolicy>(definition = RecordPointPolicyDefinition.instance) bind RecordSegmentValidator::class
        single<ValidRouteChecker>(definition = ValidRouteCheckerDefinition.instance) bind RecordSegmentValidator::class
        // The same pattern applies here: GpsLocationTracker and FitLocationSimulator are each
        // their own single and are also bound to LocationTrackerBase.
        single<GpsLocationTracker>(definition = GpsLocationTrackerDefinition.instance) bind LocationTrackerBase::class
        single<FitLocationSimulator>(definition = FitLocationSimulatorDefinition.instance) bind LocationTrackerBase::class
        single<TtsEngine>(definition = BaiduTTSManagerDefinition.instance)
        single<TTSOfflineResource>(definition = TTSOfflineResourceDefinition.instance)
        single<CoordinateConverter>(definition = CoordinateConverterDefinition.instance)

        // Both map mappers receive the Application and are also exposed as
        // BaiduMapParametersConverter; CyclingMapDataMapper also resolves two dependencies by
        // type.
        single<RouteBookOverlayMapper> { RouteBookOverlayMapper(androidApplication()) } bind BaiduMapParametersConverter::class
        single<CyclingMapDataMapper> { CyclingMapDataMapper(get(), get(), androidApplication()) } bind BaiduMapParametersConverter::class
        // A factory, so each RoutebookPointFinder is new, but its get() argument follows the scope
        // of its own definition; if that is a single, all finders share that one object.
        factory<RoutebookPointFinder> { RoutebookPointFinder(get()) }
        single<NotificationHelper> { NotificationHelper(androidApplication()) }
        single<CyclingRecordRules> { CyclingRecordRules() }
        single<RecordConverter>(definition = FlatBufferDeserializerFactory.instance)
        single<RecordExporter>(definition = CyclingRecordSerializerFactory.instance)
        single<BicyclingDeviceManager>(definition = BicyclingDeviceManagerFactory.instance)
        single<TrainerHub>(definition = TrainerHubFactory.instance)
        // Written fully qualified because a different BluetoothScanner type is imported and
        // registered above. Koin keys definitions by class, so the two entries do not collide.
        single<tw.com.prinevia.ridelifegc.bluetooth.BluetoothScanner>(definition = TrainerBluetoothScannerFactory.instance)
        single<HomeStateListener>(definition = PowerManagerCheckerFactory.instance)
        single<Activatable>(definition = LocationGpsCheckerFactory.instance)
        // WorkManager is registered as a single, so every injection gets the same object the
        // definition returned on first resolution.
        single<WorkManager>(definition = WorkManagerFactory)
        single<DataCleaner>(definition = DataCleanerFactory)
        single<LocationRecordListener>(definition = BasicCyclingAnalyticsFactory)
        single<ExtendedCyclingAnalytics>(definition = DetailedCyclingAnalyticsFactory)
        single<CyclingEventLoggerProvider>(definition = CyclingEventLoggerProviderFactory)
        // Also fully qualified: this RecordExporter from the util package is a different class
        // from the imported one registered with CyclingRecordSerializerFactory.
        single<tw.com.prinevia.ridelifegc.util.RecordExporter>(definition = RecordExporterDefinition.instance)
        single<RegistrationIdProvider>(definition = PushAgentRegistrationIdProviderDefinition.instance)
    }
}
