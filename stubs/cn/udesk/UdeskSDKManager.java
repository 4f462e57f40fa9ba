// Stand-in for the Udesk SDK's cn.udesk.UdeskSDKManager: keeps the account it is set up with and opens the customer-service screens as plain activities.
package cn.udesk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.udesk.activity.UdeskChatActivity;
import cn.udesk.activity.UdeskFormActivity;
import cn.udesk.activity.UdeskHelperActivity;
import cn.udesk.config.UdeskConfig;

public class UdeskSDKManager {
    private static final UdeskSDKManager INSTANCE = new UdeskSDKManager();

    private String domain;
    private String appKey;
    private String appId;
    private boolean showLog;
    private String sdkToken;

    public static UdeskSDKManager getInstance() {
        return INSTANCE;
    }

    public void initApiKey(Context context, String domain, String appKey, String appId) {
        this.domain = domain;
        this.appKey = appKey;
        this.appId = appId;
    }

    public void isShowLog(boolean showLog) {
        this.showLog = showLog;
    }

    /**
     * This stub ignores the config, so the form, help and chat screens open without the customer's
     * info that the SDK would hand to them.
     */
    public void goToForm(Context context, UdeskConfig config) {
        open(context, UdeskFormActivity.class);
    }

    public void toLanuchHelperAcitivty(Context context, UdeskConfig config) {
        open(context, UdeskHelperActivity.class);
    }

    public void entryChat(Context context, UdeskConfig config, String sdkToken) {
        this.sdkToken = sdkToken;
        open(context, UdeskChatActivity.class);
    }

    public void logoutUdesk() {
        sdkToken = null;
    }

    private void open(Context context, Class<? extends Activity> screen) {
        Intent intent = new Intent(context, screen);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
