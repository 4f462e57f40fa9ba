/*
 * Runs a bike-trainer ride screen on CyclingActivity: it puts the ride fragment in the content
 * container, starts the ride when the cycling service binds without a saved screen state, and
 * turns each trainer disconnect event into a dialog that can open the connect screen.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.cycling.state.ScreenState
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.ui.device.BikeTrainerConnectActivity
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.util2.inTransaction

class BikeTrainerCyclingActivity : CyclingActivity() {

    override val viewModel: BikeTrainerCyclingViewModel by viewModel()

    /**
     * A null status means no ride is under way, so the controller is started; a reported status
     * leaves the ride as it is.
     */
    override fun onCyclingServiceBound(name: ComponentName?, binder: IBinder?, status: ScreenState?) {
        if (status == null) {
            cyclingController!!.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added only on first creation, since a recreated activity gets the fragment back from the
        // fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.inTransaction {
                add(R.id.cycling_content, BikeTrainerCyclingFragment())
            }
        }

        viewModel.getConnectionStateLiveData().observe(this, EventObserver { connected ->
            if (!connected) {
                alert {
                    setTitle(R.string.dialog_bike_trainer_disconnected_title)
                    setMessage(R.string.dialog_bike_trainer_disconnected_message)
                    setPositiveButton(R.string.dialog_reconnect) { _, _ ->
                        startActivity(Intent(this@BikeTrainerCyclingActivity, BikeTrainerConnectActivity::class.java))
                    }
                    setNegativeButton(R.string.dialog_no, null)
                }
            }
        })
    }

    // Finishing is ignored on this screen.
    override fun finish() = Unit
}
