/*
 * Shows a remote version-history page in a WebView with JavaScript enabled, under a toolbar with
 * Up navigation. Because finish is overridden, Up and any other finish call step back through the
 * page history first, and the activity closes only when there is no page left to return to.
 */
package tw.com.prinevia.ridelifegc.my.setting.version

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.view.MenuItem
import android.webkit.WebViewClient
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.HistoryVersionBinding

class HistoryVersionActivity : AppCompatActivity() {

    private lateinit var binding: HistoryVersionBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_version)
        // The binding exposes the toolbar as nullable, so the action bar is set only when one
        // exists.
        binding.toolbarLayout?.toolbar?.let {
            setSupportActionBar(it)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.historyVersionWeb.run {
            settings.setJavaScriptEnabled(true)
            loadUrl("https://crm.bikeco.example//version/android/")
            // Any WebViewClient makes links load inside this WebView rather than in an outside
            // browser, and this one adds nothing beyond that default.
            webViewClient = HistoryWebViewClient()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                // This goes through the overridden finish below, so Up may take several presses.
                finish()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    // Navigate back inside the web view before closing the screen
    override fun finish() {
        if (binding.historyVersionWeb.canGoBack()) binding.historyVersionWeb.goBack()
        else super.finish()
    }

    class HistoryWebViewClient : WebViewClient()
}
