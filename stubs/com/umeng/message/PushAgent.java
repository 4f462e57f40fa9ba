// Stand-in for Umeng push's com.umeng.message.PushAgent: holds this device's registration id and the app's message and click handlers.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private Context context;
    private UHandler messageHandler = new UmengMessageHandler();
    private UHandler notificationClickHandler = new UmengNotificationClickHandler();

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /** Registers the device; the callback gets its registration id. */
    public void register(IUmengRegisterCallback callback) {
        String id = getRegistrationId();
        if (callback != null) {
            callback.onSuccess(id);
        }
    }

    /** The id is made once per install and kept. */
    public synchronized String getRegistrationId() {
        SharedPreferences prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    public void onAppStart() {
    }

    /** Receives each pushed message: handleMessage shows a notification or passes a custom message on. */
    public void setMessageHandler(UHandler handler) {
        messageHandler = handler;
    }

    public UHandler getMessageHandler() {
        return messageHandler;
    }

    /** Receives each click on (or dismissal of) a pushed notification. */
    public void setNotificationClickHandler(UHandler handler) {
        notificationClickHandler = handler;
    }

    public UHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }
}
