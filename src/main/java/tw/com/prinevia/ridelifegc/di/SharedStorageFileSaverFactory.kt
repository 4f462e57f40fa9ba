package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.file.SharedStorageFileSaver

/**
 * Only the first argument is used, through androidApplication; the second is ignored.
 */
object SharedStorageFileSaverFactory: Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SharedStorageFileSaver> {
    // The context is the Android context held by the scope.
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): SharedStorageFileSaver =
        SharedStorageFileSaver(
            application = p1.androidApplication()
        )
}
