/*
 * Checks the app's Koin modules: one test starts Koin afresh with appKoinModules and resolves two
 * definitions, and the other walks the root scope of the Koin the app already started and resolves
 * every definition.
 */
package tw.com.prinevia.ridelifegc.di

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.error.NoBeanDefFoundException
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
        // Koin refuses to start while a context is running, and the app has already started one
        // for this test.
        stopKoin()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(appKoinModules)
        }.koin

        assertNotNull(koin.get<PermissionChecker>())
        assertNotNull(koin.get<OpenInstallService>())
    }

    @Test
    fun everyDefinitionTheAppRegistersFindsItsDependencies() {
        // RideLifeGCApp started Koin with appKoinModules.
        val koin = KoinContextHandler.get()
        // Each root-scope definition is resolved by its primary type and qualifier; other failures
        // yield null and drop out.
        val missing = koin._scopeRegistry._rootScopeDefinition!!.definitions.mapNotNull { definition ->
            val failure = runCatching { koin.get<Any>(definition.primaryType, definition.qualifier, null) }.exceptionOrNull()
            // Only a dependency with no definition under the asked type and qualifier counts here.
            generateSequence(failure) { it.cause }.filterIsInstance<NoBeanDefFoundException>().firstOrNull()
                ?.let { "${definition.primaryType.simpleName} ${definition.qualifier ?: ""}: ${it.message}" }
        }
        // Sorting makes the failure message list every missing dependency in a stable order.
        assertEquals(emptyList<String>(), missing.sorted())
    }
}
