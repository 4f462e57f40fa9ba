/*
 * Supplies an OkHttpClient from createOkHttpClient called without interceptors; scope and
 * parameters go unused.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient

internal object DefaultClientFactory : Function2<Scope, DefinitionParameters, OkHttpClient> {
    override fun invoke(scope: Scope, para: DefinitionParameters): OkHttpClient {

        return createOkHttpClient()
    }
}
