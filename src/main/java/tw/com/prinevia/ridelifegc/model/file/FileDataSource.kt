/*
 * Exposes the APK download of an ApkDownloadService, which Koin supplies with the given
 * AttachmentDownloadListener as its parameter.
 */
package tw.com.prinevia.ridelifegc.model.file

import io.reactivex.Single
import okhttp3.ResponseBody
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.api.progress.AttachmentDownloadListener
import tw.com.prinevia.ridelifegc.api.service.ApkDownloadService

class FileDataSource(onAttachmentDownloadListener: AttachmentDownloadListener) : KoinComponent {
    /**
     * Lazy, so the service is resolved only when downloadApk first runs.
     */
    private val fileServiceLazy: Lazy<ApkDownloadService> = inject {
        parametersOf(onAttachmentDownloadListener)
    }

    private val service: ApkDownloadService
        get() = fileServiceLazy.value

    fun downloadApk(): Single<ResponseBody> {
        return service.downloadApk()
    }
}
