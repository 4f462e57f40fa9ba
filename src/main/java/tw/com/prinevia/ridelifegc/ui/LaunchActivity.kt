/*
 * Launch screen that checks permissions first, then routes by login state. onCreate binds the view
 * model and ad pager, then calls checkPermissions; if the checked flag is unset and storage-write
 * or phone-state permission is missing, a dialog appears whose onClick asks for both and then
 * calls routeByLoginState. Logged-out users move to WelcomeActivity when the view model's
 * navigation event fires; logged-in users wait until the countdown emits true while nothing is
 * pending, then move to HomeActivity. The countdown subscription is kept in disposables and
 * cleared in onDestroy.
 */
package tw.com.prinevia.ridelifegc.ui

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.LaunchBinding
import tw.com.prinevia.ridelifegc.ui.auth.welcome.WelcomeActivity
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.util.DialogUtils

class LaunchActivity : BaseActivity(), DialogInterface.OnClickListener {

    /**
     * Holds the countdown subscription so onDestroy can clear it.
     */
    private val disposables = CompositeDisposable()

    private var binding: LaunchBinding? = null

    private val mViewModel by viewModel<LaunchViewModel>()

    private fun routeByLoginState() {
        // 判斷是否登入, 續為 HomeActivity 或 WelcomeActivity
        mViewModel.run {
            // Logged out: instead of leaving now, wait for the navigation event, then finish so
            // back does not return here.
            if (loggedIn.get().not()) {
                getNavigationEvent().observe(this@LaunchActivity, EventObserver {
                    startActivity(Intent(this@LaunchActivity, WelcomeActivity::class.java))
                    finish()
                })

                return
            }

            subscribeLoginState()
        }
    }

    private fun checkPermissions() {
        // 驗證權限, 未存在時跳出對話框
        mViewModel.run {
            // The dialog appears only when the flag is unset and at least one permission is
            // missing; with the flag unset but both granted, it skips straight to routing.
            if (isUmengPermissionChecked().not()
                && (PermissionChecker.checkSelfPermission(
                    this@LaunchActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || PermissionChecker.checkSelfPermission(
                    this@LaunchActivity,
                    Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)) {

                DialogUtils.createMessageDialog(
                    this@LaunchActivity,
                    getString(R.string.warning),
                    getString(R.string.needPermissionWithUmeng),
                    getString(R.string.ok), this@LaunchActivity
                ).show()

                // Routing resumes from onClick once the user answers the dialog.
                return
            }
        }

        routeByLoginState()
    }

    private fun navigateToHome() {
        // finish() takes the launch screen off the back stack.
        startActivity(HomeActivity.createIntent(this, false))
        finish()
    }

    private fun subscribeLoginState() {
        // 呼叫 countdown, 啟動廣告輪播計時器
        disposables.add(mViewModel.countdown()
            .subscribe({
                // Each true value navigates only if isPending() is false; a false value or a
                // pending state keeps the user here.
                if (it && mViewModel.isPending().not()) {
                    navigateToHome()
                }
            }, { it.printStackTrace() }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE -> {
                // Any result for REQUEST_CODE, whatever its resultCode, closes this screen and
                // opens HomeActivity with a plain intent.
                super.finish()
                startActivity(Intent(this, HomeActivity::class.java))
            }

            else -> {
            }
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()

        // 驗證權限
        com.solnolix.rxpermission.PermissionRequester.obtain(this).newBuilder()
            .permissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .rationale(getString(R.string.needPermissionWithUmeng), false, null, R.style.AppTheme_Dialog)
            .allGranted()
            .subscribe {
                // The flag is stored only when both are granted, but routing goes on either way,
                // so a refusal does not block launch and the dialog can appear again later.
                if (it) {
                    mViewModel.setUmengPermissionChecked()
                }

                routeByLoginState()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_launch)

        binding?.viewModel = mViewModel

        binding?.mainCloseBlock?.setOnClickListener {
            // Skipping is allowed only once the countdown text is empty.
            if (mViewModel.isCountdownTextEmpty()) {
                navigateToHome()
            }
        }

        // The pager adapter shares the view model that the layout binding uses.
        binding?.introPager?.adapter = AdvertisingPagerAdapter(mViewModel)

        binding?.run {
            // The indicator is attached only when the binding holds both views.
            introPager?.let {
                dotsIndicator?.setViewPager(it)
            }
        }

        // Called last so the layout and pager are ready before any dialog or navigation.
        checkPermissions()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing disposes the countdown subscription, so it cannot navigate after destroy.
        disposables.clear()
    }

    companion object {
        const val REQUEST_CODE = 100
    }
}
