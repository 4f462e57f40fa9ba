package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.api.progress.AttachmentDownloadListener
import tw.com.prinevia.ridelifegc.model.file.SharedStorageDownloader
import tw.com.prinevia.ridelifegc.model.file.SharedStorageFileSaver

/**
 * Both arguments are used. The listener is read from the second before the saver is looked up
 * through the first, and the saver is the type SharedStorageFileSaverFactory builds.
 */
object SharedStorageDownloaderFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SharedStorageDownloader> {
    // The listener is the first definition parameter; the saver comes from the scope.
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): SharedStorageDownloader =
        SharedStorageDownloader(
            onAttachmentDownloadListener = p2.component1<AttachmentDownloadListener>(),
            sharedStorageFileSaver = p1.get(SharedStorageFileSaver::class, null, null),
        )
}
