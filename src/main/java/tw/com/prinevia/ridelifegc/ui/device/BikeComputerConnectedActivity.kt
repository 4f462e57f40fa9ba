/*
 * Shows one connected bike computer and its records, driving everything through a view model built
 * from the BikeComputer passed in the launch intent. onCreate binds the layout to the view model
 * and subscribes to its LiveData, which feeds the record list, the toasts, the progress dialog,
 * the dialogs and the visibility of the history menu item. Leaving goes through the overridden
 * finish, which releases the view model and first asks for confirmation while it is busy. The menu
 * reference is kept so that later operable-state events can show or hide the history item.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeComputerConnectedBinding
import tw.com.prinevia.ridelifegc.model.device.BikeComputer
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.ui.history.BikingHistoryListActivity
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.util2.setUpToast

/**
 * The activity that shows the connected bike computer.
 */
class BikeComputerConnectedActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "BikeComputerConnectedActivity"
        private const val EXTRA_BIKE_COMPUTER = "BIKE_COMPUTER"
        /**
         * This builds the only intent shown carrying the extra that onCreate requires.
         */
        fun createIntent(context: Context, bikeComputer: BikeComputer): Intent =
                Intent(context, BikeComputerConnectedActivity::class.java)
                        .putExtra(EXTRA_BIKE_COMPUTER, bikeComputer)
    }

    private lateinit var viewModel: BikeComputerConnectedViewModel
    private lateinit var binding: ActivityBikeComputerConnectedBinding

    /**
     * Lazily initialized progress dialog.
     */
    private val progress: ProgressDialogFragment by inject()

    /**
     * This stays null until onCreateOptionsMenu runs, so operable-state events that arrive earlier
     * change nothing.
     */
    private var menu: Menu? = null

    /**
     * The dialog cannot be cancelled, so OK is its only exit. OK clears the connection listener
     * and calls super.finish directly, which skips the busy prompt and the release call in the
     * overridden finish.
     */
    private fun showDisconnectDialog() {
        alert {
            setTitle(R.string.dialog_disconnect_title)
            setMessage(R.string.dialog_disconnect_message)
            setPositiveButton(R.string.dialog_ok) { _, _ ->
                viewModel.clearConnectionListener()
                super.finish()
            }
            setCancelable(false)
        }
    }

    private fun showRecordAbnormalityDialog() {
        alert {
            setTitle(R.string.dialog_record_abnormality_title)
            setMessage(R.string.dialog_record_abnormality_message)
            // A null listener makes OK simply close the dialog.
            setPositiveButton(R.string.dialog_ok, null)
        }
    }

    /**
     * A busy value of null counts as not busy. When busy, OK releases the view model and finishes,
     * while No leaves the activity open.
     */
    override fun finish() {
        if (viewModel.getIsBusy().value == true) {
            alert {
                setTitle(R.string.dialog_note_2)
                setMessage(R.string.dialog_bike_computer_interrupt)
                setPositiveButton(R.string.dialog_ok) { _, _ ->
                    viewModel.release()
                    super.finish()
                }
                setNegativeButton(R.string.dialog_no, null)
            }
        } else {
            viewModel.release()
            super.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra makes requireNotNull throw an IllegalArgumentException, so the activity
        // fails at launch.
        val bikeComputer: BikeComputer = requireNotNull(intent?.getParcelableExtra<BikeComputer>(EXTRA_BIKE_COMPUTER))
        // parametersOf hands the bike computer to the Koin factory that builds the view model.
        viewModel = getViewModel<BikeComputerConnectedViewModel> { parametersOf(bikeComputer) }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bike_computer_connected)

        setSupportActionBar(binding.toolbar.toolbar)

        binding.viewModel = viewModel
        // Without a lifecycle owner, the binding expressions would not follow changes in the view
        // model's LiveData.
        binding.lifecycleOwner = this

        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)

        title = bikeComputer.getName()

        val adapter = ConnectedDevicesAdapter(viewModel)
        binding.contents.adapter = adapter
        // With no item animator, replacing the records does not animate every row.
        binding.contents.itemAnimator = null

        // A null list is ignored, so the adapter keeps its previous records.
        viewModel.getRecords().observe(this, Observer { data ->
            data?.let {
                adapter.records = it
            }
        })

        viewModel.getDisconnectEvent().observe(this, EventObserver {
            showDisconnectDialog()
        })

        viewModel.getNoSyncNeededEvent().observe(this, EventObserver {
            showRecordAbnormalityDialog()
        })

        // The flag is posted from io threads, so a quick fetch can deliver true and false in one
        // pass or only the false: the dialog is shown at once, and false dismisses the one shown
        // under its tag, if any (maybe restored after a rotation).
        viewModel.booleanLiveData.observe(this, EventObserver { flag ->
            if (flag) {
                progress.showNow(supportFragmentManager, "DIALOG_PROGRESS")
            } else {
                (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment)?.dismiss()
            }
        })

        viewModel.getSelectedRecord().observe(this, EventObserver { record ->
            startActivity(SyncFailDetailActivity.createIntent(this, record))
        })

        // The history item is shown when the flag is true and hidden when it is false.
        viewModel.operableStateLiveData.observe(this, EventObserver { visible ->
            menu?.let {
                it.findItem(R.id.history).isVisible = visible
            }
        })

        // The records are fetched only after every observer is registered, so the results reach
        // the list and dialogs.
        viewModel.refreshRecords()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menu = menu
        menuInflater.inflate(R.menu.bike_computer_connected_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // The up button calls the overridden finish, so the busy confirmation applies here as
            // well.
            android.R.id.home -> {
                finish()
                true
            }
            R.id.history -> {
                startActivity(Intent(this, BikingHistoryListActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
