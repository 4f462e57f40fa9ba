/*
 * Hosts the riding settings screen, whose layout reads its values directly from
 * BikingRecordViewModel through data binding. onCreate connects the view model's LiveData to
 * shared helpers for auto logout and for success or error toasts. It then turns each boolean event
 * into showing or dismissing a single progress dialog. The view model holds all state, and the
 * activity only reacts to what it emits.
 */
package tw.com.prinevia.ridelifegc.ui.setting

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.MyRideSettingBinding
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout
import tw.com.prinevia.ridelifegc.util2.setUpToast

class RidingRelatedSettingsActivity : BaseActivity() {

    private val viewModel: BikingRecordViewModel by viewModel()
    /**
     * Lazy and created once, so every show below acts on the same dialog fragment. A dismiss goes
     * to the dialog shown under its tag, which may be one restored after a rotation.
     */
    private val progress by lazy { ProgressDialogFragment() }

    private lateinit var binding: MyRideSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting lifecycleOwner lets LiveData bound in the layout push updates to the views;
        // without it they would keep their first values.
        binding = DataBindingUtil.setContentView<MyRideSettingBinding>(this, R.layout.activity_my_ride_setting).apply {
            setSupportActionBar(this.toolbar.toolbar)
            viewModel = this@RidingRelatedSettingsActivity.viewModel
            lifecycleOwner = this@RidingRelatedSettingsActivity
        }
        this@RidingRelatedSettingsActivity.setUpAutoLogout(viewModel.unitLiveData)
        this@RidingRelatedSettingsActivity.setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)

        viewModel.booleanLiveData.observe(this@RidingRelatedSettingsActivity, EventObserver {
            // True shows the dialog under the tag; false dismisses the fragment found under that
            // tag, or the lazy instance when the manager holds none.
            if (it) progress.show(supportFragmentManager, "DIALOG_PROGRESS")
            else (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
        })
    }
}
