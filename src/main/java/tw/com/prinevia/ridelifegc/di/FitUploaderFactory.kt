/*
 * Koin definition that builds a FitUploader around a ProgressListener supplied by the resolving
 * caller as a definition parameter; the scope argument is never read.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.api.progress.ProgressListener
import tw.com.prinevia.ridelifegc.model.record.FitUploader

object FitUploaderFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, FitUploader> {
    // The listener is the first definition parameter.
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): FitUploader =
        FitUploader(
            progressListener = p2.component1<ProgressListener>()
        )
}
