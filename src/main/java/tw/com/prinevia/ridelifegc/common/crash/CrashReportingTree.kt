/*
 * Timber tree that sends every priority except verbose, debug and info to Bugly as a caught
 * exception.
 */
package tw.com.prinevia.ridelifegc.common.crash

import android.util.Log
import com.tencent.bugly.crashreport.CrashReport
import timber.log.Timber

class CrashReportingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if(priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return
        }

        // Without a throwable, the message is wrapped in a new Exception so Bugly still gets an
        // exception object.
        if(t == null) {
            CrashReport.postCatchedException(Exception(message))
        } else {
            CrashReport.postCatchedException(t)
        }
    }
}
