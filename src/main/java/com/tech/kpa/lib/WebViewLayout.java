package com.tech.kpa.lib;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.h0;
import androidx.annotation.i0;

import com.just.agentweb.d0;

/**
 * Inflates view_kap_web once, with no parent. c() returns the WebView found in it and d() returns
 * the root LinearLayout.
 */
public class WebViewLayout implements d0 {

    private Activity activity;
    private LinearLayout layout;
    private WebView webView = null;

    public WebViewLayout(Activity activity) {
        this.activity = activity;
        this.layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.view_kap_web,
                null);
        this.webView = layout.findViewById(R.id.webView);
    }

    @i0
    @Override public WebView c() {
        return this.webView;
    }

    @h0
    @Override public ViewGroup d() {
        return this.layout;
    }
}
