/*
 * Shows a remote page in a JavaScript-enabled WebView under a toolbar with an up arrow. Because
 * finish is overridden to step back through the page history, the up arrow and any other call to
 * finish close the screen only once no earlier page remains.
 */
package tw.com.prinevia.ridelifegc.ui.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.HistoryVersionBinding

class HistoryVersionActivity : AppCompatActivity() {

    private lateinit var mBinding: HistoryVersionBinding

    override fun finish() {
        //網頁可返回時先返回上一頁
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to be assigned here before finish can be used, since finish reads
        // mBinding and would throw while it is uninitialized.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_history_version)
        setSupportActionBar(mBinding.includedTitleBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mBinding.webView.settings.run {
            javaScriptEnabled = true
        }

        mBinding.webView.run {
            loadUrl("https://crm.bikeapp.example//version/android/")
            // A plain WebViewClient keeps followed links loading inside this WebView instead of
            // handing them to another app.
            webViewClient = object  : WebViewClient() {
            }
        }

    }

    //左上角回上一頁
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                // Goes through the overridden finish, so the up arrow first walks back through the
                // page history.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
