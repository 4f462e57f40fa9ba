/*
 * Koin definition that builds a ShareHelper around the UMShareAPI resolved from the scope.
 */
package tw.com.prinevia.ridelifegc.di

import com.umeng.socialize.UMShareAPI
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.remote.user.ShareHelper

internal class ShareHelperDefinition : Function2<Scope, DefinitionParameters, ShareHelper> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ShareHelper {
        // Comes from the UMShareAPI definition, which fetches it with the application context.
        val shareApi = p1.get<UMShareAPI>()
        return ShareHelper(shareApi)
    }

    companion object {
        val instance = ShareHelperDefinition()
    }
}
