/*
 * Handles incoming push messages for the Umeng client. Custom messages are parsed from JSON into a
 * PushMessage, and those of type "point" show their text as a toast. When a context is supplied,
 * regular notifications are built through NotificationHelper instead of the superclass.
 */
package tw.com.prinevia.ridelifegc.push

import android.app.Notification
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage
import tw.com.prinevia.ridelifegc.model.notice.PushMessage
import tw.com.prinevia.ridelifegc.system.info.NotificationHelper
import tw.com.prinevia.ridelifegc.widget.ToastHelper

class PushMessageHandler : UmengMessageHandler() {
    /**
     * Toasts are posted through this handler so they run on the main thread, whatever thread
     * delivers the message.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun dealWithCustomMessage(context: Context?, message: UMessage?) {
        if (context == null || message == null) {
            return
        }

        val custom = message.custom
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        val type = object : TypeToken<PushMessage>() {}.rawType
        var pushMessage: PushMessage? = null

        try {
            // Malformed JSON is swallowed, leaving pushMessage null so no toast is shown.
            pushMessage = gson.fromJson<PushMessage>(custom, type)
        } catch (e: JsonSyntaxException) {

        }

        if (pushMessage != null && pushMessage.type == "point") {
            mainHandler.post {
                ToastHelper
                        .makeText(context.applicationContext,
                                pushMessage.message)
                        .show()
            }
        }
    }

    override fun getNotification(context: Context?, msg: UMessage?): Notification {
        // Without a context the superclass builds the notification, and a null msg passes a null
        // title and text.
        context ?: return super.getNotification(context, msg)

        return NotificationHelper(context)
                .buildNotification("umeng_notify", msg?.title, msg?.text, true)
    }
}
