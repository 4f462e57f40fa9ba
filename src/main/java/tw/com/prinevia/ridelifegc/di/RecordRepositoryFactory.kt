package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.api.progress.ProgressListener
import tw.com.prinevia.ridelifegc.model.record.FitUploader

/**
 * Only the second argument is read, so a ProgressListener must always be supplied.
 */
object RecordRepositoryFactory : Function2<o.e.b.n.a, o.e.b.k.a, FitUploader> {
    // The listener is the first definition parameter.
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): FitUploader =
        FitUploader(
            progressListener = p2.a<ProgressListener>()
        )
}
