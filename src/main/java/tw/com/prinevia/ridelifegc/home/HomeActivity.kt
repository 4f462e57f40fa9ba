/*
 * Runs the home screen: a tabbed pager whose tabs get custom views, where tab 2 stands for riding.
 * While a ride is in progress, choosing tab 2 moves the selection to tab 0 and opens
 * BikingActivity, and tab 2 twinkles. onCreate wires the pager and tabs, then starts
 * push-registration, version-update and badge subscriptions, all held in one CompositeSubscription
 * that onDestroy clears. The unread-notice subscription is kept apart: onResume creates it and
 * onPause cancels it, so tab badges update only while the screen is visible. Version events can
 * open an update dialog over a blurred snapshot of the screen.
 */
package tw.com.prinevia.ridelifegc.home

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.renderscript.RenderScript
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import android.view.animation.AnimationUtils
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.RideLifeGCApp
import tw.com.prinevia.ridelifegc.biking.BikingActivity
import tw.com.prinevia.ridelifegc.biking.status.BikingDataSource
import tw.com.prinevia.ridelifegc.biking.service.BikingService
import tw.com.prinevia.ridelifegc.databinding.HomeBinding
import tw.com.prinevia.ridelifegc.databinding.TabItemBinding2
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.notice.NoticeRepository
import tw.com.prinevia.ridelifegc.utils.CacheCleaner
import tw.com.prinevia.ridelifegc.utils.preference.DelegateKeys
import tw.com.prinevia.ridelifegc.utils.common.ServiceRunningChecker
import tw.com.prinevia.ridelifegc.utils.common.ViewSnapshotter
import tw.com.prinevia.ridelifegc.utils.delegate.BooleanPropertyDelegate
import tw.com.prinevia.ridelifegc.utils.startup.NotificationSettings
import tw.com.prinevia.ridelifegc.utils.startup.ShowOnceTip
import tw.com.prinevia.ridelifegc.utils.startup.StartupChecker
import tw.com.prinevia.ridelifegc.utils.notification.ForegroundNotifier
import tw.com.prinevia.ridelifegc.utils.badge.BadgeManager
import tw.com.prinevia.ridelifegc.utils.ui.RenderScriptBlur
import tw.com.prinevia.ridelifegc.utils.ui.UpdateDialogFragment
import tw.com.prinevia.ridelifegc.viewmodel.home.HomeViewModel

class HomeActivity : AppCompatActivity() {

