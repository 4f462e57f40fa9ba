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
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository2
import tw.com.prinevia.ridelifegc.model.qrcode.RemoteQRCodeDataSource
import tw.com.prinevia.ridelifegc.model.qrcode.QRCodeRepository
import tw.com.prinevia.ridelifegc.model.advertising.LocalAdvertisingDataSource
import tw.com.prinevia.ridelifegc.model.advertising.RemoteAdvertisingDataSource
import tw.com.prinevia.ridelifegc.model.advertising.AdvertisingDataRepository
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
import tw.com.prinevia.ridelifegc.model.file.FileDownloadApi
import tw.com.prinevia.ridelifegc.model.file.SharedStorageFileSaver
import tw.com.prinevia.ridelifegc.model.file.SharedStorageDownloader
import tw.com.prinevia.ridelifegc.model.record.FitUploader

/**
 * Each definition calls a no-argument constructor and resolves nothing through get(), so the order
 * of lines here does not decide creation order. Each class is looked up by its own concrete type.
 */
val appModuleKoin2 = module {

    // A single is built once per started Koin container and that same instance is handed to every
    // injection until Koin is stopped or this module is unloaded.
    single { RealmTireDataSource() }
    single { TireDataSource() }
    single { RemoteTireDataSource() }
    single { TireRepository() }

    single { BikeDataSource() }
    single { FavoriteBikeRepository() }
    // The explicit type argument names the same class the constructor returns, so lookups by
    // BikeRepository behave as they would for a plain single.
    single<BikeRepository> { BikeRepository() }
    single { RemoteImageDataSource() }
    // createdAtStart = false is Koin's default for single, so this is built lazily on first
    // injection, just like the plain single entries. Only createdAtStart = true would build it
    // while Koin starts.
    single(createdAtStart = false) { ImageRepository() }

    single<BikeComputerDao> { BikeComputerDao() }
    single { DeviceDataSource() }
    single { BikeComputerRepository() }
    single { DeviceRepository() }

    /**
     * ------------- 登入驗證 -------------
     * */

    factory { UserModel() }
    // factory creates a new AdvertisingRepository on every injection, so state held by one
    // instance is never seen by another. UserModel above, BikingModel and FitUploader follow the
    // same rule. AdvertisingDataRepository below is a separate class registered as a single.
    factory { AdvertisingRepository() }
    single { RemoteStoreDataSource() }
    single { RealmStoreDataSource() }
    single { StaticStoreDataSource() }
    // Bound under its own class only. Asking Koin for a supertype or interface of this class will
    // not find it through this line.
    single<RealmStoreInvitationDataSource>(createdAtStart = false) { RealmStoreInvitationDataSource() }
    single { StoreRepository() }
    single<RealmAreaDataSource> { RealmAreaDataSource() }

    single(createdAtStart = false) { StaticAreaDataSource() }
    single(createdAtStart = false) { RemoteAreaDataSource() }
    single<AreaRepository>(createdAtStart = false) { AreaRepository() }

    single<RemoteStaticVersionDataSource> { RemoteStaticVersionDataSource() }
    single(createdAtStart = false) { StaticVersionRepository() }

    // UserStore is one shared instance, so everything that injects it works on the same object.
    single(createdAtStart = false) { UserStore() }
    single<RemoteUserDataSource> { RemoteUserDataSource() }
    single<UserRepository> { UserRepository() }
    single(createdAtStart = false) { DlineRepository() }

    /**
     * ------------- 通知 -------------
     * */
    single<UnreadNoticeDao>(createdAtStart = false) { UnreadNoticeDao() }
    // The notice DAO, data source and repository are all singles, so notice state held in them is
    // shared by every screen that injects them.
    single<NoticeRemoteDataSource>(createdAtStart = false) { NoticeRemoteDataSource() }
    single<NoticeRepository>(createdAtStart = false) { NoticeRepository() }

    /**
     * ------------- Biking -------------
     * */
    factory { BikingModel() }

    /**
     * ------------- 路书 -------------
     * */
    single { RealmRoutebookStore() }
    single { RoutebookApiClient() }
    single { LocalRoutebookContentStore() }
    single { RoutebookRepository2() }

    single { RemoteQRCodeDataSource() }
    single<QRCodeRepository>(createdAtStart = false) { QRCodeRepository() }

    /**
     * ------------- 广告 -------------
     * */
    single { LocalAdvertisingDataSource() }
    single<RemoteAdvertisingDataSource> { RemoteAdvertisingDataSource() }
    single(createdAtStart = false) { AdvertisingDataRepository() }

    /**
     * ------------- Log紀錄 -------------
     * */
    single<LocalLoggerDataSource> { LocalLoggerDataSource() }
    single { RemoteLoggerDataSource() }
    single<LoggerRepository> { LoggerRepository() }

    /**
     * ------------- 骑行紀錄 -------------
     * */
    single<RecordDao> { RecordDao() }
    single { CyclingRecordRepository() }
    single<RecordRepository> { RecordRepository() }

    /**
     * ------------- 新聞 -------------
     * */
    single(createdAtStart = false) { RemoteNewsDataSource() }
    single(createdAtStart = false) { NewsRepository() }

    /**
     * ------------- 積分兌換 -------------
     * */
    single(createdAtStart = false) { RemoteIntegralDataSource() }
    single(createdAtStart = false) { IntegralRepository() }

    /**
     * ------------- 設定 -------------
     * */
    single { RemoteSettingDataSource() }
    single { SettingRepository() }

    /**
     * ------------- 登出 -------------
     * */
    single { LogoutDataSource() }
    single { AuthorizationUseCase() }

    /**
     * ------------- 好友 -------------
     * */
    single { RemoteFriendDataSource() }
    single { FriendRepository() }

    /**
     * ------------- 荣耀 -------------
     * */
    single { RemoteHonorDataSource() }
    single<HonorRepository> { HonorRepository() }

    /**
     * ------------- 下載幫助 -------------
     * */
    single { FileDownloadApi() }
    single<SharedStorageFileSaver> { SharedStorageFileSaver() }
    single<SharedStorageDownloader> { SharedStorageDownloader() }

    /**
     * ------------- record發佈 -------------
     * */
    factory { FitUploader() }

    single<VersionModel> { VersionModel() }

    // CyclingLogDao and CyclingLogUploader are singles, so all callers share one uploader instance
    // and one DAO instance.
    single<CyclingLogDao> { CyclingLogDao() }
    single { CyclingLogUploader() }
}
