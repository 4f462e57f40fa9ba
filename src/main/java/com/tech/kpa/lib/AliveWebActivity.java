package com.tech.kpa.lib;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWeb;

/**
 * The keep-alive help page, shown through AgentWeb in {@link WebViewLayout}. No page address is
 * known, so the page is made of the guidance strings, with the app name filled in.
 */
public class AliveWebActivity extends Activity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.layouts_kpa_help);
        String appName = getString(getApplicationInfo().labelRes);
        String page = "<p>" + getString(R.string.kpa_setting_tip, appName) + "</p><ul>"
                + "<li>" + getString(R.string.kpa_background_keep_setting_tip, appName) + "</li>"
                + "<li>" + getString(R.string.kpa_sleep_setting_tip, appName) + "</li>"
                + "<li>" + getString(R.string.kpa_ignore_battery_setting_tip, appName) + "</li></ul>";
        AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(android.R.id.content),
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebLayout(new WebViewLayout(this))
                .createAgentWeb()
                .ready()
                .go("data:text/html;charset=utf-8," + Uri.encode(page));
    }
}
