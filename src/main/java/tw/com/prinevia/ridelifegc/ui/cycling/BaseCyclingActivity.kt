/*
 * Connects the activity to the cycling service and passes the service's statistics into the view
 * model. onStart binds with auto-create only while the view model's events has no value.
 * onServiceConnected stores the controller, marks cycling active and observes statistics with this
 * activity as lifecycle owner. onStop unbinds only when cyclingActive is true; unbinding removes
 * those observers and clears the flag. The view model is the state shared across these callbacks.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import tw.com.prinevia.ridelifegc.cycling.CyclingController
import tw.com.prinevia.ridelifegc.cycling.CyclingService

abstract class BaseCyclingActivity : AppCompatActivity(), ServiceConnection {

    companion object {
        const val CYCLING_TYPE_EXTRA = "CYCLING_TYPE"

        private val TAG = BaseCyclingActivity::class.java.simpleName
    }

    // Cycling Service
    protected var cyclingController: CyclingController? = null

    abstract val viewModel: BaseCyclingViewModel

    protected open fun unbindCyclingService() {
        cyclingController?.statistics?.removeObservers(this)
        unbindService(this)

        viewModel.setCyclingActive(false)
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        when (binder) {
            is CyclingController.LocalBinder -> {
                when (val cyclingService = binder.instance) {
                    // A local binder without a service instance throws instead of leaving
                    // cyclingController unset.
                    null -> throw IllegalStateException()
                    else -> {
                        cyclingController = cyclingService
                        viewModel.setCyclingActive(true)

                        cyclingService.statistics.observe(
                            this,
                            Observer { displayData ->
                                viewModel.setDisplayData(displayData)
                            }
                        )
                    }
                }
            }
            else -> throw IllegalStateException()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        viewModel.setCyclingActive(false)
    }

    override fun onStart() {
        super.onStart()

        // Once an event has been posted, coming back to the foreground no longer binds the
        // service.
        when (viewModel.events.value) {
            null -> {
                val intent = Intent(this, CyclingService::class.java)

                bindService( intent, this, Context.BIND_AUTO_CREATE)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // A null flag, meaning no connection has reported yet, counts as inactive and skips
        // unbinding.
        when (viewModel.cyclingActive.value ?: false) {
            true -> unbindCyclingService()
            false -> {}
        }
    }
}
