package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import tw.com.prinevia.ridelifegc.common.install.OpenInstallService
import tw.com.prinevia.ridelifegc.cycling.ExtendedCyclingAnalytics
import tw.com.prinevia.ridelifegc.cycling.LocationRecordListener
import tw.com.prinevia.ridelifegc.cycling.LocationTrackerBase
import tw.com.prinevia.ridelifegc.cycling.RecordSegmentValidator
import tw.com.prinevia.ridelifegc.model.advertising.LocalAdvertisingDataSource
import tw.com.prinevia.ridelifegc.model.area.RealmAreaDataSource
import tw.com.prinevia.ridelifegc.model.area.StaticAreaDataSource
import tw.com.prinevia.ridelifegc.model.auth.UserStore
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogDao
import tw.com.prinevia.ridelifegc.model.cycling.RecordConverter
import tw.com.prinevia.ridelifegc.model.cycling.RecordDao
import tw.com.prinevia.ridelifegc.model.cycling.RecordExporter
import tw.com.prinevia.ridelifegc.model.device.DeviceDataSource
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDataSource
import tw.com.prinevia.ridelifegc.model.logger.LocalLoggerDataSource
import tw.com.prinevia.ridelifegc.model.notice.UnreadNoticeDao
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContentStore
import tw.com.prinevia.ridelifegc.model.store.RealmStoreDataSource
import tw.com.prinevia.ridelifegc.model.store.RealmStoreInvitationDataSource
import tw.com.prinevia.ridelifegc.model.store.StaticStoreDataSource
import tw.com.prinevia.ridelifegc.model.tire.RealmTireDataSource
import tw.com.prinevia.ridelifegc.model.tire.TireDataSource
import tw.com.prinevia.ridelifegc.permission.PermissionChecker
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.preference.SharedAppPreferences
import tw.com.prinevia.ridelifegc.remote.news.BitmapEncoder
import tw.com.prinevia.ridelifegc.remote.news.ScanController
import tw.com.prinevia.ridelifegc.remote.user.RegistrationIdProvider
import tw.com.prinevia.ridelifegc.tts.TtsEngine
import tw.com.prinevia.ridelifegc.ui.auth.UserSelectionListener
import tw.com.prinevia.ridelifegc.ui.device.BluetoothScannerDelegate
import tw.com.prinevia.ridelifegc.ui.device.BluetoothStateProvider
import tw.com.prinevia.ridelifegc.ui.home.Activatable
import tw.com.prinevia.ridelifegc.ui.home.HomeStateListener
import tw.com.prinevia.ridelifegc.ui.qrcode.ContentDecoder

/**
 * The definition objects of this package, each registered once: a single or factory as
 * AppModule/AppModule2 declare the type (under the interface they bind), view models through
 * viewModel. A definition joins here when its classes are in the build. AppModule.kt and
 * AppModule2.kt call no-argument constructors that the real classes do not have, so they stay out
 * of the build and serve as the list of types still to register here.
 */
