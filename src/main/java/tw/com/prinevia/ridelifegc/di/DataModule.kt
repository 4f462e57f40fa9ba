/*
 * Registers the app's data layer with Koin: Realm-named, static and remote data sources alongside
 * repositories and a few models, grouped by feature under the section headers. Most entries are
 * singles, so a container keeps one shared instance of each, while a few are factories. Each line
 * either names its lookup type in angle brackets or lets Koin take that type from the definition's
 * declared return type, and that type is the key consumers request. The module only declares;
 * nothing is built until it is loaded into a Koin container and a key is looked up.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.dsl.module

import tw.com.prinevia.ridelifegc.model.AdvertisingRepository
import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.RemoteImageDataSource
import tw.com.prinevia.ridelifegc.model.VersionModel
import tw.com.prinevia.ridelifegc.model.tire.RealmTireDataSource
import tw.com.prinevia.ridelifegc.model.tire.TireDataSource
import tw.com.prinevia.ridelifegc.model.tire.RemoteTireDataSource
import tw.com.prinevia.ridelifegc.model.tire.TireRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDataSource
import tw.com.prinevia.ridelifegc.model.favoritebike.FavoriteBikeRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.device.BikeComputerDao
import tw.com.prinevia.ridelifegc.model.device.DeviceDataSource
import tw.com.prinevia.ridelifegc.model.device.BikeComputerRepository
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.auth.UserStore
import tw.com.prinevia.ridelifegc.model.auth.RemoteUserDataSource
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.auth.LogoutDataSource
import tw.com.prinevia.ridelifegc.model.auth.AuthorizationUseCase
import tw.com.prinevia.ridelifegc.model.store.RemoteStoreDataSource
import tw.com.prinevia.ridelifegc.model.store.RealmStoreDataSource
import tw.com.prinevia.ridelifegc.model.store.StaticStoreDataSource
import tw.com.prinevia.ridelifegc.model.store.RealmStoreInvitationDataSource
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.model.area.RealmAreaDataSource
import tw.com.prinevia.ridelifegc.model.area.StaticAreaDataSource
import tw.com.prinevia.ridelifegc.model.area.RemoteAreaDataSource
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.staticversion.RemoteStaticVersionDataSource
import tw.com.prinevia.ridelifegc.model.staticversion.StaticVersionRepository
import tw.com.prinevia.ridelifegc.model.dline.DlineRepository
import tw.com.prinevia.ridelifegc.model.notice.UnreadNoticeDao
import tw.com.prinevia.ridelifegc.model.notice.NoticeRemoteDataSource
import tw.com.prinevia.ridelifegc.model.notice.NoticeRepository
import tw.com.prinevia.ridelifegc.model.biking.BikingModel
import tw.com.prinevia.ridelifegc.model.routebook.RealmRoutebookStore
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookApiClient
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContentStore
import tw.com.prinevia.ridelifegc.model.routebook.OfflineRoutebookRepository
import tw.com.prinevia.ridelifegc.model.qrcode.RemoteQRCodeDataSource
import tw.com.prinevia.ridelifegc.model.qrcode.QRCodeRepository
import tw.com.prinevia.ridelifegc.model.advertising.LocalAdvertisingDataSource
import tw.com.prinevia.ridelifegc.model.advertising.RemoteAdvertisingDataSource
import tw.com.prinevia.ridelifegc.model.logger.LocalLoggerDataSource
import tw.com.prinevia.ridelifegc.model.logger.RemoteLoggerDataSource
import tw.com.prinevia.ridelifegc.model.logger.LoggerRepository
import tw.com.prinevia.ridelifegc.model.cycling.RecordDao
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRecordRepository
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogDao
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogUploader
import tw.com.prinevia.ridelifegc.model.news.RemoteNewsDataSource
import tw.com.prinevia.ridelifegc.model.news.NewsRepository
import tw.com.prinevia.ridelifegc.model.integral.RemoteIntegralDataSource
import tw.com.prinevia.ridelifegc.model.integral.IntegralRepository
import tw.com.prinevia.ridelifegc.model.setting.RemoteSettingDataSource
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.model.friend.RemoteFriendDataSource
import tw.com.prinevia.ridelifegc.model.friend.FriendRepository
import tw.com.prinevia.ridelifegc.model.honor.RemoteHonorDataSource
import tw.com.prinevia.ridelifegc.model.honor.HonorRepository
import tw.com.prinevia.ridelifegc.model.file.FileDataSource
import tw.com.prinevia.ridelifegc.model.file.SharedStorageFileSaver
import tw.com.prinevia.ridelifegc.model.file.SharedStorageDownloader
import tw.com.prinevia.ridelifegc.model.record.FitUploader

/**
 * Koin builds a single on its first lookup, so the order of lines here does not decide creation
 * order. A class is looked up by the type its line names.
 */
