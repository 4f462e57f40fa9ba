/*
 * Reports a return to the foreground: when restartPending is set as the activity restarts,
 * onReturnToForeground runs 200 ms later unless onResume has marked the activity resumed first;
 * onPause clears that mark.
 */
package tw.com.prinevia.ridelifegc.ui.base

import android.os.Handler

abstract class ResumeAwareActivity : BaseActivity() {

    private var resumed = false

    @JvmField
    var restartPending = false

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onRestart() {
        super.onRestart()
        if (restartPending) {
            restartPending = false
            // Notify only when the activity was not resumed within the delay
            Handler().postDelayed({
                if (!resumed) onReturnToForeground()
            }, 200)
        }
    }

    override fun onResume() {
        super.onResume()
        restartPending = false
        resumed = true
    }

    abstract fun onReturnToForeground()
}
