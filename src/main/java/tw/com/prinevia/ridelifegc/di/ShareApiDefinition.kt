/*
 * Koin definition that obtains the Umeng UMShareAPI through its static get accessor with the
 * application context, instead of calling a constructor; the ShareHelper definition resolves this
 * value.
 */
package tw.com.prinevia.ridelifegc.di

import com.umeng.socialize.UMShareAPI
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ShareApiDefinition : Function2<Scope, DefinitionParameters, UMShareAPI> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): UMShareAPI {
        val context = p1.androidApplication()
        return UMShareAPI.get(context)
    }

    companion object {
        val instance = ShareApiDefinition()
    }
}
