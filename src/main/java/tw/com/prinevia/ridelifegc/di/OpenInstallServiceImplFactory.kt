package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.common.install.OpenInstallServiceImpl

/**
 * [OpenInstallServiceImpl] 的建構式
 */
internal object OpenInstallServiceImplFactory : (o.e.b.n.a, o.e.b.k.a) -> OpenInstallServiceImpl {
    /**
     * No dependencies are needed; each call returns a new OpenInstallServiceImpl.
     */
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): OpenInstallServiceImpl =
            OpenInstallServiceImpl()
}
