package tw.com.prinevia.ridelifegc.thirdparty.umeng

import android.content.Context
import android.content.Intent
import com.umeng.socialize.UMShareAPI

/**
 * Forwards an activity's results and its end to the Umeng share API, which needs both to finish a
 * share or login that left the app.
 */
class UmengActivityDelegate(private val context: Context) {

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
    }

    fun release() {
        UMShareAPI.get(context).release()
    }
}
