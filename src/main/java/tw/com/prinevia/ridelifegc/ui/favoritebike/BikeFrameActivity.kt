/*
 * Shows a bike-frame screen bound to BikeFrameViewModel and reacts to the view model's one-shot
 * events. Toast, auto-logout, loading and navigation events reach the activity through LiveData
 * observers that are registered in onCreate. The loading event shows or hides a shared progress
 * dialog. The boundDetail event opens BikeDetailWithInfoActivity, and the unboundDetail event
 * opens BikeEnableActivity.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityBikeFrameBinding
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout

class BikeFrameActivity : AppCompatActivity() {

    /**
     * Koin supplies this view model without parameters, so it is built on first access.
     */
    private val viewModel: BikeFrameViewModel by viewModel()
    private lateinit var binding: ActivityBikeFrameBinding
    /**
     * One dialog instance serves every show, created on first use by the loading observer. A
     * dismiss goes to the dialog shown under its tag, which may be one restored after a rotation.
     */
    private val progress: ProgressDialogFragment by lazy { ProgressDialogFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bike_frame)
        setSupportActionBar(binding.toolbarBinding.toolbar)

        // Setting lifecycleOwner lets LiveData expressions in the layout update while this
        // activity is active.
        binding.apply {
            bikeFrame = viewModel
            lifecycleOwner = this@BikeFrameActivity
        }

        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)
        setUpAutoLogout(viewModel.unitLiveData)
        // EventObserver handles each loading event once. A false value dismisses only a dialog the
        // fragment manager finds under the tag, so nothing happens if none is showing.
        viewModel.booleanLiveData.observe(this@BikeFrameActivity, EventObserver { loading ->
            if (loading) progress.show(supportFragmentManager, "DIALOG_PROGRESS")
            else (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment)?.dismiss()
        })

        // The view model decides which of the two events fires for a chosen bike. Its payload is
        // passed straight to that screen's createIntent.
        viewModel.boundDetail.observe(this, EventObserver {
            startActivity(BikeDetailWithInfoActivity.createIntent(this, it))
        })
        viewModel.unboundDetail.observe(this, EventObserver {
            startActivity(BikeEnableActivity.createIntent(this, it))
        })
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
