/*
 * Builds a ReUploadViewModel for Koin from two repositories, the Android application and
 * AppPreferences, all drawn from the scope and passed to the constructor by name.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.notice.NoticeRepository
import tw.com.prinevia.ridelifegc.ui.reupload.ReUploadViewModel

internal object ReUploadViewModelFactory : (Scope, DefinitionParameters) -> ReUploadViewModel {

    /**
     * Everything here comes from Koin and the parameters are ignored, so callers need not pass
     * parametersOf.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ReUploadViewModel {
        // Each get() resolves by the declared type, and Koin throws when that type has no
        // definition.
        val recordRepository: RecordRepository = scope.get()

        val noticeRepository: NoticeRepository = scope.get()

        // Throws unless Koin was started with an Android context.
        val application = scope.androidApplication()

        val appPreferences: AppPreferences = scope.get()

        // Named arguments tie each value to its parameter.
        return ReUploadViewModel(
            recordRepository = recordRepository,
            noticeRepository = noticeRepository,
            application = application,
            sharedPreference = appPreferences
        )
    }
}