val dataModule = module {

    // The type argument is the key: a request for RealmTireDataSource gets this instance, while a
    // request for TireDataSource gets the static one on the next line, so the two registrations
    // coexist.
    single<RealmTireDataSource>(definition = RealmTireDataSourceFactory)
    single<TireDataSource>(definition = StaticTireDataSourceFactory)
    // No type argument here, so the key is the return type that RemoteTireDataSourceFactory
    // declares; changing that return type changes what injecting classes must ask for.
    single(definition = RemoteTireDataSourceFactory)
    single(definition = TireRepositoryFactory)

    single<BikeDataSource>(definition = RealmBikeDataSourceFactory)
    // Some definitions are read through an .instance property and others are passed as the named
    // value itself; either way the value is the function Koin calls to build the object.
    single(definition = FavoriteBikeRepositoryDefinition.instance)
    single<BikeRepository>(definition = BikeRepositoryDefinition.instance)
    single(definition = RemoteImageDataSourceDefinition.instance)
    // createdAtStart = false is Koin's default for single, so this entry is built lazily just like
    // its neighbours without the flag; setting it to true would build the image repository when
    // the container starts.
    single(createdAtStart = false, definition = ImageRepositoryDefinition.instance)

    // BikeComputerDao and DeviceDataSource are separate keys, so a class asking for one never
    // receives the other's instance.
    single<BikeComputerDao>(definition = BikeComputerDaoFactory)
    single<DeviceDataSource>(definition = RealmDeviceDataSourceFactory)
    single(definition = BikeComputerRepositoryFactory)
    single(definition = DeviceRepositoryFactory)

    /**
     * ------------- 登入驗證 -------------
     * */

    factory(definition = UserModelFactory)
    // factory creates a new AdvertisingRepository on every injection, so state held by one
    // instance is never seen by another. UserModel above, BikingModel and FitUploader follow the
    // same rule. The AdvertisingRepository of model.advertising below is a separate single.
    factory(definition = AdvertisingRepositoryFactory)
    // The remote store source has no explicit type, unlike the three store sources below it, so
    // its key comes from RemoteStoreDataSourceFactory's declared return type.
    single(definition = RemoteStoreDataSourceFactory)
    single<RealmStoreDataSource>(definition = RealmStoreDataSourceFactory)
    single<StaticStoreDataSource>(definition = StaticStoreDataSourceFactory)
    single<RealmStoreInvitationDataSource>(createdAtStart = false, definition = RealmStoreInvitationDataSourceFactory)
    single(definition = StoreRepositoryDefinition.instance)
    // RealmAreaDataSource is not marked lazy while the other area entries are, but the flag is the
    // default either way, so all of them build on first lookup.
    single<RealmAreaDataSource>(definition = RealmAreaDataSourceDefinition.instance)

    single<StaticAreaDataSource>(createdAtStart = false, definition = StaticAreaDataSourceDefinition.instance)
    single(createdAtStart = false, definition = RemoteAreaDataSourceDefinition.instance)
    single<AreaRepository>(createdAtStart = false, definition = AreaRepositoryDefinition.instance)

    single<RemoteStaticVersionDataSource>(definition = RemoteStaticVersionDataSourceDefinition.instance)
    single(createdAtStart = false, definition = StaticVersionRepositoryFactory)

    // Only UserStore is a lookup key here; whatever concrete class the definition builds can't be
    // requested by its own name through this line.
    single<UserStore>(createdAtStart = false, definition = RealmUserDataSourceImplFactory)
    single<RemoteUserDataSource>(definition = RemoteUserDataSourceFactory)
    // The user store, remote user source and repository are singles, so anything they keep is
    // shared by every class that injects them.
    single<UserRepository>(definition = UserRepositoryFactory)
    single(createdAtStart = false, definition = DlineRepositoryFactory)

    /**
     * ------------- 通知 -------------
     * */
    single<UnreadNoticeDao>(createdAtStart = false, definition = RealmUnreadNoticeDataSourceFactory)
    single<NoticeRemoteDataSource>(createdAtStart = false, definition = NoticeRemoteDataSourceFactory)
    // Nothing in the notice group is built until some class first requests one of these three
    // keys.
    single<NoticeRepository>(createdAtStart = false, definition = NoticeRepositoryFactory)

    /**
     * ------------- Biking -------------
     * */
    factory(definition = BikingModelFactory)

    /**
     * ------------- 路书 -------------
     * */
    single(definition = RealmRoutebookStoreFactory)
    single(definition = RoutebookApiClientFactory)
    // LocalRoutebookContentStore is bound explicitly while the other routebook entries take their
    // keys from their definitions' return types.
    single<LocalRoutebookContentStore>(definition = LocalRoutebookContentStoreFactory)
    single(definition = OfflineRoutebookRepositoryFactory)

    single(definition = RemoteQRCodeDataSourceFactory)
    // QRCodeRepository is requested by that type only, while its remote source above is keyed by
    // its factory's return type.
    single<QRCodeRepository>(createdAtStart = false, definition = QRCodeRepositoryFactory)

    /**
     * ------------- 广告 -------------
     * */
    single<LocalAdvertisingDataSource>(definition = RealmAdvertisingDataSourceFactory)
    single<RemoteAdvertisingDataSource>(definition = RemoteAdvertisingDataSourceFactory)
    // The fully qualified name is needed because the simple name AdvertisingRepository is imported
    // from the model package; being a different type, it is a different key, so this single and
    // the factory in the login section never collide.
    single<tw.com.prinevia.ridelifegc.model.advertising.AdvertisingRepository>(createdAtStart = false, definition = AdvertisingRepositoryDefinition.instance)

    /**
     * ------------- Log紀錄 -------------
     * */
    single<LocalLoggerDataSource>(definition = RealmLoggerDataSourceDefinition.instance)
    single(definition = RemoteLoggerDataSourceDefinition.instance)
    // Consumers must request LoggerRepository by that type to get this single, whichever class the
    // definition returns.
    single<LoggerRepository>(definition = LoggerRepositoryDefinition.instance)

    /**
     * ------------- 骑行紀錄 -------------
     * */
    single<RecordDao>(definition = RecordDaoDefinition.instance)
    single(definition = CyclingRecordRepositoryDefinition.instance)
    // RecordRepository and CyclingRecordRepository have separate definitions and keys, so each is
    // built as its own single. RecordRepositoryDefinition is passed directly, not through
    // .instance.
    single<RecordRepository>(definition = RecordRepositoryDefinition)

    /**
     * ------------- 新聞 -------------
     * */
    single(createdAtStart = false, definition = RemoteNewsDataSourceFactory)
    // The news and integral groups are lazy and untyped, so their keys are the return types of
    // their factories.
    single(createdAtStart = false, definition = NewsRepositoryFactory)

    /**
     * ------------- 積分兌換 -------------
     * */
    single(createdAtStart = false, definition = RemoteIntegralDataSourceFactory)
    single(createdAtStart = false, definition = IntegralRepositoryFactory)

    /**
     * ------------- 設定 -------------
     * */
    single(definition = RemoteSettingDataSourceFactory)
    // The setting source and repository are singles without explicit keys; the repository is
    // shared by every class that injects it.
    single(definition = SettingRepositoryFactory)

    /**
     * ------------- 登出 -------------
     * */
    single(definition = LogoutDataSourceFactory)
    // LogoutDataSource and AuthorizationUseCase are singles, so every class that injects them gets
    // the same instance.
    single(definition = AuthorizationUseCaseDefinition)

    /**
     * ------------- 好友 -------------
     * */
    single(definition = FriendDataSourceFactory)
    single(definition = FriendRepositoryFactory)

    /**
     * ------------- 荣耀 -------------
     * */
    single(definition = RemoteHonorDataSourceFactory)
    // HonorRepository is keyed explicitly while its remote source above is keyed by its factory's
    // return type.
    single<HonorRepository>(definition = HonorRepositoryFactory)

    /**
     * ------------- 下載幫助 -------------
     * */
    single(definition = FileDataSourceFactory)
    // The saver and downloader are requested by these two explicit types, while FileDataSource
    // above takes its key from its factory.
    single<SharedStorageFileSaver>(definition = SharedStorageFileSaverFactory)
    single<SharedStorageDownloader>(definition = SharedStorageDownloaderFactory)

    /**
     * ------------- record發佈 -------------
     * */
    factory(definition = FitUploaderFactory)

    // VersionModel is a single, unlike the models registered with factory in this module, so every
    // consumer shares one instance.
    single<VersionModel>(definition = VersionModelFactory)

    single<CyclingLogDao>(definition = CyclingLogDaoDefinition.instance)
    // CyclingLogDao is keyed explicitly and the uploader by its definition's return type; both are
    // singles and are built on first lookup.
    single(definition = CyclingLogUploaderDefinition.instance)
}
