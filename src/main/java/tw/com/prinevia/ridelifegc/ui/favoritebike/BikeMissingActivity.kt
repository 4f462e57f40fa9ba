/*
 * Lets the user report a bike as missing. A QR-code id and a frame number are carried in the
 * launching Intent and handed to MissingBikeViewModel when it is built. A confirmResult event
 * opens a confirmation dialog, and only its positive button calls reportMissing. A reportResult
 * event returns to BikesActivity with CLEAR_TOP. Toasts, auto-logout and a progress dialog are
 * wired to the view model's other LiveData.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeMissingBinding
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout

class BikeMissingActivity : BaseActivity() {

    /**
     * The view model is lateinit because its constructor parameters come from the Intent, which is
     * read in onCreate.
     */
    private lateinit var viewModel: MissingBikeViewModel
    private lateinit var binding: ActivityBikeMissingBinding
    private val progress: ProgressDialogFragment by lazy { ProgressDialogFragment() }

    companion object {
        private const val EXTRA_QRCODE_ID = "QRCODE_ID"
        private const val EXTRA_FRAME_NUMBER = "FRAME_NUMBER"

        /**
         * Callers should start this screen through this factory, so that both extras are present
         * under the keys that onCreate reads.
         */
        fun intent(context: Context, qrCodeId: Int, frameNumber: String): Intent =
            Intent(context, BikeMissingActivity::class.java)
                .putExtra(EXTRA_QRCODE_ID, qrCodeId)
                .putExtra(EXTRA_FRAME_NUMBER, frameNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bike_missing)
        setSupportActionBar(binding.toolbar.toolbar)

        // If the QR-code extra is absent, getIntExtra yields 0. A missing frame-number extra
        // yields null. Both values are passed through to the view model unchanged.
        viewModel = getViewModel<MissingBikeViewModel>(parameters = { parametersOf(
                intent.getIntExtra(EXTRA_QRCODE_ID, 0),
                intent.getStringExtra(EXTRA_FRAME_NUMBER)
            )
        })

        binding.apply {
            item = viewModel
        }

        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)
        setUpAutoLogout(viewModel.unitLiveData)
        // When the tag lookup finds no dialog, dismiss falls back to the lazily created instance
        // held by this activity.
        viewModel.booleanLiveData.observe(this@BikeMissingActivity, EventObserver { loading ->
            if (loading) progress.show(supportFragmentManager, "DIALOG_PROGRESS")
            else (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
        })
        // CLEAR_TOP finishes the activities above an existing BikesActivity on the back stack, so
        // the user does not return to this screen after the report.
        viewModel.reportResult.observe(this@BikeMissingActivity, EventObserver {
            startActivity(BikesActivity.createIntent(this@BikeMissingActivity, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP))
        })
        viewModel.confirmResult.observe(this@BikeMissingActivity, EventObserver {
            showMissingDialog()
        })
    }

    /**
     * The negative button has no listener, so choosing it only closes the dialog and does not
     * report anything.
     */
    private fun showMissingDialog() {
        alert {
            setTitle(R.string.dialog_note)
            setMessage(R.string.dialog_missing_bike_content)
            setPositiveButton(R.string.dialog_ok) { _, _ -> viewModel.reportMissing() }
            setNegativeButton(R.string.dialog_no, null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean =
        when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
}
