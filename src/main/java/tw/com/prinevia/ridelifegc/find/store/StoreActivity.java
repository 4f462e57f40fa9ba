/*
 * Shows a single fixed web page inside the app. onCreate binds the layout, makes the toolbar the
 * action bar with an up arrow, and calls loadWebPage. That method enables JavaScript and wide-page
 * fitting, attaches a client that shows an error layout when loading fails and a chrome client
 * that feeds a progress bar, then starts the load. Pressing up finishes the activity.
 */
package tw.com.prinevia.ridelifegc.find.store;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import tw.com.prinevia.ridelifegc.ui.base.BaseActivity;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.databinding.ActivityStoreBinding;

public class StoreActivity extends BaseActivity {
    /**
     * Filled in by onCreate; the load setup and all callbacks read views through it, so onCreate
     * must assign it before loadWebPage.
     */
    private ActivityStoreBinding binding;

    private void loadWebPage() {
        WebSettings webSettings = binding.webView.getSettings();
        // Overview mode and wide viewport together shrink a wide page to the screen width;
        // JavaScript is needed for scripts on the page to run.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        // Matches the 0 to 100 range passed to onProgressChanged.
        binding.progressBar.setMax(100);
        binding.webView.setWebViewClient(new WebViewClient() {
            // Covers platform versions that only call this older signature; the newer overload
            // below does the same thing.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showErrorView(true);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                showErrorView(true);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar stays visible with the current percent until 100, then is hidden and
                // zeroed so a later load starts empty.
                if (newProgress < 100) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.progressBar.setProgress(0);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // The load starts only after both clients are in place, so none of its callbacks are
        // missed.
        binding.webView.loadUrl("http://shop.example/stores.aspx");
    }

    private void showErrorView(boolean isVisible) {
        if (isVisible) {
            binding.errorLayout.setVisibility(View.VISIBLE);
        } else {
            binding.errorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(StoreActivity.this, R.layout.activity_store);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        loadWebPage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean mReturn;
        // The home id comes from the up arrow turned on in onCreate; it closes the screen, and
        // other ids go to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            mReturn = true;
        } else {
            mReturn = super.onOptionsItemSelected(item);
        }
        return mReturn;
    }
}
