/*
 * Adds Basic authentication to outgoing requests when a user is stored. The credentials come from
 * the UserStore's user id and access token; without a user the request goes out untouched.
 */
package tw.com.prinevia.ridelifegc.api.interceptor

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response
import tw.com.prinevia.ridelifegc.model.auth.UserStore

internal class TokenInterceptor(
    private val realmUserDataSource: UserStore
) : Interceptor {

    companion object {
        private val TAG = TokenInterceptor::class.java.simpleName
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The user is looked up on every request, so a login or logout takes effect on the next
        // call.
        val user = realmUserDataSource.getUser()
        return if (user == null) {
            chain.proceed(chain.request())
        } else {
            // header() replaces any Authorization value already on the request instead of adding a
            // second one.
            val builder = chain.request()
                .newBuilder().header(
                    "Authorization",
                    Credentials.basic(user.id, user.accessToken)
                )
            val request = builder.build()
            chain.proceed(request)
        }
    }
}
