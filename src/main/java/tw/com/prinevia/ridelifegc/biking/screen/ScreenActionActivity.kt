/*
 * Shows live ride stats in a full-screen view and receives those stats as broadcasts. A sender
 * builds an update intent with createUpdateIntent and broadcasts it. The activity's receiver
 * copies the time, speed and distance into the view model that is bound to the layout. The
 * receiver is registered only between onResume and onPause. Launching through createIntent with
 * isScreenOn set to true makes the window show over the lock screen and keep the screen on. Every
 * way of closing the screen goes through finish, which reopens CyclingActivity.
 */
package tw.com.prinevia.ridelifegc.biking.screen

import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.util.Log
import android.view.WindowManager
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ScreenActionBinding
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingActivity
import tw.com.prinevia.ridelifegc.viewmodel.bike.ScreenOnViewModel

/**
 * Full-screen ride display with live ride stats over the wallpaper. A tap anywhere closes it and
 * returns to the outdoor ride screen.
 */
class ScreenActionActivity : AppCompatActivity() {

    //companion object definition
    companion object {
        private val TAG = ScreenActionActivity::class.java.simpleName
        /**
         * This string is used as the broadcast action both in createUpdateIntent and in the
         * receiver's IntentFilter, so the two must stay identical.
         */
        private const val BIKING_PACKAGE = "com.zaldemex.giant.biking"
        private const val ACTION_NAME = "screenAction"
        private const val TOTAL_TIME_KEY = "bikingTotalTime"
        private const val SPEED_KEY = "bikingSpeed"
        private const val DISTANCE_KEY = "bikingDistance"

        /**
         * The caller's flags pass through unchanged, and isScreenOn is stored under ACTION_NAME
         * for onCreate to read. Only true adds the lock-screen and keep-on window flags; false or
         * a missing extra leaves the window as it is.
         */
        fun createIntent(
                context: Context,
                flags: Int,
                isScreenOn: Boolean
        ) : Intent {
            return Intent(context, ScreenActionActivity::class.java)
                    .addFlags(flags)
                    .putExtra(ACTION_NAME, isScreenOn)
        }

        /**
         * Builds an intent with an action and no component, so it reaches this screen only when
         * broadcast. For example, ("00:12:30", 25, 3.4f) ends up as those three values in the view
         * model.
         */
        fun createUpdateIntent(time: String, speed: Int, distance: Float) : Intent {
            return Intent(BIKING_PACKAGE)
                    .putExtra(TOTAL_TIME_KEY, time)
                    .putExtra(SPEED_KEY, speed)
                    .putExtra(DISTANCE_KEY, distance)
        }
    }

    //databinding instance
    private var binding: ScreenActionBinding? = null

    //viewModel instance
    private val mViewModel: ScreenOnViewModel by lazy {
        ScreenOnViewModel()
    }

    /**
     * actionReceiver instance for receiving broadcast
     */
    private val actionReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            // Intents with any other action are ignored. A missing speed or distance falls back to
            // 0, and a missing time passes null to setTotalTime.
            if (intent.action == BIKING_PACKAGE) {
                val time = intent.getStringExtra(TOTAL_TIME_KEY)
                mViewModel.setTotalTime(time)
                mViewModel.setSpeed(intent.getIntExtra(SPEED_KEY, 0))
                mViewModel.setDistance(intent.getFloatExtra(DISTANCE_KEY, 0f))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_action)
        //set background to current wallpaper
        val manager = WallpaperManager.getInstance(this)
        val drawable = manager.drawable
        // When the wallpaper drawable is null, the background from the layout stays. The
        // tap-to-close listener is attached either way.
        binding?.rootLayout?.let {
            drawable?.let { dra ->
                it.background = dra
            }
            it.setOnClickListener {
                finish()
            }
        }
        binding?.setViewModel(mViewModel)
        //show over the lock screen and keep the screen on when requested
        intent?.let {
            if (it.hasExtra(ACTION_NAME)) {
                // Needs both the extra to be present and its value to be true before the window
                // flags are added.
                if (intent.getBooleanExtra(ACTION_NAME, false)) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, this.toString())
        // Because of this pairing with onPause, broadcasts sent while the screen is paused are not
        // received, and the view model keeps the last values it got.
        registerReceiver(actionReceiver, IntentFilter(BIKING_PACKAGE))
    }

    override fun onPause() {
        super.onPause()
        Log.i(TAG, this.toString())
        unregisterReceiver(actionReceiver)
    }

    override fun finish() {
        // Every finish, including the root-layout tap, first starts the outdoor ride screen in a
        // new, cleared task.
        startActivity(CyclingActivity.createIntent(this, 2).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        super.finish()
    }
}
