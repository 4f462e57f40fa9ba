// Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent: records nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Each call is dropped here, whereas Umeng's own agent records the event or page and reports it.
 */
public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> data) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onProfileSignIn(String id) {
    }

    public static void onProfileSignIn(String provider, String id) {
    }

    public static void onProfileSignOff() {
    }
}
