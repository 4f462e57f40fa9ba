package tw.com.prinevia.ridelifegc.ui.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import tw.com.prinevia.ridelifegc.common.support.SupportService

class UdeskCustomerServiceActivity: AppCompatActivity() {

    companion object IntentFactory {

        private val TAG = UdeskCustomerServiceActivity::class.java.simpleName

        /**
         * The activity only acts when the given Uri matches the prefix checked in onCreate; any
         * other Uri makes it finish at once.
         */
        fun createIntent(context: Context, data: Uri): Intent {
            return Intent(context, UdeskCustomerServiceActivity::class.java).setData(data)
        }

    }

    private val customerService: SupportService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() returns Unit, so this closes the screen and returns when there is no data.
        val data = intent?.data ?: return finish()
        val dataString = data.toString()
        if (dataString.startsWith("ridelifegc://udesk").not()) {
            finish()
            return
        }
        when (data.lastPathSegment) {
            "customerService" -> customerService.startChat(this)
            "help" -> customerService.openHelperCenter(this)
            "messageBoard" -> customerService.openForm(this)
        }
        // The activity closes on every path, so it never stays on screen after dispatching.
        finish()
    }

}
