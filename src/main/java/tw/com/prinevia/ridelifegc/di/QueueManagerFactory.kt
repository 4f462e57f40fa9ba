package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.api.progress.AttachmentDownloadListener
import tw.com.prinevia.ridelifegc.model.file.SharedStorageDownloader
import tw.com.prinevia.ridelifegc.model.file.SharedStorageFileSaver

/**
 * Both arguments are used. The listener is read from the second before the saver is looked up
 * through the first, and the saver is the type QueueRepositoryFactory builds.
 */
object QueueManagerFactory : Function2<o.e.b.n.a, o.e.b.k.a, SharedStorageDownloader> {
    // The listener is the first definition parameter; the saver comes from the scope.
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): SharedStorageDownloader =
        SharedStorageDownloader(
            downloadListener = p2.a<AttachmentDownloadListener>(),
            fileSaver = p1.a(SharedStorageFileSaver::class, null, null),
        )
}
