/*
 * Supplies the push registration ID by asking the Umeng PushAgent singleton bound to the
 * application context.
 */
package tw.com.prinevia.ridelifegc.remote.user

import android.content.Context
import com.umeng.message.PushAgent

object PushAgentRegistrationIdProvider : RegistrationIdProvider {
    override fun getRegistrationId(context: Context): String {
        val pushAgent = PushAgent.getInstance(context.applicationContext)
        return pushAgent.registrationId
    }
}
