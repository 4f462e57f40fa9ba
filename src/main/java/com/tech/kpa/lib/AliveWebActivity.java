package com.tech.kpa.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWeb;

/**
 * The keep-alive help page, shipped with the app as an asset, shown through AgentWeb in
 * {@link WebViewLayout}.
 */
public class AliveWebActivity extends Activity {

    static final String PAGE = "file:///android_asset/kpa_alive_help.html";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.layouts_kpa_help);
        AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(android.R.id.content),
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebLayout(new WebViewLayout(this))
                .createAgentWeb()
                .ready()
                .go(PAGE);
    }
}
