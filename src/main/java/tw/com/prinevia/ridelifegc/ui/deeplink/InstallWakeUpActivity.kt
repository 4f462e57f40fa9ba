/*
 * Handles a wake-up link and then moves on to the normal launch screen. Each intent, whether from
 * onCreate or onNewIntent, goes to the view model's wakeUp. The callback stores whatever data it
 * gets through recordWakeUp. The activity then opens LaunchActivity and finishes.
 */
package tw.com.prinevia.ridelifegc.ui.deeplink

import android.content.Intent
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.ui.LaunchActivity
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity

class InstallWakeUpActivity : BaseActivity() {

    /**
     * Supplied by Koin.
     */
    private val viewModel: InstallWakeUpViewModel by viewModel()

    private fun openLaunchScreen() {
        startActivity(Intent(this, LaunchActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_install_wake_up)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        try {
            // The callback takes the same path whatever the error is, and when data is null it
            // records null.
            viewModel.wakeUp(intent) { data, error ->
                viewModel.recordWakeUp(data?.readData()) // 記錄喚醒資料
                openLaunchScreen() // 開啟加載畫面
            }
        } catch (e: Exception) {
            e.printStackTrace()
            openLaunchScreen() // 失敗時開啟加載畫面
        }
    }

}