    companion object {

        /**
         * onNewIntent reads this extra; when it is true, tab 0 is selected.
         */
        const val EXTRA_JUMP_MY_POST = "jump_my_post"

        private val TAG = "HomeActivity"

        /**
         * Builds the launch intent, with Java overloads for the defaulted parameters;
         * isJumpToMyPost is stored under EXTRA_JUMP_MY_POST.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context,
                         isFakeError: Boolean = false,
                         isJumpToMyPost: Boolean = false,
                         requestFlags: Int? = null): Intent {
            return Intent(context, HomeActivity::class.java).also { intent ->
                intent.putExtra(EXTRA_JUMP_MY_POST, isJumpToMyPost)

                // A null requestFlags leaves the intent's flags untouched; otherwise they are
                // added to the existing flags.
                requestFlags?.let {
                    intent.addFlags(it)
                }
            }
        }

    }

    private lateinit var mBinding: HomeBinding
    private lateinit var mAdapter: HomePagerAdapter

    /**
     * Kept outside the composite because it lives only from onResume to onPause and is replaced on
     * every resume.
     */
    private var noticeSubscription: Subscription? = null
    private val subscriptions = CompositeSubscription()

    private val viewModel = HomeViewModel()
    /**
     * finish closes the activity only when the guard for the selected tab returns false, so a null
     * guard or a true result keeps it open while tab 3 or tab 4 is selected.
     */
    var tabFourExitGuard: (() -> Boolean)? = null
    var tabThreeExitGuard: (() -> Boolean)? = null

    /**
     * Persisted flag backed by BooleanPropertyDelegate and built from the two parts of the
     * DelegateKeys pair; subscribeVersionEvents uses it to show the optional update dialog only
     * once.
     */
    private var mIsShowForceUpdateDialog by BooleanPropertyDelegate(DelegateKeys.FORCE_UPDATE_DIALOG.first,
            DelegateKeys.FORCE_UPDATE_DIALOG.second)
    private var mIsShowPowerProtection by BooleanPropertyDelegate(DelegateKeys.POWER_PROTECTION.first,
            DelegateKeys.POWER_PROTECTION.second)

    /**
     * Created lazily once and handed to every update dialog; its callback hides the blurred
     * backdrop that captureBlurBackground shows.
     */
    private val mVersionUpdateBinder by lazy {
        VersionUpdateBinder {
            mBinding.homeBlur.visibility = View.GONE
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            if (it.getBooleanExtra(EXTRA_JUMP_MY_POST, false)) {
                mBinding.homeTab.getTabAt(0)?.select()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)

        // Runs before the pager is built, so the ride service state is restored before any tab
        // reacts to the riding status.
        restoreBikingState()
        mAdapter = HomePagerAdapter(supportFragmentManager, this)
        mBinding.homeViewPager.adapter = mAdapter
        // setupWithViewPager rebuilds the tabs from the adapter, so initTabIcons must run after it
        // or the custom views would be lost.
        mBinding.homeTab.setupWithViewPager(mBinding.homeViewPager)
        // The screen opens on tab 1.
        mBinding.homeTab.getTabAt(1)?.select()
        mBinding.homeViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Tab 2 stays out of reach during a ride: the selection moves back to tab 0 and the
            // riding screen opens instead.
            override fun onPageSelected(position: Int) {
                if(position == 2) {
                    if (BikingDataSource.BikeStatus.isBiking()) {
                        updateBikingTab(true)
                        mBinding.homeTab.getTabAt(0)?.select()
                        startActivity(Intent(this@HomeActivity,BikingActivity::class.java))
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        initTabIcons()
        subscribePushRegistration()
        subscribeVersionEvents()
        initServices()
        runCleanup()
        subscribeBadgeCount()
    }

    override fun finish() {
        // With tab 3 or 4 selected, closing depends on that tab's guard; on any other tab, finish
        // goes straight through.
        if (mBinding.homeTab.selectedTabPosition == 3) {
            if (tabThreeExitGuard?.invoke() == false) {
                super.finish()
            }
        } else if (mBinding.homeTab.selectedTabPosition == 4) {
            if (tabFourExitGuard?.invoke() == false) {
                super.finish()
            }
        } else {
            super.finish()
        }
    }

    override fun onPause() {
        super.onPause()
        noticeSubscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Subscribes again on each resume, because onPause dropped the previous subscription.
        subscribeUnreadNotices()
        // The riding check also runs on return from BikingActivity, so a ride that is still active
        // keeps tab 2 unselectable and its twinkle running.
        if (BikingDataSource.BikeStatus.isBiking()) {
            updateBikingTab(true)
            if (mBinding.homeTab.selectedTabPosition == 2) {
                mBinding.homeTab.getTabAt(0)?.select()
            }
        } else {
            updateBikingTab(false)
        }
        // The foreground notification is shown here only when no ride is active.
        if (BikingDataSource.BikeStatus.isBiking().not()) {
            ForegroundNotifier.show(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels push, version and badge subscriptions so their callbacks never touch views after
        // destruction.
        subscriptions.clear()
        if (BikingDataSource.BikeStatus.isBiking().not()) {
            ForegroundNotifier.hide()
        }
    }

    /**
     * Returns silently when the tab, its custom view or its binding is missing. The twinkle starts
     * only when the tab's tag is 2, the index initTabIcons stored.
     */
    private fun updateBikingTab(isBiking: Boolean) {
        val tab = mBinding.homeTab.getTabAt(2) ?: return
        val tabView = tab.customView ?: return
        val animation = AnimationUtils.loadAnimation(this, R.anim.tab_biking_twinkling)
        val binding = DataBindingUtil.findBinding<TabItemBinding2>(tabView) ?: return
        if (isBiking) {
            if (tab.tag != null && tab.tag == 2) {
                binding.tabImage.startAnimation(animation)
                binding.tabImage.isEnabled = true
                binding.tabTitle.setTextColor(ContextCompat.getColor(this, R.color.tabBikingColor))
            }
        } else {
            // Any running animation is cancelled, then cleared from the view, before the tab is
            // greyed out with the default title color.
            if(binding.tabImage.animation != null )
            binding.tabImage.animation.cancel()
            binding.tabImage.clearAnimation()
            binding.tabImage.isEnabled = false
            binding.tabTitle.setTextColor(ContextCompat.getColor(this, R.color.tabTitleColor))
        }
    }
    private fun initTabIcons() {

        for (i in 0 until mBinding.homeTab.tabCount) {
            val tab = mBinding.homeTab.getTabAt(i)
            // The tag stores the tab index, which updateBikingTab compares with 2.
            tab?.tag = i
            tab?.customView = mAdapter.createTabView(i, this)
        }
    }

    private fun subscribePushRegistration() {
        // Null when the application is not a RideLifeGCApp or has no push agent; the null is
        // passed on as it is.
        val pushToken = (application as? RideLifeGCApp)?.pushAgent()?.registrationId

        // The result is ignored; only errors are printed.
        val subscription = viewModel.registerPush(pushToken)
                .lift(BaseApiModel.forActivity(this))
                .subscribe({
                    // DO NOTHING
                }, Throwable::printStackTrace)

        subscriptions.add(subscription)
    }

    private fun subscribeVersionEvents() {
        // Code 36 is an optional update, shown once while the flag is false. Any code above 36
        // forces the dialog and resets the flag. Codes below 36 do nothing. Example: 36 shows the
        // dialog, a second 36 is skipped, 40 forces it, and the next 36 shows again.
        val subscription = viewModel.versionUpdates().subscribe(
                { event ->
                    if (event.code() == 36) {
                        // Optional update: show the dialog only once
                        if (!mIsShowForceUpdateDialog) {
                            mIsShowForceUpdateDialog = true
                            showUpdateDialog(event.title(), event.message(), false)
                        }
                    } else if (event.code() > 36) {
                        mIsShowForceUpdateDialog = false
                        showUpdateDialog(event.title(), event.message(), true)
                    }
                },
                Throwable::printStackTrace
        )
        subscriptions.add(subscription)
    }

    private fun showUpdateDialog(title: String, message: String, enforce: Boolean) {
        // No dialog while the activity is finishing or a ride is active, so the ride is never
        // interrupted.
        if (!isFinishing && !BikingDataSource.BikeStatus.isBiking()) {
            UpdateDialogFragment.newInstance(title, message, enforce, mVersionUpdateBinder)
                    .show(supportFragmentManager, "AppUpdate")
            captureBlurBackground()
        }
    }

    private fun captureBlurBackground() {
        // Posted so the snapshot is taken after the pending layout pass. If capture returns null,
        // the backdrop stays hidden.
        mBinding.root.post {
            val activityBG = mBinding.root
            val snapshot = ViewSnapshotter.capture(activityBG)
            snapshot?.let {
                val blur = RenderScriptBlur(RenderScript.create(this)).blur(it, 25F, 1)
                mBinding.homeBlur.setImageBitmap(blur)
                mBinding.homeBlur.visibility = View.VISIBLE
            }

        }
    }

    private fun initServices() {
        // Each startup helper runs only when its own check allows it.
        if (NotificationSettings.shouldShow()) {
            NotificationSettings.show()
        }

        if (StartupChecker.isFirstRun()) {
            StartupChecker.check(applicationContext)
        }

        if (ShowOnceTip.shouldShow()) {
            ShowOnceTip.show()
        }
    }

    private fun runCleanup() {
        CacheCleaner(applicationContext).clean()
    }

    private fun subscribeBadgeCount() {
        // Subscribes only while the flag is false. The first emission sets it, so later launches
        // skip the subscription, but further emissions in this session still update the badge.
        if (!mIsShowPowerProtection) {
            val subscription = viewModel.badgeCount().subscribe({
                mIsShowPowerProtection = true
                BadgeManager.updateBadge(this, it)
            }, Throwable::printStackTrace)

            subscriptions.add(subscription)
        }
    }

    private fun setBadgeVisible(tabIndicator: Int,visibility: Boolean){
        // Does nothing when the tab, its custom view or its tab binding is missing.
        mBinding.homeTab.getTabAt(tabIndicator)?.customView?.let{
            DataBindingUtil.findBinding<TabItemBinding2>(it)?.tabBadge
        }?.let{ tabBadge ->
            tabBadge.visibility = if (visibility) View.VISIBLE else View.GONE
        }
    }

    private fun subscribeUnreadNotices() {
        // Each notice type controls one tab badge: "localOfflineRoutebookUpdate" controls tab 2,
        // "manualUploadBiking" controls tab 0, and any type in NoticeRepository.noticeTypes()
        // controls tab 1. A null list hides all three badges.
        noticeSubscription = viewModel.unreadNotices().subscribe({ notices ->
            setBadgeVisible(2,notices?.any { it.type == "localOfflineRoutebookUpdate" } ?: false)
            setBadgeVisible(0,notices?.any { it.type == "manualUploadBiking" } ?: false)
            setBadgeVisible(1,notices?.any { it.type in NoticeRepository.noticeTypes() } ?: false)

        }, Throwable::printStackTrace)
    }

    /**
     * Make sure BikingService is alive
     */
    private fun restoreBikingState() {
        // A ride flagged as active without a running BikingService was cut off, so the
        // notification is shown again and the ride is prepared for restore and logged.
        if (BikingDataSource.BikeStatus.isBiking() &&
                !ServiceRunningChecker.isRunning(this, BikingService::class.java)) {
            ForegroundNotifier.show(this)
            BikingDataSource.BikeStatus.prepareRestore()
            BikingDataSource.BikeStatus.logEvent("restore_biking")
        }
    }

    private object FakeErrorClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            throw IllegalArgumentException("fake error")
        }
    }
}
