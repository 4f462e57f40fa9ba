/*
 * Runs the welcome screen: an introduction pager with page dots, buttons that open registration or
 * login, and social sign-in through UMShareAPI for WeChat, Weibo and QQ. A social tap first checks
 * that the platform app is installed, then fetches the user's platform info and passes it to
 * WelcomeViewModel.socialLogin. The outcome leads to the home screen, to phone binding, or to
 * profile revision through loginWithSocial. Subscriptions share one CompositeDisposable that is
 * cleared in onDestroy, and onActivityResult forwards results so the SDK callbacks can arrive.
 */
package tw.com.prinevia.ridelifegc.ui.auth.welcome

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.disposables.CompositeDisposable
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.ViewModelFactory
import tw.com.prinevia.ridelifegc.databinding.IntroductionBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.remote.user.ShareAuthListener
import tw.com.prinevia.ridelifegc.ui.auth.LoginActivity
import tw.com.prinevia.ridelifegc.ui.auth.RegisterActivity
import tw.com.prinevia.ridelifegc.ui.auth.bind.NotSignedBindPhoneActivity
import tw.com.prinevia.ridelifegc.ui.auth.revise.PersonalInfoActivity
import tw.com.prinevia.ridelifegc.ui.auth.revise.SocialReviseUserProfileActivity
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.ui.home.HomeActivity
import tw.com.prinevia.ridelifegc.util.SocialShare
import tw.com.prinevia.ridelifegc.error.ApiConflictError
import tw.com.prinevia.ridelifegc.error.ApiValidationError
import tw.com.prinevia.ridelifegc.widget.ToastHelper

class WelcomeActivity: BaseActivity() {
    private val disposables = CompositeDisposable()

    private var binding: IntroductionBinding? = null

    private lateinit var mViewModel: WelcomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_introduction)

        // mViewModel is lateinit, so it must be set here before setupClickListeners lets any tap
        // call into it.
        mViewModel = ViewModelProviders.of(this, ViewModelFactory(application)).get(WelcomeViewModel::class.java)

        val adapter = IntroPagerAdapter(supportFragmentManager, this)
        binding?.viewPager?.adapter = adapter
        // The dots indicator is attached only when the binding has a pager, and only after the
        // adapter is set.
        binding?.viewPager?.let { viewPager ->
            binding?.dotsView?.setViewPager(viewPager)
        }
        setupClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the disposables here stops pending login callbacks from starting activities
        // after this screen is destroyed.
        UMShareAPI.get(this).release()
        this.disposables.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This forwarding is needed because the platform apps return their sign-in result to this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    private fun setupClickListeners() {
        binding?.introRegisterBtn?.setOnClickListener {
            val intent = Intent(this, RegisterActivity::class.java)
            startActivity(intent)
        }
        binding?.introLoginBtn?.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }
        binding?.introWechat?.setOnClickListener {
            // The second argument is the media name that is sent to the view model and used to
            // look up the download page.
            loginWithPlatform(SHARE_MEDIA.WEIXIN, "wechat")
        }
        binding?.introWeibo?.setOnClickListener {
            loginWithPlatform(SHARE_MEDIA.SINA, "weibo")
        }
        binding?.introQq?.setOnClickListener {
            loginWithPlatform(SHARE_MEDIA.QQ, "qq")
        }
    }

    private fun loginWithPlatform(platform: SHARE_MEDIA, media: String) {
        if (ensurePlatformInstalled(platform, media)) {
            // The first lambda receives the platform's user data map; the second shows an
            // authorization error toast.
            UMShareAPI.get(this).getPlatformInfo(this, platform, ShareAuthListener({ data ->
                setLoading(true)
                disposables.add(mViewModel.socialLogin(media, data)
                        .doFinally {
                            // This runs on success, error or disposal, so the loading state is
                            // cleared and the platform authorization is revoked once the server
                            // call ends.
                            SocialShare.revokeAuthorizations(this)
                            setLoading(false)
                        }
                        .subscribe(
                                {
                                    // The new-task and clear-task flags empty the back stack, so
                                    // Back from home cannot return to this screen.
                                    val intent = HomeActivity.createIntent(this, false,
                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    startActivity(intent)
                                },
                                { error ->
                                    when (error) {
                                        // Account not bound yet: continue with phone binding
                                        is ApiValidationError -> {
                                            ToastHelper.makeText(this, BaseApiModel.getErrorMessage(this, error)).show()
                                            // If no register data can be built from the platform
                                            // map, only the toast appears and nothing opens.
                                            val socialRegister = mViewModel.buildSocialRegister(media, data)
                                            socialRegister?.let {
                                                val intent = NotSignedBindPhoneActivity.createIntent(this, it)
                                                startActivity(intent)
                                            }
                                        }
                                        is ApiConflictError -> {
                                            // A conflict error fetches register data and opens
                                            // profile revision instead of the home screen.
                                            loginWithSocial(media, data)
                                        }
                                        else -> {
                                            ToastHelper.makeText(this, BaseApiModel.getErrorMessage(this, error)).show()
                                        }
                                    }
                                    // Every error is printed, whichever branch handled it.
                                    error.printStackTrace()
                                }
                        )
                )
            }, {
                ToastHelper.makeText(this, getString(R.string.loginAuthError)).show()
            }))
        }
    }

    // Opens the platform's download page when its app is not installed
    private fun ensurePlatformInstalled(platform: SHARE_MEDIA, media: String): Boolean {
        val isInstalled = UMShareAPI.get(this).isInstall(this, platform)
        if (isInstalled.not()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(SocialShare.getAppUrl(media)))
            // This check avoids an ActivityNotFoundException when no app can open the link. The
            // method still returns false, so loginWithPlatform stops either way.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
        return isInstalled
    }

    /**
     * The error callback only prints the stack trace, and it does not touch the loading state.
     */
    private fun loginWithSocial(media: String, data: Map<String, String>?) {
        disposables.add(
            mViewModel.fetchSocialRegister(media, data)
            .lift(BaseApiModel.forContext(this))
            .subscribe({ socialRegister ->
                val intent = PersonalInfoActivity.newIntent(this, SocialReviseUserProfileActivity::class.java, socialRegister)
                startActivity(intent)
                // The toast comes after startActivity and asks the user to revise the profile on
                // the screen just opened.
                ToastHelper.makeText(this, getString(R.string.pleaseReviseUserProfile)).show()
            }, {
                it.printStackTrace()
            }))
    }

    companion object {
        private const val TAG = "WelcomeActivity"

        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, WelcomeActivity::class.java)
        }
    }
}
