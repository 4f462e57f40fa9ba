/*
 * Drives the outdoor ride screen: a fresh bind of the cycling service shows a three-step
 * countdown, optionally spoken, that starts the ride and blocks finish while up. Screen states
 * pick a pause or ride fragment, hidden and shown in one container, and result events or
 * controller errors open the cycling map screen, errors after a 1.5 second delay.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.content.ComponentName
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.cycling.state.ScreenState
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.util2.inTransaction
import tw.com.prinevia.ridelifegc.widget.CountdownView

class OutdoorCyclingActivity : CyclingActivity() {

    override val viewModel: IndoorCyclingViewModel by viewModel()

    private val rideFragment = CyclingFragment()
    private val mapFragment = PauseFragment()
    private var currentFragment: Fragment? = null
    private var countdownShowing = false
    private val mainHandler = Handler(Looper.getMainLooper())

    // Finishing is blocked while the start countdown is showing.
    override fun finish() {
        if (!countdownShowing) {
            super.finish()
        }
    }

    private fun launchCyclingMapFrom() {
        // The cycling type extra is passed through, falling back to 2 when the intent has none.
        startActivity(CyclingMapActivity.createIntent(this, intent.getByteExtra("CYCLING_TYPE", 2)))
    }

    private fun speakTts(count: Int) {
        // Counts 0 to 3 each have their own phrase; other counts have none.
        val text = when (count) {
            0 -> getString(R.string.tts10)
            1 -> getString(R.string.tts9)
            2 -> getString(R.string.tts8)
            3 -> getString(R.string.tts7)
            else -> ""
        }
        ttsManager.speak(text, false)
    }

    override fun unbindCyclingService() {
        // Runs before the parent unbinds, while cyclingController is still dereferenced here with !!.
        cyclingController!!.errorMessage.removeObservers(this)
        super.unbindCyclingService()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated screen gets its fragments back from the saved state; they are removed so
        // switchFragment adds and shows only this screen's own.
        if (savedInstanceState != null) {
            // fold threads the one transaction through a remove call for each fragment found in
            // that container.
            supportFragmentManager.inTransaction { supportFragmentManager.fragments.filter { it.id == R.id.cycling_content }.fold(this) { t, f -> t.remove(f) } }
        }
        viewModel.getResultEvent().observe(this, EventObserver {
            launchCyclingMapFrom()
        })
    }

    override fun onCyclingServiceBound(name: ComponentName?, binder: IBinder?, status: ScreenState?) {
        // Only a fresh ride, with no saved status, gets the countdown; the controller is not
        // started until it finishes.
        if (status == null) {

            val container = window.decorView as ViewGroup
            val countdownView = CountdownView(this, container, 3)

            if (viewModel.isTtsEnabled()) {
                countdownView.setTickListener(object : CountdownView.TickListener {
                    override fun onTick(count: Int) = speakTts(count)
                })
            }
            lifecycle.addObserver(countdownView)
            countdownView.setFinishListener(
                object : CountdownView.FinishListener {
                    override fun onFinish() {
                        cyclingController!!.start()
                        lifecycle.removeObserver(countdownView)
                        countdownShowing = false
                    }
                }
            )
            countdownView.show()
            // Set after show, so finish is refused from here until onFinish clears it.
            countdownShowing = true
        }

        // A null status is not one of the three pause states, so a fresh ride opens on the ride
        // fragment beneath the countdown.
        switchFragment(status)

        cyclingController!!.errorMessage.observe(this, EventObserver {
            mainHandler.postDelayed({
                launchCyclingMapFrom()
            }, 1500L)
        })

    }

    private fun switchFragment(status: ScreenState?) {
        // Idle, Ready and Failed show the pause fragment; any other status, null included, shows
        // the ride fragment.
        val newFragment = if (status == ScreenState.Idle || status == ScreenState.Ready || status == ScreenState.Failed) mapFragment else rideFragment
        val oldFragment = currentFragment
        // Repeated reports of the same group, such as Idle then Ready, cause no transaction.
        if (oldFragment == newFragment) {
            return
        }

        supportFragmentManager.inTransaction {
            if (oldFragment != null && !oldFragment.isHidden) {
                hide(oldFragment)
            }
            // A fragment is added once and afterwards only shown or hidden, so its state survives
            // switches.
            if (newFragment.isAdded) {
                show(newFragment)
            } else {
                add(R.id.cycling_content, newFragment)
            }
        }
        currentFragment = newFragment
    }

    override fun onCyclingStatusChanged(cyclingStatus: ScreenState) {
        switchFragment(cyclingStatus)
    }
}
