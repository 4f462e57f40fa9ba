/*
 * Displays a bike's warranty card. newIntent packs the QR code id, frame number and picture name
 * as extras. onCreate binds the layout, passes the id and frame number to the Koin-provided view
 * model, and observes its toast, logout, loading and warranty card streams. Each new card is bound
 * to the layout and its information name becomes the toolbar title, while the home button closes
 * the screen.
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
import tw.com.prinevia.ridelifegc.databinding.WarrantyCardBinding
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout

class WarrantyCardActivity : AppCompatActivity() {
    private lateinit var binding: WarrantyCardBinding
    private lateinit var viewModel: WarrantyCardViewModel

    private val progress by lazy { ProgressDialogFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_warranty_card)

        setSupportActionBar(binding.toolbar.toolbar)

        // The picture name goes straight into the binding and is null when the intent lacks it.
        binding.name = intent.getStringExtra(EXTRA_PICTURE)

        // A missing QR code id arrives as -1 and a missing frame number as null; both are passed
        // to the view model's definition unchanged.
        viewModel = getViewModel {
            parametersOf(
                intent.getIntExtra(EXTRA_QRCODE_ID, -1),
                intent.getStringExtra(EXTRA_FRAME_NUMBER)
            )
        }

        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)
        setUpAutoLogout(viewModel.unitLiveData)

        // Loading events drive one lazily created progress dialog: true shows it and false
        // dismisses the one shown under its tag, which may be restored after a rotation.
        viewModel.booleanLiveData.observe(this, EventObserver { isLoading ->
            if (isLoading) {
                progress.show(supportFragmentManager, "DIALOG_PROGRESS")
            } else {
                (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
            }
        })

        viewModel.warrantyCard.observe(this, Observer { warrantyCard ->
            binding.warrantyCard = warrantyCard
            // Either the card or its information may be null, in which case the title is set to
            // null.
            supportActionBar?.title = warrantyCard?.information?.name
        })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // item may be null; only the toolbar's up arrow is handled here, and other items go to the
        // default handling.
        if (item?.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_QRCODE_ID = "QRCODE_ID"
        private const val EXTRA_FRAME_NUMBER = "FRAME_NUMBER"
        private const val EXTRA_PICTURE = "PICTURE"

        /**
         * Use this builder so the three extras are written under the keys that onCreate reads.
         */
        fun newIntent(context: Context, qrcodeId: Int, frameNumber: String, picture: String): Intent {
            return Intent(context, WarrantyCardActivity::class.java)
                .putExtra(EXTRA_QRCODE_ID, qrcodeId)
                .putExtra(EXTRA_FRAME_NUMBER, frameNumber)
                .putExtra(EXTRA_PICTURE, picture)
        }
    }
}
