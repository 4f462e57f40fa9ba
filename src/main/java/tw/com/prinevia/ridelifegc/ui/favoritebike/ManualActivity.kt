/*
 * Shows a web page in a WebView under a toolbar, with JavaScript enabled, loading the URL that
 * newIntent stored under the URL extra. The toolbar home button closes the activity.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ManualBinding

class ManualActivity : AppCompatActivity()
{
    private lateinit var binding: ManualBinding

    companion object
    {
        private const val URL_KEY = "URL"

        fun newIntent(context: Context, url: String) =
            Intent(context, ManualActivity::class.java).putExtra(URL_KEY, url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manual)
        setSupportActionBar(binding.includedLayout.toolbar)
        // JavaScript is switched on before loadUrl, so the first page can already run its scripts.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(intent.getStringExtra(URL_KEY))
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean
    {
        // Only the home/up item is handled here; a null item or any other id goes to the
        // superclass.
        if (item != null && item.itemId == android.R.id.home)
        {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
