// Stand-in for Umeng push's com.umeng.message.UmengNotificationClickHandler: a click on a pushed notification opens the app.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler implements UHandler {
    @Override
    public void handleMessage(Context context, UMessage message) {
        // Every click launches the app here; Umeng instead follows the message's after-open action
        // (URL, activity or custom).
        if (message.clickOrDismiss) {
            launchApp(context, message);
        }
    }

    public void launchApp(Context context, UMessage message) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
