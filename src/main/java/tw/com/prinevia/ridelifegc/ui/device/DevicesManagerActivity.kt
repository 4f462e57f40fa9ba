/*
 * Shows the user's saved sensor devices under three fixed headers, and lets them delete a device
 * or open a discovery dialog for a header. Each time the activity is created, it disconnects every
 * device through BicyclingDeviceManager before building the list. DevicesViewModel supplies the
 * device list plus two event streams, which the activity turns into a delete dialog or a discovery
 * dialog. Choices made in those dialogs go back to the view model, either through removeDevice or
 * through the view model handed to DeviceDiscoveryDialog.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.DevicesManagerBinding
import tw.com.prinevia.ridelifegc.model.device.Device
import tw.com.prinevia.ridelifegc.model.device.DeviceHeader
import tw.com.prinevia.ridelifegc.ui.biking.BicyclingDeviceManager
import tw.com.prinevia.ridelifegc.util.DialogUtils

class DevicesManagerActivity : BaseScanActivity() {

    // binding

    private lateinit var binding: DevicesManagerBinding

    // view models

    override val viewModel: DevicesViewModel by viewModel()

    /**
     * Despite its name, this only builds the fixed header list given to the adapter. Each header
     * pairs a localized title with a number, in the order hr, csc, power.
     */
    private fun requestLocationPermission() = listOf(
            DeviceHeader(getString(R.string.hr), 1),
            DeviceHeader(getString(R.string.csc), 2),
            DeviceHeader(getString(R.string.power), 5)
    )

    // load activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_devices_manager)
        setSupportActionBar(binding.includedBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Runs on every creation, including recreation after a configuration change, so devices
        // connected through the manager are dropped whenever this screen opens.
        BicyclingDeviceManager.getInstance().disconnectAll()

        // set up recycler view
        val adapter = DevicesManagerAdapter(this, viewModel, requestLocationPermission())

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DevicesManagerActivity)
            this.adapter = adapter
        }

        // Each new list replaces the adapter's devices property as a whole.
        viewModel.getDevicesLiveData().observe(this, DeviceListObserver(adapter))

        viewModel.getDeviceEvents().observe(this, EventObserver(::showDeleteDeviceDialog))

        viewModel.deviceHeaderLiveData.observe(this, EventObserver(::showDeviceDiscoveredDialog))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
            android.R.id.home -> {
                finish()

                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Shows a one-entry icon list titled with the device name. Tapping the Delete entry calls
     * removeDevice for that device.
     */
    private fun showDeleteDeviceDialog(device: Device) {
        DialogUtils.showIconListDialog(
                this,
                device.name,
                DialogInterface.OnClickListener { _, _ ->
                    viewModel.removeDevice(device)
                },
                arrayOf(getString(R.string.devicesManagerItemFunctionDelete)),
                intArrayOf(R.drawable.icon_delete_gray)
        ).show()
    }

    /**
     * The header's title becomes the dialog title, and the view model is handed to the dialog so
     * it can act on discoveries.
     */
    private fun showDeviceDiscoveredDialog(header: DeviceHeader) =
            DeviceDiscoveryDialog.newInstance(header.title, getString(R.string.devicesSearch), viewModel)
                    .show(supportFragmentManager, "DIALOG_DEVICE_DISCOVERED")

    // observers

    private class DeviceListObserver(
            private val adapter: DevicesManagerAdapter
    ) : Observer<List<Device>> {

        override fun onChanged(devices: List<Device>?) {
            // A null list is ignored, so the adapter keeps its current devices.
            devices?.let { adapter.devices = it }
        }
    }

    companion object {

        private val TAG = DevicesManagerActivity::class.java.simpleName
    }
}
