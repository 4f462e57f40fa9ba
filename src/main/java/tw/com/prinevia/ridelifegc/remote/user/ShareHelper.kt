/*
 * Passes an activity's results through to the wrapped Umeng share API and exposes that API's
 * release call.
 */
package tw.com.prinevia.ridelifegc.remote.user

import android.content.Intent
import com.umeng.socialize.UMShareAPI

class ShareHelper(private val umengShareApi: UMShareAPI) {
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        umengShareApi.onActivityResult(requestCode, resultCode, data)
    }

    fun release() {
        umengShareApi.release()
    }
}
