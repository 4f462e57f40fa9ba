package tw.com.prinevia.ridelifegc.di

import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.ui.notice.NoticeDetailViewModel
import tw.com.prinevia.ridelifegc.ui.qrcode.UrlParserManager
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.worker.NoticeReadScheduler

/**
 * Nothing is read from parameters, so callers supply no values; application and all four
 * dependencies come from scope.
 */
internal object NoticeViewModelDefinition : Function2<o.e.b.n.a, o.e.b.k.a, NoticeDetailViewModel> {
    override fun invoke(
        scope: o.e.b.n.a,
        parameters: o.e.b.k.a,
    ) = NoticeDetailViewModel(
        application = b.a(scope),
        urlParserManager = scope.a<UrlParserManager>(UrlParserManager::class, null, null),
        repository = scope.a<RecordRepository>(RecordRepository::class, null, null),
        noticeReadScheduler = scope.a<NoticeReadScheduler>(NoticeReadScheduler::class, null, null),
        appPreferences = scope.a<AppPreferences>(AppPreferences::class, null, null),
    )
}
