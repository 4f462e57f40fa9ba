/*
 * Runs the first screen a user sees: paged introduction content with dots, plus buttons for
 * register, login and WeChat, Weibo or QQ sign-in. For third-party sign-in, the code checks that
 * the platform app is installed. It then fetches the user's platform profile through UMShareAPI
 * and passes it to PersonalInfoViewModel.thirdPartyLogin. A progress dialog is shown while that
 * request runs. On success the home screen opens in a cleared task. Errors lead either to the
 * personal-info screen or to a toast. Every request subscription is kept so onDestroy can cancel
 * it, and activity results are forwarded to the SDK so the platform authorization can finish.
 */
package tw.com.prinevia.ridelifegc.inits

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.IOException
import rx.subscriptions.CompositeSubscription
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.api.ApiException
import tw.com.prinevia.ridelifegc.databinding.IntroductionBinding
import tw.com.prinevia.ridelifegc.social.EmptyAuthListener
import tw.com.prinevia.ridelifegc.home.HomeActivity
import tw.com.prinevia.ridelifegc.inits.login.LoginActivity
import tw.com.prinevia.ridelifegc.inits.register.PersonalInfoActivity
import tw.com.prinevia.ridelifegc.inits.register.RegisterActivity
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.utils.ShareMediaProvider
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils
import tw.com.prinevia.ridelifegc.widget.ToastHelper
import tw.com.prinevia.ridelifegc.viewmodel.inits.PersonalInfoViewModel

class IntroductionActivity : BaseActivity() {

    //companion object definition
    companion object {
        //function to create Intent of IntroductionActivity
        @JvmStatic
        fun createIntent(context: Context) : Intent {
            return Intent(context, IntroductionActivity::class.java)
        }
    }

    //instances define
    //databinding instance for binding UI elements
    private var binding: IntroductionBinding? = null
    //holds the active subscriptions
    private val subscriptions: CompositeSubscription = CompositeSubscription()
    //instance for showing progress dialog
    private lateinit var mProgress: AlertDialog
    //view model instance
    private val viewModel: PersonalInfoViewModel = PersonalInfoViewModel()

    /**
     * mProgress is lateinit, so it has to be created here before setupListeners. Otherwise a
     * sign-in callback that reaches updateProgress would fail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //binding the layout with databinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_introduction)
        //create and set adapter to ViewPager
        val adapter = IntroductionPagerAdapter(supportFragmentManager,  this)
        binding?.viewPager?.adapter = adapter
        //bind ViewPager with pagerDots
        binding?.let {
            // The page dots are linked only when the ViewPager exists in the binding.
            it.viewPager?.let { pager ->
                it.dotsView?.setViewPager(pager)
            }
        }
        //initialize progress dialog
        mProgress = DialogUtils.createProgressDialog(this, null, "")
        //setup button actions
        setupListeners()
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the external platform app's result to the SDK, so the pending EmptyAuthListener
        // passed to getPlatformInfo can receive it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        UMShareAPI.get(this).release()
        // Unsubscribes only when there is at least one subscription and the group is not already
        // unsubscribed.
        if (subscriptions.hasSubscriptions() && !subscriptions.isUnsubscribed) {
            subscriptions.unsubscribe()
        }
    }

    /**
     * bind actions for each button
     */
    private fun setupListeners() {
        //register button listener
        binding?.registerButton?.setOnClickListener { _ ->
            startActivity(Intent(this, RegisterActivity::class.java))
        }

        //login button listener
        binding?.loginButton?.setOnClickListener { _ ->
            startActivity(Intent(this, LoginActivity::class.java))
        }

        //wechat login listener
        binding?.wechatButton?.setOnClickListener { _ ->
            loginWithPlatform(SHARE_MEDIA.WEIXIN, "wechat")
        }

        //weibo login listener
        binding?.weiboButton?.setOnClickListener { _ ->
            loginWithPlatform(SHARE_MEDIA.SINA, "weibo")
        }

        //qq login listener
        binding?.qqButton?.setOnClickListener { _ ->
            loginWithPlatform(SHARE_MEDIA.QQ, "qq")
        }
    }

    /**
     * The type string serves two purposes: it is the login type sent to thirdPartyLogin, and it is
     * the key for the install URL. For example, the WeChat button passes (SHARE_MEDIA.WEIXIN,
     * "wechat").
     */
    private fun loginWithPlatform(platform: SHARE_MEDIA, type: String) {
        if (UMShareAPI.get(this).isInstall(this, platform)) {
            // EmptyAuthListener takes two lambdas. The first receives the platform profile and
            // starts the server login; the second shows an authorization-error toast.
            UMShareAPI.get(this).getPlatformInfo(this, platform,
                EmptyAuthListener(
                    { result ->
                        updateProgress(true)
                        // The dialog opens before the request. The result is lifted through
                        // BaseApiModel.forActivity and then subscribed.
                        val subscription = viewModel.thirdPartyLogin(
                                this,
                                type,
                                result
                        ).lift(BaseApiModel.forActivity(this))
                         .doOnTerminate {
                             // doOnTerminate runs on completion and on error, so the dialog closes
                             // either way. On success, the stored authorization of all three
                             // platforms is deleted, not just the one the user signed in with.
                             updateProgress(false)
                         }.subscribe(
                             {
                                 //goto home page
                                 startActivity(HomeActivity.createIntent(this, true, false, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                                 //remove weixin auth info
                                 UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, EmptyAuthListener())
                                 //remove qq auth info
                                 UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, EmptyAuthListener())
                                 //remove weibo auth info
                                 UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.SINA, EmptyAuthListener())
                             },
                                 {
                                     // Of the API error codes, only "E0512" leads somewhere: it
                                     // opens PersonalInfoActivity with "third_party". Any other
                                     // ApiException code shows nothing and only prints the stack
                                     // trace.
                                     if (it is ApiException) {
                                         when (it.code) {
                                             "E0512" -> startActivity(PersonalInfoActivity.createIntent(this, "third_party"))
                                         }
                                     }
                                     else if (it is IOException) {
                                         // An IOException is shown as a network error; any other
                                         // throwable gets the default error toast.
                                         ToastHelper.makeText(this, getString(R.string.handleErrorNetwork)).show()
                                     }
                                     else {
                                         ToastHelper.makeText(this, getString(R.string.handleErrorDefault)).show()
                                     }
                                     it.printStackTrace()
                                 }
                         )
                        // Adding the subscription to the group lets onDestroy cancel a login that
                        // is still in flight.
                        subscriptions.add(subscription)
                    },
                    {
                        ToastHelper.makeText(this, getString(R.string.loginAuthError)).show()
                    }
                ))
        }
        else {
            // When the platform app is missing, the user is sent to its install page instead. If
            // no installed app can open that URL, the code only logs.
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(ShareMediaProvider.getInstallUrl(type)))
            if (webIntent.resolveActivity(packageManager) != null) {
                startActivity(webIntent)
            }
            else {
                Log.d(IntroductionActivity::class.java.simpleName, "No Intent available to handle action")
            }
        }
    }

    /**
     * The isShowing checks keep repeated calls from showing the dialog twice or dismissing it when
     * it is not visible.
     */
    private fun updateProgress(show: Boolean) {
        if (show) {
            if (!mProgress.isShowing)
                mProgress.show()
        }
        else {
            if (mProgress.isShowing)
                mProgress.dismiss()
        }
    }
}
