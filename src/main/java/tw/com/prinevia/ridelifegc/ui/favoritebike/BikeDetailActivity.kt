/*
 * Shows the details of one bike, found by a frame number that createIntent stores as an extra.
 * onCreate hands that number to BikeDetailScreenViewModel as a Koin parameter. It also sets up the
 * shared toast and auto-logout helpers and shows or dismisses a progress dialog from the view
 * model's boolean events. Each non-null BikeDetail goes to the inherited showBikeDetail.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeDetailBinding
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout

class BikeDetailActivity : BaseBikeDetailActivity() {
    /**
     * Gives the base activity the id of the bike_detail_content view, which must exist in
     * activity_bike_detail.
     */
    override val contentResourceId: Int = R.id.bike_detail_content

    companion object {
        private const val FRAME_NUMBER_KEY = "FRAME_NUMBER"

        fun createIntent(context: Context, frameNumber: String): Intent {
            return Intent(context, BikeDetailActivity::class.java)
                .putExtra(FRAME_NUMBER_KEY, frameNumber)
        }
    }

    private lateinit var binding: ActivityBikeDetailBinding

    private lateinit var viewModel: BikeDetailScreenViewModel

    /**
     * Built on first use only, so one dialog instance serves every later show. A dismiss goes to
     * the dialog shown under its tag, which may be one restored after a rotation.
     */
    private val progressDialogLazy = lazy {
        ProgressDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bike_detail)

        setSupportActionBar(binding.appBarContent.toolbar)

        viewModel = getViewModel {
            // getStringExtra returns null when the extra is absent, so the view model can receive
            // a null frame number.
            parametersOf(intent.getStringExtra(FRAME_NUMBER_KEY))
        }

        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)
        setUpAutoLogout(viewModel.unitLiveData)

        viewModel.booleanLiveData.observe(this, EventObserver { visible ->
            if (visible) {
                // The dialog is shown under "DIALOG_PROGRESS", the same tag the hide branch
                // searches for first.
                progressDialogLazy.value.show(supportFragmentManager, "DIALOG_PROGRESS")
            } else {
                (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progressDialogLazy.value).dismiss()
            }
        })

        // Null emissions are skipped, so showBikeDetail only ever receives a real BikeDetail and
        // the earlier content stays in place.
        viewModel.bikeDetail.observe(this, Observer<BikeDetail> { bike ->
            if (bike != null) {
                showBikeDetail(bike)
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // Home finishes the activity instead of relying on a declared parent activity.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
