/*
 * Hosts a WebFragment for the Web object passed in the intent extra, and lets that fragment veto
 * finishing. createIntent builds the launch intent, and onCreate requires that extra.
 */
package tw.com.prinevia.ridelifegc.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.WebBinding
import tw.com.prinevia.ridelifegc.model.web.Web
import tw.com.prinevia.ridelifegc.util2.inTransaction

open class WebActivity : AppCompatActivity() {
  private lateinit var binding: WebBinding
  protected lateinit var webFragment: WebFragment

  override fun finish() {
    val handler = webFragment.createBackHandler()
    // finish proceeds only when the fragment's back handler returns true; otherwise the activity
    // stays open.
    if (handler()) {
      super.finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_web)

    val web = requireNotNull(intent?.getParcelableExtra<Web>(EXTRA_WEB_DATA))
    // After recreation the fragment manager has already restored the fragment, so it is reused
    // instead of a second one being added. The extra is still read first, so a missing extra
    // throws even in that case.
    val restored = supportFragmentManager.findFragmentById(R.id.web_content) as? WebFragment
    if (restored != null) {
      webFragment = restored
      return
    }
    webFragment = WebFragment.newInstance(web)
    supportFragmentManager.inTransaction {
      add(R.id.web_content, webFragment)
    }
  }

  companion object {
    const val EXTRA_WEB_DATA = "WEB_DATA"

    fun createIntent(context: Context, web: Web): Intent {
      return Intent(context, WebActivity::class.java)
        .putExtra(EXTRA_WEB_DATA, web)
    }
  }
}
