package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tw.com.prinevia.ridelifegc.common.install.OpenInstallService
import tw.com.prinevia.ridelifegc.model.advertising.LocalAdvertisingDataSource
import tw.com.prinevia.ridelifegc.model.area.RealmAreaDataSource
import tw.com.prinevia.ridelifegc.model.area.StaticAreaDataSource
import tw.com.prinevia.ridelifegc.model.auth.UserStore
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogDao
import tw.com.prinevia.ridelifegc.model.cycling.RecordDao
import tw.com.prinevia.ridelifegc.model.device.DeviceDataSource
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDataSource
import tw.com.prinevia.ridelifegc.model.logger.LocalLoggerDataSource
import tw.com.prinevia.ridelifegc.model.notice.UnreadNoticeDao
import tw.com.prinevia.ridelifegc.model.store.RealmStoreDataSource
import tw.com.prinevia.ridelifegc.model.store.RealmStoreInvitationDataSource
import tw.com.prinevia.ridelifegc.model.tire.RealmTireDataSource
import tw.com.prinevia.ridelifegc.permission.PermissionChecker
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.preference.SharedAppPreferences
import tw.com.prinevia.ridelifegc.remote.news.BitmapEncoder
import tw.com.prinevia.ridelifegc.remote.news.ScanController
import tw.com.prinevia.ridelifegc.remote.user.RegistrationIdProvider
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
    single(definition = AppConfigFactory.instance)
    single<StaticAreaDataSource>(definition = AreaContextDefinition.instance)
    single<RealmAreaDataSource>(definition = AreaDefinition.instance)
    single(definition = AuthStateDefinition)
    single<UserStore>(definition = AuthStateFactory)
    single(definition = BackgroundWorkerDefinition.instance)
    single(definition = BikingSessionFactory.instance)
    single(definition = BluetoothScannerFactory)
    single(definition = ContextHolderDefinition.instance)
    single(definition = CoordinateConverterDefinition2.instance)
    single<CyclingLogDao>(definition = CyclingDaoDefinition.instance)
    single(definition = CyclingDefinition.instance)
    single(definition = CyclingEventLoggerProviderFactory)
    single(definition = CyclingRepositoryDefinition.instance)
    single<RecordDao>(definition = CyclingRoomDefinition.instance)
    single(definition = DatabaseFactory.instance)
    single<BitmapEncoder>(definition = DefaultConfigFactory.instance)
    single(definition = DefaultPresenterStateDefinition.instance)
    single(definition = DeviceDataSourceFactory)
    single<DeviceDataSource>(definition = DeviceModelFactory)
    single(definition = DeviceRepositoryFactory)
    single<BikeDataSource>(definition = FavoriteBikeModelFactory)
    single(definition = FileDownloaderFactory)
    single(definition = FriendDataSourceFactory)
    single(definition = FriendInviteFactory.instance)
    single(definition = FriendRepositoryFactory)
    single(definition = FriendRequestFactory.instance)
    single(definition = FriendSearchFactory.instance)
    single(definition = FriendStatusFactory.instance)
    single(definition = ImageRepositoryDefinition.instance)
    single(definition = RouteBookRepositoryFactory)
    single(definition = ImageSaverFactory)
    single(definition = LocationHelperDefinition.instance)
    single<Activatable>(definition = LocationMonitorFactory.instance)
    single<LocalLoggerDataSource>(definition = LoggerDefinition.instance)
    single<UnreadNoticeDao>(definition = NoticeFactory)
    single<OpenInstallService>(definition = OpenInstallServiceImplFactory)
    single<PermissionChecker>(definition = PermissionCheckerFactory.instance)
    single<HomeStateListener>(definition = PowerStateFactory.instance)
    single(definition = PreferenceStoreDefinition.instance)
    single<ContentDecoder>(named("after_compensation"), definition = QrCodeDecoderFactory.instance)
    single<ContentDecoder>(named("bike_activate"), definition = QrCodeHelperFactory.instance)
    single<ContentDecoder>(named("maintain_feedback"), definition = QrCodeResultFactory.instance)
    single<ContentDecoder>(named("points_exchange"), definition = QrCodeScanFactory.instance)
    single<ContentDecoder>(named("general_member"), definition = QrCodeViewFactory.instance)
    single(definition = ServiceDataFactory)
    single(definition = ServiceRepositoryFactory)
    single(definition = ShareApiDefinition.instance)
    single(definition = ShareHandlerDefinition.instance)
    single<RegistrationIdProvider>(definition = SharedShareStoreDefinition.instance)
    single(definition = StaticVersionFactory)
    single<RealmStoreDataSource>(definition = StoreCacheFactory)
    single<RealmStoreInvitationDataSource>(definition = StoreSessionFactory)
    single<RealmTireDataSource>(definition = TireCacheFactory)
    single(definition = UrlParserManagerFactory)
    single(definition = WorkManagerFactory)
    factory<ScanController>(definition = BarcodeScannerPresenterDefinition.instance)
    factory(definition = ProgressDialogFragmentFactory)
    factory(definition = WebViewPresenterDefinition.instance)
    factory(definition = WritePermissionDelegateFactory)
    viewModel(definition = BikeDetailFactory)
    viewModel(definition = BikeListFactory)
    viewModel(definition = EmptyStateFactory)
    viewModel(definition = EmptyViewModelDefinition)
    viewModel(definition = FavoriteBikeDetailFactory)
    viewModel(definition = FavoriteBikeDetailViewModelFactory)
    viewModel(definition = FavoriteBikeEditViewModelFactory)
    viewModel(definition = FavoriteBikeFactory)
    viewModel(definition = FavoriteBikeFactory2)
    viewModel(definition = FavoriteBikeListFactory)
    viewModel(definition = FavoriteBikeListViewModelFactory)
    viewModel(definition = FavoriteBikeViewModelFactory)
    viewModel(definition = FriendDetailFactory)
    viewModel(definition = FriendProfileViewModelFactory)
    viewModel(definition = FriendViewModelFactory)
    viewModel(definition = QrCodeViewModelFactory)
    viewModel(definition = QrCodeScannerViewModelFactory)
    viewModel(definition = StoreViewModelFactory)
}

/**
 * Every module RideLifeGCApp starts Koin with.
 */
val appKoinModules: List<Module> = listOf(
    module(moduleDeclaration = SystemServiceModule),
    definitionModule
)
