// Stand-in for Umeng push's com.umeng.message.UmengMessageHandler: custom messages go to dealWithCustomMessage, the rest are shown as notifications.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler implements UHandler {
    private static final String CHANNEL = "umeng_notify";

    @Override
    public void handleMessage(Context context, UMessage message) {
        if (UMessage.DISPLAY_TYPE_CUSTOM.equals(message.display_type)) {
            dealWithCustomMessage(context, message);
        } else {
            dealWithNotificationMessage(context, message);
        }
    }

    public void dealWithCustomMessage(Context context, UMessage message) {
    }

    public void dealWithNotificationMessage(Context context, UMessage message) {
        Notification notification = getNotification(context, message);
        if (notification != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(message.msg_id == null ? 0 : message.msg_id.hashCode(), notification);
        }
    }

    public Notification getNotification(Context context, UMessage message) {
        if (context == null || message == null) {
            return null;
        }
        // This notification has no content intent, so a tap reaches no handler, whereas Umeng's
        // own notification passes taps and dismissals to the notification click handler.
        return new Notification.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.title)
                .setContentText(message.text)
                .setAutoCancel(true)
                .build();
    }
}
