package com.tech.kpa.lib;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

/**
 * Entry point of the keep-alive library. The user's choices are kept by {@link AutoStartHelper}.
 */
public class KpaManager {

    private static Application application;
    private static KpaConfig config;
    private static Gate gate;

    /**
     * Keeps the options and the gate; with the foreground option on and the gate open, the
     * configured notification is shown under its id.
     */
    public static void init(Application app, KpaConfig kpaConfig, Gate kpaGate) {
        application = app;
        config = kpaConfig;
        gate = kpaGate;
        if (config.isForegroundEnabled() && gate.isOpen()) {
            NotificationManager notificationManager =
                    (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(config.getNotificationId(), config.getNotification());
        }
    }

    public static boolean isBackgroundSettingOn(Context context) {
        return new AutoStartHelper(context).isBackgroundSettingOn();
    }

    public static boolean isDeepSettingOn(Context context) {
        return new AutoStartHelper(context).isDeepEnabled();
    }

    public static void setDeepSetting(Context context, boolean enabled) {
        new AutoStartHelper(context).setDeepEnabled(enabled);
    }

    /**
     * Opens the keep-alive help page.
     */
    public static void openAliveWebPage(Context context) {
        context.startActivity(new Intent(context, AliveWebActivity.class));
    }
}
