// Stand-in for Umeng share's com.umeng.socialize.UMShareAPI: platform sign-in that completes with this device's account id on the chosen platform;
// WeChat answers a sign-in or a share as the WeChat app does, through the app's wxapi.WXEntryActivity.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    private Context context;
    /** The sign-in or share waiting for WeChat's answer. */
    private Consumer<Map<String, String>> weChatAnswer;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /** Every platform counts as installed, so the sign-in and share flows can run. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    /**
     * Completes with the platform account's "uid" and "iconurl"; the same platform always gives the
     * same uid. WeChat answers by starting the app's exported wxapi.WXEntryActivity with them, whose
     * WXCallbackActivity hands them on (onWeChatResult); the other platforms answer at once.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        SharedPreferences accounts = context.getSharedPreferences("umeng_socialize_accounts", Context.MODE_PRIVATE);
        String key = platform.name().toLowerCase(Locale.ROOT);
        String uid = accounts.getString(key, null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            accounts.edit().putString(key, uid).apply();
        }
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        // the platform answers with the account's avatar address too; this device's account has none
        data.put("iconurl", "");
        listener.onStart(platform);
        if (platform != SHARE_MEDIA.WEIXIN) {
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        } else if (!askWeChat(activity, data, answer -> listener.onComplete(platform, ACTION_GET_PROFILE, answer))) {
            listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("no exported wxapi.WXEntryActivity"));
        }
    }

    /**
     * Starts the app's WeChat entry screen with the fields WeChat answers with; its callback hands
     * them to answer (onWeChatResult). False when the app has no such screen.
     */
    boolean askWeChat(Activity activity, Map<String, String> fields, Consumer<Map<String, String>> answer) {
        Intent entry = weChatEntry(activity);
        if (entry == null) {
            return false;
        }
        weChatAnswer = answer;
        for (Map.Entry<String, String> field : fields.entrySet()) {
            entry.putExtra(field.getKey(), field.getValue());
        }
        activity.startActivity(entry);
        return true;
    }

    /**
     * WeChat starts <applicationId>.wxapi.WXEntryActivity; the build's applicationId differs from the
     * manifest's package here, so the entry is the app's exported activity of that name.
     */
    private static Intent weChatEntry(Activity activity) {
        try {
            ActivityInfo[] declared = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : declared) {
                if (info.exported && info.name.endsWith(".wxapi.WXEntryActivity")) {
                    return new Intent().setClassName(activity, info.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // the app itself is always installed
        }
        return null;
    }

    /** WeChat's answer, as WXCallbackActivity receives it: hands it to the sign-in or share waiting for it. */
    public void onWeChatResult(Intent answer) {
        Consumer<Map<String, String>> waiting = weChatAnswer;
        weChatAnswer = null;
        if (waiting == null) {
            return;
        }
        Map<String, String> data = new HashMap<>();
        Bundle fields = answer.getExtras();
        if (fields != null) {
            for (String key : fields.keySet()) {
                data.put(key, fields.getString(key));
            }
        }
        waiting.accept(data);
    }

    /** Revokes the sign-in; the platform account, and so its uid, stays. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            listener.onComplete(platform, ACTION_DELETE, Collections.<String, String>emptyMap());
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
