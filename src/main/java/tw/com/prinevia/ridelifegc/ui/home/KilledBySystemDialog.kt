/*
 * Base dialog that holds a binding to CyclingService from onStart to onStop and mirrors the
 * connection state into the view model through setBound. When the view model delivers records, it
 * starts the service, passes the records to the bound controller with setCallback, dismisses
 * itself and opens CyclingActivity for the record's sport type. A view model event closes the
 * dialog without any of this. The companion factory maps each RecordTimeStatus code to one of two
 * concrete subclasses.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.cycling.CyclingService
import tw.com.prinevia.ridelifegc.cycling.CyclingController
import tw.com.prinevia.ridelifegc.keepalive.KeepAlive
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingActivity
import tw.com.prinevia.ridelifegc.util.ui.observeLoadingAndError

/**
 * Dialog that binds to the cycling service and, once the view model emits a record,
 * hands it to the service and opens the cycling screen.
 */
abstract class KilledBySystemDialog : DialogFragment(), ServiceConnection {
    protected val viewModel: CyclingHomeViewModel by viewModel()
    protected val keepAlive: KeepAlive by inject()

    private var cyclingService: CyclingController? = null
    /**
     * Set in onStart and cleared in onStop, so unbindService is called only after a matching
     * bindService.
     */
    private var bindRequested = false

    /**
     * Hook run just before the dialog dismisses itself on receiving records. By default it does
     * nothing.
     */
    var onDismiss: () -> Unit = {}

    companion object {
        const val TAG = "KILLED_BY_SYSTEM_DIALOG"

        /**
         * CROSS_DAY_LIHE_CLOSED_TIME yields CrossDayKilledDialogFragment and APP_KILLED_NOTICE
         * yields AppKilledNoticeFragment, while any other code throws IllegalArgumentException.
         */
        fun create(@RecordTimeStatus timeStatus: Int): KilledBySystemDialog {
            return when (timeStatus) {
                CROSS_DAY_LIHE_CLOSED_TIME -> CrossDayKilledDialogFragment()
                APP_KILLED_NOTICE -> AppKilledNoticeFragment()
                else -> throw IllegalArgumentException("Unknown RecordTimeStatus: $timeStatus")
            }
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // Any binder other than CyclingController.LocalBinder throws instead of leaving the service
        // null.
        cyclingService = (service as? CyclingController.LocalBinder)?.instance
            ?: throw IllegalStateException()
        viewModel.setBound(true)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        viewModel.setBound(false)
    }

    override fun onStart() {
        super.onStart()
        requireContext().bindService(
            Intent(requireContext(), CyclingService::class.java),
            this,
            Context.BIND_AUTO_CREATE
        )
        bindRequested = true
    }

    override fun onStop() {
        super.onStop()
        // Unbinds whenever onStart requested a binding, whether or not it is connected yet.
        if (bindRequested) {
            bindRequested = false
            requireContext().unbindService(this)
            // The view model is told the service is unbound here, since onServiceDisconnected is
            // not the path taken on a deliberate unbind.
            viewModel.setBound(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so it closes only through the two
        // observers below.
        isCancelable = false
        observeLoadingAndError(viewModel.booleanLiveData, viewModel.errorToastResIdLiveData)
        viewModel.getRecords().observe(viewLifecycleOwner, Observer {
            val service = cyclingService!!
            // The service is started explicitly before its callback is set and the activity is
            // launched, and the record's sport type goes into the intent.
            requireContext().startService(
                CyclingService.createIntent(
                    requireContext(),
                    it.record.sportType
                )
            )
            service.setCallback(it)
            // The host is notified before dismiss and before the cycling screen opens.
            onDismiss()
            dismiss()
            startActivity(
                CyclingActivity.createIntent(
                    requireContext(),
                    it.record.sportType
                )
            )
        })
        // Any event closes the dialog without starting a ride. This observer is tied to the
        // fragment's lifecycle rather than the view's.
        viewModel.getEvents().observe(this, EventObserver {
            dismiss()
        })
    }
}
