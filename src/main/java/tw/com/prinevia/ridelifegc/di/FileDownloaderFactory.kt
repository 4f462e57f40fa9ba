package tw.com.prinevia.ridelifegc.di

import android.app.DownloadManager
import tw.com.prinevia.ridelifegc.util.FileDownloader

/**
 * [FileDownloader] 的建構式
 */
internal object FileDownloaderFactory : (o.e.b.n.a, o.e.b.k.a) -> FileDownloader {
    /**
     * Each call builds a new FileDownloader; params is never read.
     */
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): FileDownloader =
            FileDownloader(scope.a<DownloadManager>(DownloadManager::class, null, null))
}
