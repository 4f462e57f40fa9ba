/*
 * Shows a list of bike computers under a single header and reacts to one-shot events from the view
 * model. Those events drive toasts, two progress dialogs, a device-discovered dialog and
 * navigation to the connected screen. The adapter and the discovery dialog receive the same view
 * model, so user actions there flow back into it. All observers are registered in onCreate once
 * the binding exists.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeComputerConnectBinding
import tw.com.prinevia.ridelifegc.model.device.BikeComputer
import tw.com.prinevia.ridelifegc.model.device.DeviceHeader
import tw.com.prinevia.ridelifegc.ui.dialog.ConnectingProgressDialog
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.setUpToast

class BikeComputerConnectActivity : BaseScanActivity() {

    companion object {
        private val TAG = BikeComputerConnectActivity::class.java.simpleName
    }

    private lateinit var binding: ActivityBikeComputerConnectBinding
    /**
     * One view model instance, shared with the adapter and the discovery dialog.
     */
    override val viewModel: BikeComputerConnectViewModel by viewModel()
    /**
     * Kept as a fallback for dismissal; after the activity is recreated, the visible dialog is the
     * fragment restored under its tag, not this new instance.
     */
    private val progressDialog = ProgressDialogFragment()
    private lateinit var connectingProgressDialog: ConnectingProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bike_computer_connect)

        setSupportActionBar(binding.connectionBinding.toolbar)

        // Koin builds the dialog with the connecting message as its parameter, which needs a ready
        // context for getString.
        connectingProgressDialog = getKoin().get { parametersOf(getString(R.string.unconnected_device_connecting)) }

        val headers = listOf(
            DeviceHeader(getString(R.string.computers_igs), 6)
        )

        val bikeComputerAdapter = BikeComputerAdapter(headers, viewModel)

        binding.computers.adapter = bikeComputerAdapter

        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)

        viewModel.deviceHeaderLiveData.observe(this, EventObserver<DeviceHeader> {
            showDeviceDiscoveredDialog(it)
        })

        viewModel.computers.observe(this, Observer<List<BikeComputer>> {
            // A null list is ignored, so the adapter keeps its previous contents.
            if (it != null) {
                bikeComputerAdapter.computers = it
            }
        })

        viewModel.booleanLiveData.observe(this, EventObserver<Boolean> { show ->
            if (show) {
                progressDialog.show(supportFragmentManager, "DIALOG_PROGRESS")
            } else {
                (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progressDialog).dismiss()
            }
        })


        // Uses a separate tag from the generic progress dialog, so each can be found and dismissed
        // on its own.
        viewModel.connectingState.observe(this, EventObserver<Boolean> { connecting ->
            if (connecting) {
                connectingProgressDialog.show(supportFragmentManager, "DIALOG_PROGRESS_TITLE")
            } else {
                (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS_TITLE") as? ConnectingProgressDialog ?: connectingProgressDialog).dismiss()
            }
        })

        viewModel.connectResult.observe(this, EventObserver<BikeComputer> {
            // This activity is not finished, so Back returns here.
            startActivity(BikeComputerConnectedActivity.createIntent(this, it))
        })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // The toolbar's Up button just closes this screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showDeviceDiscoveredDialog(header: DeviceHeader) {
        DeviceDiscoveryDialog.newInstance(header.title, getString(R.string.computers_description), viewModel)
            .show(supportFragmentManager, "DIALOG_DEVICE_DISCOVERED")
    }

}
