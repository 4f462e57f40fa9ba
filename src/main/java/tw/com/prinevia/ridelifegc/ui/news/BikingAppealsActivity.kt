/*
 * Lets the user send an appeal for one ride and reports the result back to the rest of the app.
 * createIntent puts the ride id and an optional text to show on screen into the Intent. onCreate
 * binds the layout to an AppealController and shows that text. Tapping countText runs
 * submitAppeal, which sends the request while a spinner shows. On success it broadcasts the new
 * status, shows a toast and closes the screen.
 */
package tw.com.prinevia.ridelifegc.ui.news

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import io.reactivex.disposables.CompositeDisposable

import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.BikingAppealsBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.util.DialogUtils
import tw.com.prinevia.ridelifegc.widget.ToastHelper

class BikingAppealsActivity : BaseActivity() {
    private var binding: BikingAppealsBinding? = null
    private val viewModel by lazy { AppealController() }
    private val disposables = CompositeDisposable()
    /**
     * Created lazily, so the dialog is only built the first time showProgress needs it.
     */
    override val progressDialog: ProgressDialog by lazy { DialogUtils.createSpinnerDialog(this, null, "") }

    /**
     * Does nothing once the activity is finishing, so the dialog is never shown or dismissed on a
     * closing window. The isShowing checks make repeated calls harmless.
     */
    private fun showProgress(show: Boolean) {
        if (!isFinishing) {
            if (show) {
                if (!progressDialog.isShowing) {
                    progressDialog.show()
                }
            } else {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
            }
        }
    }

    private fun submitAppeal() {
        if (viewModel.hasAppealContent()) {
            // Null if the activity was started without this extra, and it is passed on unchanged.
            val bikingId = intent.getStringExtra(EXTRA_BIKING_ID)
            showProgress(true)
            val appealRequest = viewModel.sendAppeal(bikingId)
                .lift(BaseApiModel.forActivity(this))
                .lift(BaseApiModel.forContext(this))
                .doFinally { showProgress(false) }
            // On error the stack trace is only printed and the screen stays open, so the user can
            // tap again.
            disposables.add(appealRequest.subscribe({
                // Tell the news list that this ride has been appealed
                val intent = Intent("change_appeal_status")
                    .putExtra(EXTRA_BIKING_ID, bikingId)
                    .putExtra(EXTRA_APPEAL_STATUS, "appealed")
                sendBroadcast(intent)

                ToastHelper.makeText(this, getString(R.string.bikingAppealSendSuccess)).show()
                finish()
            }, { it.printStackTrace() }))
        } else {
            ToastHelper.makeText(this, getString(R.string.bikingAppealContentEmpty)).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_biking_appeals)

        binding?.toolbar?.toolbar?.let { setSupportActionBar(it) }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding?.viewModel = viewModel

        binding?.detailText?.text = intent?.getStringExtra("impeachmentContent")

        binding?.countText?.setOnClickListener { submitAppeal() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a request that is still running, so its callbacks cannot touch this destroyed
        // activity.
        disposables.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val EXTRA_BIKING_ID = "bikingId"
        const val EXTRA_APPEAL_STATUS = "appealStatus"

        /**
         * Use this to start the screen, so the extra keys match the ones onCreate and submitAppeal
         * read.
         */
        @JvmStatic
        fun createIntent(context: Context, bikingId: String, impeachmentContent: String? = null): Intent {
            return Intent(context, BikingAppealsActivity::class.java)
                .putExtra(EXTRA_BIKING_ID, bikingId)
                .putExtra("impeachmentContent", impeachmentContent)
        }
    }
}
