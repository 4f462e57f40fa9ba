// Stand-in for Umeng share's com.umeng.socialize.weixin.view.WXCallbackActivity: the screen WeChat returns to; it hands
// WeChat's answer to the sign-in waiting for it and closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.socialize.UMShareAPI;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UMShareAPI.get(this).onWeChatResult(getIntent());
        finish();
    }
}