val definitionModule: Module = module {
    // The preferences have no definition object of their own.
    single<AppPreferences> { SharedAppPreferences(androidContext()) }
    single<LocalAdvertisingDataSource>(definition = AdvertisingCacheFactory)
    single(definition = AdvertisingDefinition.instance)
    single(definition = AdvertisingRepositoryFactory)
    single(definition = AppConfigFactory.instance)
    single(definition = AreaCompositeDefinition.instance)
    single<StaticAreaDataSource>(definition = AreaContextDefinition.instance)
    single<RealmAreaDataSource>(definition = AreaDefinition.instance)
    single(definition = AreaRepositoryDefinition.instance)
    single(definition = AuthApiFactory)
    single(definition = AuthFactory)
    single(definition = AuthSessionFactory2)
    single(definition = AuthStateDefinition)
    single<UserStore>(definition = AuthStateFactory)
    single(definition = BackgroundWorkerDefinition.instance)
    single<LocationRecordListener>(definition = BasicCyclingAnalyticsFactory)
    single(definition = BikeRepositoryFactory.instance)
    single(definition = BikingSessionFactory.instance)
    single<BluetoothScannerDelegate>(definition = BleScanControllerFactory)
    single(definition = BluetoothScannerFactory)
    single<TtsEngine>(definition = CompositeRepositoryDefinition.instance)
    single(definition = ContextHolderDefinition.instance)
    single(definition = CoordinateConverterDefinition2.instance)
    single(definition = CyclingDataCollectorFactory)
    single<CyclingLogDao>(definition = CyclingDaoDefinition.instance)
    single<RecordConverter>(definition = CyclingDataFactory.instance)
    single(definition = CyclingDefinition.instance)
    single(definition = CyclingEventLoggerProviderFactory)
    single(definition = CyclingRecordPresenterDefinition.instance)
    single(definition = CyclingRepositoryDefinition.instance)
    single<RecordDao>(definition = CyclingRoomDefinition.instance)
    single<RecordExporter>(definition = CyclingSessionFactory.instance)
    single(definition = CyclingStoreDefinition.instance) bind RecordSegmentValidator::class
    single(definition = CyclingTrackerDefinition.instance) bind RecordSegmentValidator::class
    single(definition = DataCleanerFactory)
    single(definition = DatabaseFactory.instance)
    single<BitmapEncoder>(definition = DefaultConfigFactory.instance)
    single<ExtendedCyclingAnalytics>(definition = DetailedCyclingAnalyticsFactory)
    single(definition = DefaultPresenterStateDefinition.instance)
    single(definition = DeviceDataSourceFactory)
    single<DeviceDataSource>(definition = DeviceModelFactory)
    single<BluetoothStateProvider>(definition = DeviceInfoFactory.instance)
    single(definition = DeviceRepositoryFactory)
    single(definition = FavoriteBikeDefinition.instance)
    single<BikeDataSource>(definition = FavoriteBikeModelFactory)
    single(definition = FavoriteBikeRepositoryDefinition.instance)
    single(definition = FileDownloaderFactory)
    single(definition = FriendDataSourceFactory)
    single(definition = FriendInviteFactory.instance)
    single(definition = FriendListFactory.instance)
    single(definition = FriendRepositoryFactory)
    single(definition = FriendRequestFactory.instance)
    single(definition = FriendSearchFactory.instance)
    single(definition = FriendStatusFactory.instance)
    single(definition = GpxParserDefinition.instance) bind LocationTrackerBase::class
    single(definition = HonorStateFactory)
    single(definition = HonorWrapperFactory)
    single(definition = IgsManagerFactory)
    single(definition = ImageRepositoryDefinition.instance)
    single(definition = RouteBookRepositoryFactory)
    single(definition = ImageSaverFactory)
    single(definition = IntegralFactory)
    single(definition = IntegralWrapperFactory)
    single(definition = LocationHelperDefinition.instance)
    single(definition = LocationSourceDefinition.instance) bind LocationTrackerBase::class
    single<Activatable>(definition = LocationMonitorFactory.instance)
    single<LocalLoggerDataSource>(definition = LoggerDefinition.instance)
    single(definition = LoggerFacadeDefinition.instance)
    single(definition = LoggerServiceDefinition.instance)
    single(definition = ManagerDefinition.instance)
    single(definition = ModelDefinition.instance)
    single(definition = NewsFactory)
    single(definition = NewsListFactory)
    single<UnreadNoticeDao>(definition = NoticeFactory)
    single(definition = NoticeListFactory)
    single(definition = NoticeSetFactory)
    single(definition = OfflineCacheFactory)
    single<OpenInstallService>(definition = OpenInstallServiceImplFactory)
    single<PermissionChecker>(definition = PermissionCheckerFactory.instance)
    single<HomeStateListener>(definition = PowerStateFactory.instance)
    single(definition = PreferenceStoreDefinition.instance)
    single(definition = ProfileFactory)
    single<ContentDecoder>(named("after_compensation"), definition = QrCodeDecoderFactory.instance)
    single<ContentDecoder>(named("bike_activate"), definition = QrCodeHelperFactory.instance)
    single<ContentDecoder>(named("maintain_feedback"), definition = QrCodeResultFactory.instance)
    single<ContentDecoder>(named("points_exchange"), definition = QrCodeScanFactory.instance)
    single<ContentDecoder>(named("general_member"), definition = QrCodeViewFactory.instance)
    single(definition = QueueManagerFactory)
    single(definition = QueueRepositoryFactory)
    single(definition = QueueStoreFactory)
    single(definition = RecordRepositoryDefinition)
    single(definition = RideRecordFactory.instance)
    single(definition = RoomDeviceFactory)
    single<LocalRoutebookContentStore>(definition = RouteBookDefaultFactory)
    single(definition = RouteBookModelFactory)
    single(definition = RouteBookStoreFactory)
    single(definition = ServiceDataFactory)
    single(definition = ServiceRepositoryFactory)
    single(definition = SettingFactory)
    single(definition = SettingStoreFactory)
    single(definition = ShareApiDefinition.instance)
    single(definition = ShareHandlerDefinition.instance)
    single<RegistrationIdProvider>(definition = SharedShareStoreDefinition.instance)
    single(definition = StaticVersionDefinition.instance)
    single(definition = StaticVersionFactory)
    single(definition = StoreDefinition.instance)
    single(definition = StoreManagerFactory)
    single<StaticStoreDataSource>(definition = StoreRepositoryFactory)
    single<RealmStoreDataSource>(definition = StoreCacheFactory)
    single<RealmStoreInvitationDataSource>(definition = StoreSessionFactory)
    single<RealmTireDataSource>(definition = TireCacheFactory)
    single(definition = TireFactory)
    single(definition = TireRepositoryFactory)
    single<TireDataSource>(definition = TireStoreFactory)
    single(definition = UmengActivityDelegateFactory)
    single(definition = UrlParserManagerFactory)
    single(definition = WorkManagerFactory)
    factory(definition = AdvertisingFactory)
    factory(definition = AuthSessionFactory)
    factory<ScanController>(definition = BarcodeScannerPresenterDefinition.instance)
    factory(definition = BikingModelFactory)
    factory(definition = ConnectingProgressDialogFactory)
    factory<UserSelectionListener>(definition = LoginInitializationFactory)
    factory(definition = ProgressDialogFragmentFactory)
    factory(definition = RecordRepositoryFactory)
    factory(definition = WebViewPresenterDefinition.instance)
    factory(definition = WritePermissionDelegateFactory)
    viewModel(definition = AuthBindViewModelFactory)
    viewModel(definition = AuthViewFactory)
    viewModel(definition = BikeDetailFactory)
    viewModel(definition = BikeDetailViewModelDefinition)
    viewModel(definition = BikeEditViewModelDefinition)
    viewModel(definition = BikeListFactory)
    viewModel(definition = BikeTrainerCyclingViewModelFactory)
    viewModel(definition = BindViewModelDefinition)
    viewModel(definition = CyclingMapFactory)
    viewModel(definition = CyclingScreenFactory)
    viewModel(definition = CyclingViewModelDefinition)
    viewModel(definition = DeepLinkHandlerDefinition)
    viewModel(definition = DeviceConnectFactory)
    viewModel(definition = DeviceScreenFactory)
    viewModel(definition = DeviceSettingsFactory)
    viewModel(definition = DeviceViewModelDefinition)
    viewModel(definition = DeviceViewModelFactory)
    viewModel(definition = EmptyStateFactory)
    viewModel(definition = EmptyViewModelDefinition)
    viewModel(definition = FavoriteBikeDetailFactory)
    viewModel(definition = FavoriteBikeDetailViewModelFactory)
    viewModel(definition = FavoriteBikeEditViewModelFactory)
    viewModel(definition = FavoriteBikeFactory)
    viewModel(definition = FavoriteBikeFactory2)
    viewModel(definition = FavoriteBikeListFactory)
    viewModel(definition = FavoriteBikeListViewModelDefinition)
    viewModel(definition = FavoriteBikeListViewModelFactory)
    viewModel(definition = FavoriteBikeViewModelFactory)
    viewModel(definition = FriendDetailFactory)
    viewModel(definition = FriendProfileViewModelFactory)
    viewModel(definition = FriendViewModelFactory)
    viewModel(definition = GeneralReviseFactory)
    viewModel(definition = HomeCardFactory)
    viewModel(definition = HomeScreenFactory)
    viewModel(definition = HomeViewModelDefinition)
    viewModel(definition = HomeViewModelDefinition2)
    viewModel(definition = HomeViewModelFactory)
    viewModel(definition = InvitationViewModelDefinition)
    viewModel(definition = ListViewModelDefinition)
    viewModel(definition = NewsDetailViewModelFactory)
    viewModel(definition = NewsEditFactory)
    viewModel(definition = NewsImageFactory)
    viewModel(definition = NewsLikeFactory)
    viewModel(definition = NoticeScreenFactory)
    viewModel(definition = NoticeViewModelDefinition)
    viewModel(definition = OfflineMapViewModelDefinition)
    viewModel(definition = PanelViewModelFactory)
    viewModel(definition = ProfileViewModelDefinition)
    viewModel(definition = QrCodeViewModelFactory)
    viewModel(definition = QrCodeScannerViewModelFactory)
    viewModel(definition = QrCodeScreenFactory)
    viewModel(definition = RetrieveStepViewModelFactory)
    viewModel(definition = RetrieveViewModelFactory)
    viewModel(definition = ReuploadScreenFactory)
    viewModel(definition = ReviseRegisterFactory)
    viewModel(definition = RouteBookScreenFactory)
    viewModel(definition = SettingViewFactory)
    viewModel(definition = SettingViewModelFactory)
    viewModel(definition = SettingViewModelFactory2)
    viewModel(definition = SettingsControllerFactory)
    viewModel(definition = SocialBindViewModelFactory)
    viewModel(definition = SocialReviseFactory)
    viewModel(definition = StoreDetailViewModelDefinition)
    viewModel(definition = StoreViewModelDefinition)
    viewModel(definition = StoreViewModelFactory)
    viewModel(definition = UnitViewModelDefinition)
    viewModel(definition = WebViewModelDefinition)
}

/**
 * Every module RideLifeGCApp starts Koin with.
 */
val appKoinModules: List<Module> = listOf(
    module(moduleDeclaration = SystemServiceModule),
    module(moduleDeclaration = DependencyModule::configure),
    definitionModule,
    cyclingModule
)
