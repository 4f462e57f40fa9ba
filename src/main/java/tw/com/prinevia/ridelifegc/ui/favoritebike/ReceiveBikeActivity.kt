/*
 * Hosts the receive-bike screen: it inflates the data-bound layout, gives the binding its
 * ReceiveBikeViewModel and reacts to that view model's streams. The toast and auto-logout streams
 * go to shared helpers. A boolean event shows or dismisses a progress dialog, and a send-result
 * event restarts the app at BikesActivity in a fresh task.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ReceiveBikeBinding
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout

class ReceiveBikeActivity : BaseActivity() {

    private val viewModel: ReceiveBikeViewModel by viewModel()

    private lateinit var binding: ReceiveBikeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the toolbar and view model are wired to it below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receive_bike)

        setSupportActionBar(binding.includedLayout.toolbar)
        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)
        setUpAutoLogout(viewModel.unitLiveData)

        binding.bike = viewModel

        viewModel.booleanLiveData.observe(this, EventObserver { isShow ->
            if (isShow) {
                progress.show(supportFragmentManager, "DIALOG_PROGRESS")
            } else {
                (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
            }
        })

        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, this one
        // included, so Back from BikesActivity cannot return here.
        viewModel.getSendResult().observe(this, EventObserver {
            startActivity(
                BikesActivity.createIntent(
                    this,
                    true,
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            )
        })
    }


    /**
     * This is created lazily once per activity and shown on each "true". A dismiss goes to the
     * dialog shown under its tag, which may be one restored after a rotation.
     */
    private val progress: ProgressDialogFragment by lazy { ProgressDialogFragment() }

    /**
     * The toolbar's up arrow closes this screen; any other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem?) = when (item?.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }
}
