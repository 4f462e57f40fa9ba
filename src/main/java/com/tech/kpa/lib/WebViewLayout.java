/*
 * Gives AgentWeb's IWebLayout a container and WebView built from this library's layout instead of
 * its default one.
 */
package com.tech.kpa.lib;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.IWebLayout;

/**
 * Inflates view_kap_web once, with no parent. getWebView() returns the WebView found in it and
 * getLayout() returns the root LinearLayout.
 */
public class WebViewLayout implements IWebLayout {

    private Activity activity;
    private LinearLayout layout;
    private WebView webView = null;

    public WebViewLayout(Activity activity) {
        this.activity = activity;
        // Inflated with no parent, so the root's XML layout params wait until AgentWeb attaches
        // it. The cast requires the layout root to be a LinearLayout.
        this.layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.view_kap_web,
                null);
        // findViewById returns null if the layout has no view with this id, which matches
        // getWebView being nullable.
        this.webView = layout.findViewById(R.id.webView);
    }

    @Nullable
    @Override public WebView getWebView() {
        return this.webView;
    }

    @NonNull
    @Override public ViewGroup getLayout() {
        return this.layout;
    }
}
