/*
 * Koin definition that builds a FileDataSource around an AttachmentDownloadListener, which the
 * caller must pass as a definition parameter when resolving; the scope argument is not read.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.api.progress.AttachmentDownloadListener
import tw.com.prinevia.ridelifegc.model.file.FileDataSource

object FileDataSourceFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, FileDataSource> {
    // The listener is the first definition parameter.
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): FileDataSource =
        FileDataSource(
            onAttachmentDownloadListener = p2.component1<AttachmentDownloadListener>(),
        )
}
