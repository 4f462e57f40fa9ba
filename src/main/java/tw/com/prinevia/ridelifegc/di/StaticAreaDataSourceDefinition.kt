/*
 * Koin definition lambda that creates a StaticAreaDataSourceImpl from the scope's Android
 * Application, so Koin must have been started with an Android context.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.area.StaticAreaDataSourceImpl

object StaticAreaDataSourceDefinition {

    val instance = { scope: Scope, _: DefinitionParameters ->
        StaticAreaDataSourceImpl(scope.androidApplication())
    }

}
