/*
 * Tells Koin how to build a NoticeDetailViewModel from the Android application plus a URL parser,
 * the record repository, the notice-read scheduler and preferences, each looked up by its class
 * with no qualifier.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.ui.notice.NoticeDetailViewModel
import tw.com.prinevia.ridelifegc.ui.qrcode.UrlParserManager
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.worker.NoticeReadScheduler

/**
 * Nothing is read from parameters, so callers supply no values; application and all four
 * dependencies come from scope.
 */
internal object NoticeDetailViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, NoticeDetailViewModel> {
    /**
     * The expression body yields a new view model on every call, and named arguments map the
     * scheduler onto oneTimeSetNoticeToReadWorkerManager; if any lookup throws, no instance is
     * built.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.DefinitionParameters,
    ) = NoticeDetailViewModel(
        application = scope.androidApplication(),
        urlParserManager = scope.get<UrlParserManager>(UrlParserManager::class, null, null),
        recordRepository = scope.get<RecordRepository>(RecordRepository::class, null, null),
        oneTimeSetNoticeToReadWorkerManager = scope.get<NoticeReadScheduler>(NoticeReadScheduler::class, null, null),
        sharedPreference = scope.get<AppPreferences>(AppPreferences::class, null, null),
    )
}
