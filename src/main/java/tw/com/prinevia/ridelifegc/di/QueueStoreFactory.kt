package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.api.progress.AttachmentDownloadListener
import tw.com.prinevia.ridelifegc.model.file.FileDownloadApi

/**
 * Only the second argument is read and the first is unused, so callers must supply the listener.
 */
object QueueStoreFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, FileDownloadApi> {
    // The listener is the first definition parameter.
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): FileDownloadApi =
        FileDownloadApi(
            downloadListener = p2.component1<AttachmentDownloadListener>(),
        )
}
