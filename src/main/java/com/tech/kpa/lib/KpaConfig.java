/*
 * Holds keep-alive options set through chained Builder setters. build copies them into final
 * fields, so a built config's fields never change.
 */
package com.tech.kpa.lib;

import android.app.Notification;

/**
 * Keep-alive options, built with {@link Builder}.
 */
public class KpaConfig {

    private final boolean foregroundEnabled;
    private final Notification notification;
    private final int notificationId;
    private final boolean debugMode;

    /**
     * Values are copied at build time, so later setter calls on the builder do not alter configs
     * already built.
     */
    private KpaConfig(Builder builder) {
        this.foregroundEnabled = builder.foregroundEnabled;
        this.notification = builder.notification;
        this.notificationId = builder.notificationId;
        this.debugMode = builder.debugMode;
    }

    public boolean isForegroundEnabled() {
        return foregroundEnabled;
    }

    /**
     * Returns the notification object that was passed in, not a copy.
     */
    public Notification getNotification() {
        return notification;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public static class Builder {

        /**
         * Unset options keep Java defaults: both flags false, no notification and id 0.
         */
        private boolean foregroundEnabled;
        private Notification notification;
        private int notificationId;
        private boolean debugMode;

        public Builder setForegroundEnabled(boolean foregroundEnabled) {
            this.foregroundEnabled = foregroundEnabled;
            return this;
        }

        public Builder setNotification(Notification notification) {
            this.notification = notification;
            return this;
        }

        public Builder setNotificationId(int notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        /**
         * Accepts any mix of values and returns a new config on each call.
         */
        public KpaConfig build() {
            return new KpaConfig(this);
        }
    }
}
