/*
 * Koin definition that builds a ShareImageUris from the application context.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.util.ShareImageUris

internal class ShareImageUrisDefinition : Function2<Scope, DefinitionParameters, ShareImageUris> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ShareImageUris {
        // androidApplication() throws unless Koin was started with an Android context, so this
        // definition depends on that start-up step.
        val context = p1.androidApplication()
        return ShareImageUris(context)
    }

    companion object {
        val instance = ShareImageUrisDefinition()
    }
}
