/*
 * Creates a FileDownloader around the Android DownloadManager resolved from the Koin scope;
 * definition parameters passed to invoke are not read.
 */
package tw.com.prinevia.ridelifegc.di

import android.app.DownloadManager
import tw.com.prinevia.ridelifegc.util.FileDownloader

/**
 * [FileDownloader] 的建構式
 */
internal object FileDownloaderFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> FileDownloader {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): FileDownloader =
            FileDownloader(scope.get<DownloadManager>(DownloadManager::class, null, null))
}
