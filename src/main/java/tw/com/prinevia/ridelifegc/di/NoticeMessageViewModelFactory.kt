package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.notice.NoticeRepository
import tw.com.prinevia.ridelifegc.ui.notice.NoticeMessageViewModel
import tw.com.prinevia.ridelifegc.ui.qrcode.UrlParserManager
import tw.com.prinevia.ridelifegc.worker.NoticeReadScheduler

internal object NoticeMessageViewModelFactory : (Scope, DefinitionParameters) -> NoticeMessageViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): NoticeMessageViewModel {
        // The notice id must be the first value given with parametersOf. component1() casts it to
        // String, so a missing or non-String first value throws when this view model is requested.
        val noticeId: String = params.component1()

        val noticeRepository: NoticeRepository = scope.get()

        val application = scope.androidApplication()

        val urlParserManager: UrlParserManager = scope.get()

        val recordRepository: RecordRepository = scope.get()

        // The scheduler comes from Koin rather than the caller. Only the notice id varies per
        // request.
        val scheduler: NoticeReadScheduler = scope.get()

        val appPreferences: AppPreferences = scope.get()

        return NoticeMessageViewModel(
            noticeId = noticeId,
            noticeRepository = noticeRepository,
            application = application,
            urlParserManager = urlParserManager,
            recordRepository = recordRepository,
            oneTimeSetNoticeToReadWorkerManager = scheduler,
            sharedPreference = appPreferences
        )
    }
}
