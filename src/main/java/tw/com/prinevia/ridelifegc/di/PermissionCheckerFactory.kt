/*
 * Supplies Koin with an EasyPermissionChecker built by its no-argument constructor; the
 * definition's type is EasyPermissionChecker itself.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.permission.EasyPermissionChecker

internal class PermissionCheckerFactory : Function2<Scope, DefinitionParameters, EasyPermissionChecker> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = EasyPermissionChecker()

    companion object {
        // Shared stateless instance.
        val instance = PermissionCheckerFactory()
    }
}
