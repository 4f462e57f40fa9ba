package tw.com.prinevia.ridelifegc.di

import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tw.com.prinevia.ridelifegc.common.install.OpenInstallService
import tw.com.prinevia.ridelifegc.permission.PermissionChecker

@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun koinStartsWithEveryModuleAndResolvesTheirDefinitions() {
        stopKoin()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(appKoinModules)
        }.koin

        assertNotNull(koin.get<PermissionChecker>())
        assertNotNull(koin.get<OpenInstallService>())
    }
}
