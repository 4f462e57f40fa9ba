// Stand-in for Umeng share's com.umeng.socialize.weixin.view.WXCallbackActivity: the screen WeChat returns to, a plain activity that closes itself.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
