package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.api.progress.AttachmentDownloadListener
import tw.com.prinevia.ridelifegc.model.file.FileDownloadApi

/**
 * Only the second argument is read and the first is unused, so callers must supply the listener.
 */
object QueueStoreFactory : Function2<o.e.b.n.a, o.e.b.k.a, FileDownloadApi> {
    // The listener is the first definition parameter.
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): FileDownloadApi =
        FileDownloadApi(
            downloadListener = p2.a<AttachmentDownloadListener>(),
        )
}
