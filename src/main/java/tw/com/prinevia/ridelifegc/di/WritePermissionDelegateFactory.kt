/*
 * Creates a WritePermissionDelegate bound to a Fragment that the caller passes as a Koin
 * definition parameter.
 */
package tw.com.prinevia.ridelifegc.di

import androidx.fragment.app.Fragment
import tw.com.prinevia.ridelifegc.util.WritePermissionDelegate

/**
 * [WritePermissionDelegate] 的建構式
 */
internal object WritePermissionDelegateFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> WritePermissionDelegate {
    /**
     * The Fragment must be the first definition parameter supplied.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): WritePermissionDelegate =
            WritePermissionDelegate(params.component1<Fragment>())
}
