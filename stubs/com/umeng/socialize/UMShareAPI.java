// Stand-in for Umeng share's com.umeng.socialize.UMShareAPI: platform sign-in that completes with this device's account id on the chosen platform.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    private Context context;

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

    /** Completes at once with the platform account's "uid" and "iconurl"; the same platform always gives the same uid. */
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
        listener.onComplete(platform, ACTION_GET_PROFILE, data);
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
