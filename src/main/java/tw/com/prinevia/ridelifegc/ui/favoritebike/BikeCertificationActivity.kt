/*
 * Shows the certification record for one bike, found by a QR code id and a frame number.
 * createIntent puts these in as extras, and onCreate reads them back and passes them as Koin
 * parameters to CertificationViewModel. The view model drives toast messages and auto-logout
 * through shared helpers. A boolean event stream shows or dismisses a progress dialog, and the
 * certification LiveData is pushed into the layout binding.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.BikeCertificationBinding
import tw.com.prinevia.ridelifegc.model.favoritebike.Certification
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout

class BikeCertificationActivity : AppCompatActivity() {
    companion object {
        private const val QRCODE_ID_KEY = "QRCODE_ID"

        private const val FRAME_NUMBER_KEY = "FRAME_NUMBER"

        /**
         * The extra keys here must match the ones onCreate reads, or the view model receives the
         * fallback values.
         */
        fun createIntent(context: Context, qrcodeId: Int, frameNumber: String): Intent {
            return Intent(context, BikeCertificationActivity::class.java)
                .putExtra(QRCODE_ID_KEY, qrcodeId)
                .putExtra(FRAME_NUMBER_KEY, frameNumber)
        }
    }

    private lateinit var binding: BikeCertificationBinding

    private lateinit var viewModel: CertificationViewModel

    /**
     * Created on first use only, then the same dialog instance is reused for each later show. A
     * dismiss goes to the dialog shown under its tag, which may be one restored after a rotation.
     */
    private val progressDialogLazy = lazy {
        ProgressDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bike_certification)

        setSupportActionBar(binding.statusPanel.toolbar)

        viewModel = getViewModel {
            // A missing QR code extra arrives as -1, and a missing frame number arrives as null.
            parametersOf(intent.getIntExtra(QRCODE_ID_KEY, -1), intent.getStringExtra(FRAME_NUMBER_KEY))
        }

        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)
        setUpAutoLogout(viewModel.unitLiveData)

        viewModel.booleanLiveData.observe(this, EventObserver { visible ->
            if (visible) {
                // The tag given here is the one the dismiss branch looks up, so both branches must
                // use the same string.
                progressDialogLazy.value.show(supportFragmentManager, "DIALOG_PROGRESS")
            } else {
                (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progressDialogLazy.value).dismiss()
            }
        })

        // Every emission, null included, replaces binding.certification, and the layout re-renders
        // from it.
        viewModel.certification.observe(this, Observer<Certification> {
            binding.certification = it
        })
    }

    /**
     * Home simply finishes this activity, returning to whatever screen started it.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
