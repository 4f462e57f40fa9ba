/*
 * Handles taps on push notifications for a logged-in user. It parses the JSON under the "content"
 * key of the message extras into a PushMessage and opens ReceivePushMessageActivity with it. If
 * any piece along the way is missing (user, message, extras, content, valid JSON or context),
 * handling ends silently.
 */
package tw.com.prinevia.ridelifegc.push

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import org.koin.core.KoinComponent
import org.koin.core.inject
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.notice.PushMessage
import tw.com.prinevia.ridelifegc.ui.notice.ReceivePushMessageActivity

class PushClickHandler : UmengNotificationClickHandler(), KoinComponent {
    private val userRepository: UserRepository by inject()

    override fun handleMessage(context: Context?, message: UMessage?) {
        // 僅在使用者已登入時處理通知點擊
        if (userRepository.getUser() == null) {
            return
        }

        // Proceeds only when clickOrDismiss is set and the extras hold at least one entry.
        if (message == null || !message.clickOrDismiss || message.extra == null || message.extra.isEmpty()) {
            return
        }

        // Only @Expose-annotated PushMessage fields are read from the JSON.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        val type = object : TypeToken<PushMessage>() {}.rawType
        var pushMessage: PushMessage? = null
        // Shadows the UMessage parameter with the content string, and a missing key returns.
        val message = message.extra["content"] ?: return

        try {
            // Malformed JSON is swallowed, leaving pushMessage null so the null check below
            // returns.
            pushMessage = gson.fromJson<PushMessage>(message, type)
        } catch (e: JsonSyntaxException) {
            // do nothing
        }


        if (pushMessage == null || context == null) {
            return
        }

        context.startActivity(ReceivePushMessageActivity.createIntent(context, pushMessage))
    }
}
