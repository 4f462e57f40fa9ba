/*
 * Downloads the APK through a Koin-provided FileDataSource and hands the bytes to
 * SharedStorageFileSaver, which stores them under the given name in the public Downloads directory
 * with the APK MIME type. The listener is passed on as the Koin parameter for FileDataSource and
 * reaches the download service through it. The Single emits whatever the saver returns.
 */
package tw.com.prinevia.ridelifegc.model.file

import android.os.Environment
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.api.progress.AttachmentDownloadListener

class SharedStorageDownloader(
    onAttachmentDownloadListener: AttachmentDownloadListener,
    private val sharedStorageFileSaver: SharedStorageFileSaver
) : KoinComponent {
    private val fileDataSourceLazy: Lazy<FileDataSource> = inject {
        parametersOf(onAttachmentDownloadListener)
    }

    private val fileDataSource: FileDataSource
        get() = fileDataSourceLazy.value

    fun downloadAndSave(fileName: String): Single<SharedStorageFile?> {
        return fileDataSource.downloadApk()
            .map { responseBody ->
                val bytes = responseBody.run { bytes() }
                sharedStorageFileSaver.save(
                    fileName,
                    "application/vnd.android.package-archive",
                    bytes,
                    Environment.DIRECTORY_DOWNLOADS
                )
            }
    }
}
