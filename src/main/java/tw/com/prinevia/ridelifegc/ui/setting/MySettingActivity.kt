/*
 * Settings screen that binds SettingViewModel to its layout and turns the view model's one-shot
 * events into navigation. Each EventObserver handles one kind of event by opening another
 * activity, calling the support service, or asking for logout confirmation. A progress dialog
 * follows booleanLiveData, and the clear-data event restarts the app at WelcomeActivity in a fresh
 * task.
 */
package tw.com.prinevia.ridelifegc.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.MySettingBinding
import tw.com.prinevia.ridelifegc.common.support.SupportService
import tw.com.prinevia.ridelifegc.keepalive.KeepAlive
import tw.com.prinevia.ridelifegc.ui.auth.welcome.WelcomeActivity
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.ui.profile.UserProfileActivity
import tw.com.prinevia.ridelifegc.ui.qrcode.MyQRCodeActivity
import tw.com.prinevia.ridelifegc.ui.setting.offlinemap.OfflineMapActivity
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout
import tw.com.prinevia.ridelifegc.util2.alert

class MySettingActivity : AppCompatActivity() {

    private val viewModel: SettingViewModel by viewModel()

    private val customerService: SupportService by inject()

    private val keepAlive: KeepAlive by inject()

    /**
     * One dialog instance is created lazily and reused for every show. A dismiss goes to the dialog
     * shown under its tag, which may be one restored after a rotation.
     */
    private val progress: ProgressDialogFragment by lazy { ProgressDialogFragment() }

    private lateinit var binding: MySettingBinding


    /**
     * Only the positive button starts logout. The negative button has a null listener, so it just
     * closes the dialog.
     */
    private fun showLogoutDialog() {

        this.alert {
            setTitle(R.string.dialog_will_logout)
            setMessage(R.string.dialog_sure_want_to_logout)
            setPositiveButton(R.string.dialog_ok) { _, _ ->
                viewModel.startLogout()
            }
            setNegativeButton(R.string.dialog_no, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_setting)
        setSupportActionBar(binding.toolbar.toolbar)
        // Passes the view model's unit, success and error LiveData to shared util2 helpers tied to
        // this activity.
        this@MySettingActivity.setUpAutoLogout(viewModel.unitLiveData)
        this@MySettingActivity.setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)
        binding.viewModel = this@MySettingActivity.viewModel
        // With a lifecycle owner set, layout expressions that read LiveData from the view model
        // update while this activity is active.
        binding.setLifecycleOwner(this@MySettingActivity)

        viewModel.booleanLiveData.observe(this, EventObserver {
            if(it) {
                // This tag must match the one used for the lookup on dismiss, or the fallback
                // would hit the lazy instance instead of a restored dialog.
                progress.show(supportFragmentManager, "DIALOG_PROGRESS")
            } else {
                (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
            }
        })

        viewModel.getShowNoticeEvent().observe(this, EventObserver {
            startActivity(Intent(this, RidingRelatedSettingsActivity::class.java))
        })

        // Agreement, privacy and feedback events go to the support service's chat, help centre and
        // form rather than to activities in this app.
        viewModel.getShowAgreementEvent().observe(this, EventObserver {
            customerService.startChat(this)
        })

        viewModel.getShowPrivacyEvent().observe(this, EventObserver {
            customerService.openHelperCenter(this)
        })

        viewModel.getShowFeedbackEvent().observe(this, EventObserver {
            customerService.openForm(this)
        })

        // The profile event opens the offline map screen, while the user profile event below opens
        // UserProfileActivity.
        viewModel.getProfileEvent().observe(this, EventObserver {
            startActivity(Intent(this, OfflineMapActivity::class.java))
        })

        viewModel.getUserProfileEvent().observe(this, EventObserver {
            startActivity(Intent(this, UserProfileActivity::class.java))
        })

        // Help opens the version-history web page, and the license event opens the keep-alive
        // settings.
        viewModel.getShowHelpEvent().observe(this, EventObserver {
            startActivity(Intent(this, HistoryVersionActivity::class.java))
        })

        viewModel.getShowLicenseEvent().observe(this, EventObserver {
            startActivity(Intent(this, KeepAliveActivity::class.java))
        })

        viewModel.getShowAccountEvent().observe(this, EventObserver {
            startActivity(Intent(this, MyQRCodeActivity::class.java))
        })

        // The logout event only opens the confirmation dialog. Nothing is logged out until its
        // positive button is pressed.
        viewModel.getLogoutEvent().observe(this, EventObserver {
            showLogoutDialog()
        })

        // NEW_TASK with CLEAR_TASK removes this screen and every other activity in the task, so
        // back cannot return to settings after the data is cleared.
        viewModel.getClearDataEvent().observe(this, EventObserver {
            startActivity(
                Intent(this, WelcomeActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        })
    }

    //左上角回上一頁
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                // Unlike the version-history page, a plain finish here closes settings at once.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
