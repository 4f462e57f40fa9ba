/*
 * Builds a StaticTireDataSource from the Android application held by Koin, so Koin must have been
 * started with an Android context.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.tire.StaticTireDataSource

val StaticTireDataSourceFactory: (Scope, DefinitionParameters) -> StaticTireDataSource = { scope, _ ->
    StaticTireDataSource(application = scope.androidApplication())
}
