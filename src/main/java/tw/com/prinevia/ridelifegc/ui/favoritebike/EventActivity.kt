/*
 * Opens a Web item through WebActivity and replaces the normal finish with a jump back to
 * BikesActivity.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.content.Context
import android.content.Intent
import tw.com.prinevia.ridelifegc.model.web.Web
import tw.com.prinevia.ridelifegc.ui.WebActivity

class EventActivity : WebActivity()
{
    companion object
    {
        fun newIntent(context: Context, web: Web) =
            Intent(context, EventActivity::class.java).apply {
                putExtra("WEB_DATA", web)
            }
    }

    override fun finish() =
        if (webFragment.createBackHandler()())
            startActivity(BikesActivity.createIntent(this@EventActivity, true, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)) else Unit
}
