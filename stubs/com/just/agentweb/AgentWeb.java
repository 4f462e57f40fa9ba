// Stand-in for AgentWeb's com.just.agentweb.AgentWeb: puts a web layout into a parent view and loads a page in its WebView.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    /**
     * The activity is ignored in this stub; the WebView comes only from the web layout given to
     * the builder.
     */
    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder();
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public static class AgentBuilder {
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private IWebLayout<?, ?> webLayout;

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** No progress bar over the page. */
        public AgentBuilder closeIndicator() {
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout<?, ?> webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        /**
         * Needs setWebLayout first here, unlike AgentWeb, which creates its own WebView when none
         * is given.
         */
        public AgentWeb createAgentWeb() {
            parent.addView(webLayout.getLayout(), layoutParams);
            return new AgentWeb(webLayout.getWebView());
        }
    }
}
