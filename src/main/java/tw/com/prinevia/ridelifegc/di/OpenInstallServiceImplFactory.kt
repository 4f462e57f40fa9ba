/*
 * Gives Koin an OpenInstallServiceImpl built by its no-argument constructor; invoke uses neither
 * the resolving scope nor the definition parameters it is handed.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.common.install.OpenInstallServiceImpl

/**
 * [OpenInstallServiceImpl] 的建構式
 */
internal object OpenInstallServiceImplFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> OpenInstallServiceImpl {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): OpenInstallServiceImpl =
            OpenInstallServiceImpl()
}
