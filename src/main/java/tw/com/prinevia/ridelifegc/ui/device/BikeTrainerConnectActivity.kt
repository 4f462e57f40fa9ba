/*
 * Lists bike trainers found by a Bluetooth scan and lets the user confirm disconnecting a trainer
 * or switching from one trainer to another. The layout is bound to BikeTrainerConnectViewModel,
 * and the activity only turns that view model's LiveData into UI: booleanLiveData shows or hides
 * the progress dialog, bikeTrainers feeds the list adapter, and connectedTrainerEvent and
 * switchTrainersEvent open confirmation dialogs. Choosing OK in those dialogs calls back into the
 * view model, which does the actual work. Scanning starts in onCreate and again in
 * onBluetoothEnabled, and it stops in onDestroy.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeTrainerConnectBinding
import tw.com.prinevia.ridelifegc.model.device.BikeTrainer
import tw.com.prinevia.ridelifegc.ui.TireSpecificationDecoration
import tw.com.prinevia.ridelifegc.ui.dialog.ConnectingProgressDialog
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.util2.setUpToast

class BikeTrainerConnectActivity : BaseScanActivity() {

    // binding

    private lateinit var binding: ActivityBikeTrainerConnectBinding

    // view models

    override val viewModel: BikeTrainerConnectViewModel by viewModel()

    // dialogs

    private val progress by lazy {
        // Lazy so the string is read only once the activity is created; one dialog instance serves
        // every show, and a dismiss goes to the one shown under its tag, maybe restored after a
        // rotation.
        ConnectingProgressDialog.newInstance(getString(R.string.bike_trainer_device_connecting))
    }

    // base implementations

    override fun onBluetoothEnabled() {
        // Scans again from the base class's Bluetooth-enabled hook, in addition to the scan
        // started in onCreate.
        viewModel.startScan()
    }

    // activity lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setup data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bike_trainer_connect)
        setSupportActionBar(binding.toolbar.toolbar)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update when
        // their values change.
        binding.lifecycleOwner = this

        // recycler view
        val deviceListAdapter = DeviceListAdapter(viewModel)
        binding.content.apply {
            adapter = deviceListAdapter
            addItemDecoration(TireSpecificationDecoration(this@BikeTrainerConnectActivity, LinearLayoutManager.VERTICAL))
        }

        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)

        // show or hide progress
        viewModel.booleanLiveData.observe(this, EventObserver {
            // True shows the dialog and false dismisses it. Both branches must use the same tag
            // string, or the lookup would miss the shown dialog.
            if (it) progress.show(supportFragmentManager, "DIALOG_PROGRESS_TITLE")
            else (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS_TITLE") as? ConnectingProgressDialog ?: progress).dismiss()
        })

        // show list
        viewModel.bikeTrainers.observe(this, BikeTrainerListObserver(deviceListAdapter))

        // show disconnect dialog
        viewModel.connectedTrainerEvent.observe(this, EventObserver { requestLocationPermissionFrom(it) })

        // show reconnect dialog
        viewModel.switchTrainersEvent.observe(this, EventObserver { showReconnectDialog(it) })

        // scan
        viewModel.startScan()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the scan started in onCreate or onBluetoothEnabled once the activity goes away.
        viewModel.stopScan()
    }

    /**
     * The item is nullable here, so a null item falls through to the superclass. The home button
     * closes the activity and reports the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem?) = when (item?.itemId) {
            android.R.id.home -> {
                finish()

                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Asks the user to confirm disconnecting the given trainer. Only OK calls disconnectTrainer,
     * and No just closes the dialog.
     */
    private fun requestLocationPermissionFrom(trainer: BikeTrainer) = alert {
            setTitle(R.string.dialog_note_2)
            setMessage(R.string.dialog_confirm_disconnection)
            setPositiveButton(R.string.dialog_ok) { _, _ -> viewModel.disconnectTrainer(trainer)}
            setNegativeButton(R.string.dialog_no, null)
        }

    // observers

    private class BikeTrainerListObserver(private val adapter: DeviceListAdapter) : Observer<List<BikeTrainer>> {

        override fun onChanged(trainers: List<BikeTrainer>?) {
            // A null list is ignored, so the adapter keeps the last list it was given.
            trainers?.let { adapter.submitList(it) }
        }
    }

    /**
     * The pair's order is passed unchanged both into the message arguments and into
     * switchTrainers, so the first name in the text matches the first argument.
     */
    private fun showReconnectDialog(pair: Pair<BikeTrainer, BikeTrainer>) {
        alert {
            setTitle(R.string.dialog_note_2)
            setMessage(getString(R.string.dialog_disconnected_and_connect_another, pair.first.getName(), pair.second.getName()))
            setPositiveButton(R.string.dialog_ok, { _, _ -> viewModel.switchTrainers(pair.first, pair.second)})

            setNegativeButton(R.string.dialog_no, null)
        }
    }
}
