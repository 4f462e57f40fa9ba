/*
 * Runs the launch screen: it shows a paged view with indicator dots backed by the view model, then
 * checks the phone-state and storage permissions and asks for them through a warning dialog when
 * either is missing. Once permissions are settled or skipped, a first run goes to the introduction
 * screen; otherwise services are initialised and the activity subscribes to the view model's
 * home-ready stream, opening home when it emits true. The home button opens home directly when the
 * view model allows it. The subscription is kept in a field so it can be replaced or dropped in
 * onDestroy.
 */
package tw.com.prinevia.ridelifegc.launch

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.core.content.PermissionChecker
import android.view.View
import com.solnolix.rxpermission.PermissionRequester
import rx.Subscription
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityLaunchBinding
import tw.com.prinevia.ridelifegc.home.HomeActivity
import tw.com.prinevia.ridelifegc.inits.IntroductionActivity
import tw.com.prinevia.ridelifegc.model.initializer.Initializable
import tw.com.prinevia.ridelifegc.model.utils.ImageLoader
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils
import tw.com.prinevia.ridelifegc.viewmodel.launch.LaunchViewModel

class LaunchActivity : BaseActivity(),
        DialogInterface.OnClickListener,
        Initializable {

    private var binding: ActivityLaunchBinding? = null

    /**
     * Set in onCreate before checkPermissions, the button listener or onClick can read it.
     */
    private lateinit var viewModel: LaunchViewModel

    /**
     * Holds the home-ready stream so a repeated observeLoginState call or onDestroy can
     * unsubscribe it; null while nothing is observed.
     */
    private var homeReadySubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launch)
        setFullscreenUi()

        viewModel = LaunchViewModel(this)
        binding?.setViewModel(viewModel)

        // Set OnClickListener to btnHome
        binding?.btnHome?.setOnClickListener {
            if (viewModel.canOpenHome()) {
                openHome()
            }
        }

        // Init indicators
        val adapter = LaunchPagerAdapter(viewModel)
        binding?.viewPager?.adapter = adapter

        binding?.viewPager?.let {
            binding?.dots?.setViewPager(it)
        }

        // Runs last because proceedToNextScreen may start another screen and finish this one, and
        // it reads the view model set above.
        checkPermissions()
    }

    override fun onDestroy() {
        homeReadySubscription?.unsubscribe()
        homeReadySubscription = null
        super.onDestroy()
    }

    /**
     * Called from the permission warning dialog. The flow always moves on after the request,
     * whatever its result; only a grant of both permissions is reported to the view model.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()

        PermissionRequester.obtain(this)
                .newBuilder()
                .permissions(*arrayOf(android.Manifest.permission.READ_PHONE_STATE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .rationale(getString(R.string.needPermissionWithUmeng),
                        false,
                        null,
                        R.style.AppTheme_Dialog)
                .allGranted()
                .subscribe {
                    if (it == true) {
                        viewModel.onPermissionGranted()
                    }
                    proceedToNextScreen()
                }
    }

    override fun initServices(context: Context) {
        ImageLoader.init(context.applicationContext)
    }

    private fun checkPermissions() {
        // The view model can bypass the check entirely, going straight to the next screen.
        if (viewModel.shouldSkipPermissionCheck()) {
            proceedToNextScreen()
        } else {
            val isWriteGranted = PermissionChecker.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            val isPhoneGranted = PermissionChecker.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
            // Both permissions are required; if either is missing the dialog is shown with this
            // activity as its listener, so tapping its button leads to onClick and the runtime
            // request.
            if (isWriteGranted && isPhoneGranted) {
                proceedToNextScreen()
            } else {
                DialogUtils.createAlertDialog(this,
                        getString(R.string.warning),
                        getString(R.string.needPermissionWithUmeng),
                        getString(R.string.ok),
                        this).show()
            }
        }
    }

    private fun proceedToNextScreen() {
        // On first run the introduction screen replaces this one; otherwise the activity stays and
        // waits for the home-ready signal.
        if (viewModel.introductionViewed().get()) {
            observeLoginState()
            initServices(applicationContext)
        } else {
            startActivity(IntroductionActivity.createIntent(this))
            finish()
        }
    }

    private fun observeLoginState() {
        // Drops any earlier stream so only one subscription can open home.
        homeReadySubscription?.unsubscribe()
        homeReadySubscription = viewModel.observeHomeReady()
                .subscribe({
                    // False values are ignored, so the activity stays until a true arrives or the
                    // home button is used; errors are only printed.
                    if (it) {
                        openHome()
                    }
                }, Throwable::printStackTrace)
    }

    private fun openHome() {
        startActivity(HomeActivity.createIntent(this, false))
        // Finishing removes the launch screen, so pressing back from home does not return here.
        finish()
    }

    private fun setFullscreenUi() {
        // Lay out content behind the status and navigation bars
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
