package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tw.com.prinevia.ridelifegc.common.install.OpenInstallService
import tw.com.prinevia.ridelifegc.model.advertising.LocalAdvertisingDataSource
import tw.com.prinevia.ridelifegc.model.area.RealmAreaDataSource
import tw.com.prinevia.ridelifegc.model.auth.UserStore
import tw.com.prinevia.ridelifegc.model.logger.LocalLoggerDataSource
import tw.com.prinevia.ridelifegc.model.store.RealmStoreDataSource
import tw.com.prinevia.ridelifegc.model.tire.RealmTireDataSource
import tw.com.prinevia.ridelifegc.permission.PermissionChecker
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.preference.SharedAppPreferences
import tw.com.prinevia.ridelifegc.remote.news.BitmapEncoder
import tw.com.prinevia.ridelifegc.remote.news.ScanController
import tw.com.prinevia.ridelifegc.remote.user.RegistrationIdProvider
import tw.com.prinevia.ridelifegc.ui.home.Activatable
import tw.com.prinevia.ridelifegc.ui.home.HomeStateListener

/**
 * The definition objects of this package, each registered once: a single or factory as
 * AppModule/AppModule2 declare the type (under the interface they bind), view models through
 * viewModel. A definition joins here when its classes are in the build.
 */
val definitionModule: Module = module {
    // The preferences have no definition object; cyclingModule and AppModule declared them too.
    single<AppPreferences> { SharedAppPreferences(androidContext()) }
    single<LocalAdvertisingDataSource>(definition = AdvertisingCacheFactory)
    single<RealmAreaDataSource>(definition = AreaDefinition.instance)
    single<UserStore>(definition = AuthStateFactory)
    single(definition = BluetoothScannerFactory)
    single(definition = ContextHolderDefinition.instance)
    single(definition = CoordinateConverterDefinition2.instance)
    single(definition = CyclingEventLoggerProviderFactory)
    single<BitmapEncoder>(definition = DefaultConfigFactory.instance)
    single(definition = DefaultPresenterStateDefinition.instance)
    single(definition = FileDownloaderFactory)
    single(definition = FriendDataSourceFactory)
    single<Activatable>(definition = LocationMonitorFactory.instance)
    single<LocalLoggerDataSource>(definition = LoggerDefinition.instance)
    single<OpenInstallService>(definition = OpenInstallServiceImplFactory)
    single<PermissionChecker>(definition = PermissionCheckerFactory.instance)
    single<HomeStateListener>(definition = PowerStateFactory.instance)
    single(definition = ShareApiDefinition.instance)
    single(definition = ShareHandlerDefinition.instance)
    single<RegistrationIdProvider>(definition = SharedShareStoreDefinition.instance)
    single<RealmStoreDataSource>(definition = StoreCacheFactory)
    single<RealmTireDataSource>(definition = TireCacheFactory)
    single(definition = WorkManagerFactory)
    factory<ScanController>(definition = BarcodeScannerPresenterDefinition.instance)
    factory(definition = ProgressDialogFragmentFactory)
    viewModel(definition = EmptyStateFactory)
    viewModel(definition = EmptyViewModelDefinition)
}

/**
 * Every module RideLifeGCApp starts Koin with.
 */
val appKoinModules: List<Module> = listOf(
    module(moduleDeclaration = SystemServiceModule),
    definitionModule
)
