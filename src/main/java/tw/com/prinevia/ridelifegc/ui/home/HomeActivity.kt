/*
 * Hosts the home screen: a ViewPager with a linked tab strip whose tab badges, biking-tab
 * animation and dialogs are driven by events from HomeViewModel. onCreate builds the pager and
 * tabs, registers the observers, installs the custom tab views, schedules two unique 15-minute
 * background jobs and checks phone binding. onResume sends the push registration id and syncs
 * unread notices. Tab badges and the biking tab are reached through each tab's custom-view
 * binding, so they change only after setupTabs has run. Rx subscriptions share one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.renderscript.RenderScript
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.cycling.CyclingService
import tw.com.prinevia.ridelifegc.databinding.ActivityHomeBinding
import tw.com.prinevia.ridelifegc.databinding.TabContentBinding
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.keepalive.KeepAlive
import tw.com.prinevia.ridelifegc.remote.user.PushAgentRegistrationIdProvider
import tw.com.prinevia.ridelifegc.ui.auth.bind.VerifyBindPhoneActivity
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingActivity
import tw.com.prinevia.ridelifegc.ui.dialog.ForceUpdateDialog
import tw.com.prinevia.ridelifegc.ui.qrcode.StoreInvitationDialog
import tw.com.prinevia.ridelifegc.error.ApiValidationError
import tw.com.prinevia.ridelifegc.util2.getBitmapFromView
import tw.com.prinevia.ridelifegc.util2.isServiceRunning
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout
import tw.com.prinevia.ridelifegc.util2.setUpToast
import tw.com.prinevia.ridelifegc.widget.BitmapBlurrer
import tw.com.prinevia.ridelifegc.widget.ToastHelper
import tw.com.prinevia.ridelifegc.worker.PeriodicUnreadNoticeWorker
import tw.com.prinevia.ridelifegc.worker.PeriodicUploadCyclingLogWorker

/**
 * Tabs are addressed by index throughout: 0, 1 and 2 carry red points, 2 is the biking tab, and 3
 * and 4 can block finish.
 */
class HomeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHomeBinding

    /**
     * Supplies both the pages and, through createTabView, each tab's custom view.
     */
    private lateinit var mAdapter: HomePagerAdapter

    /**
     * Holds the subscriptions from bindPhoneIfNeeded and observeSession. observeSession adds a new
     * one on every onResume, and none are released until onDestroy.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    private val viewModel: HomeViewModel by viewModel()

    /**
     * finish calls this while tab 4 is selected. Returning false keeps the activity open, and the
     * default lets it close.
     */
    var canFinishTabFour: () -> Boolean = { true }

    /**
     * Plays the same role as canFinishTabFour, but for tab 3.
     */
    var canFinishTabThree: () -> Boolean = { true }

    private val cyclingState = MutableLiveData<Boolean>()

    private val keepAlive: KeepAlive by inject()

    companion object {

        // @JvmOverloads generates Java overloads for the default arguments, so Java callers can
        // pass only a context.
        @JvmOverloads
        @JvmStatic
        fun createIntent(context: Context, jumpMyPost: Boolean = false, extraFlags: Int? = null): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            // The extra is always written, as false by default, and is read only in onNewIntent.
            intent.putExtra(EXTRA_JUMP_MY_POST, jumpMyPost)
            if (extraFlags != null) {
                intent.addFlags(extraFlags)
            }
            return intent
        }

        private val TAG = HomeActivity::class.java.simpleName

        const val EXTRA_JUMP_MY_POST = "jump_my_post"
    }

    fun getCyclingLiveData(): LiveData<Boolean> = cyclingState

    /**
     * Any tab other than 3 or 4 closes at once. On 3 or 4, a false result from the matching
     * callback drops the call without any other effect.
     */
    override fun finish() {
        when (binding.homeTab.selectedTabPosition) {
            3 -> if (canFinishTabThree()) {
                super.finish()
            }
            4 -> if (canFinishTabFour()) {
                super.finish()
            }
            else -> super.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // finish reads binding, so it has to be assigned before anything else in the activity can
        // call finish.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)

        mAdapter = HomePagerAdapter(supportFragmentManager, this)
        binding.homeViewPager.adapter = mAdapter

        // Tabs are created from the adapter's pages here, so setupTabs must run after this line to
        // find them.
        binding.homeTab.setupWithViewPager(binding.homeViewPager)

        // The screen opens on tab 1 rather than page 0.
        binding.homeTab.getTabAt(1)?.select()

        binding.homeViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // While a cycling record exists, selecting page 2 moves back to tab 1 and opens
                // CyclingActivity with the current sport type instead.
                if (position == 2 && viewModel.hasCyclingRecordId()) {
                    binding.homeTab.getTabAt(1)?.select()

                    startActivity(CyclingActivity.createIntent(this@HomeActivity, viewModel.sportType))
                }
            }
        })

        setUpAutoLogout(viewModel.unitLiveData)
        setUpToast(errorEvent = viewModel.errorToastResIdLiveData)

        viewModel.storeInvitation.observe(this, EventObserver {
            StoreInvitationDialog.newInstance(it)
                    .show(supportFragmentManager, "DIALOG_BINDING_STORE")
        })

        // hasNotices drives tab 2's point, hasUnreadNotices drives tab 0's and hasPendingNotices
        // drives tab 1's. A null result from findTabRedPoint turns an update into a no-op.
        viewModel.hasNotices.observe(this, EventObserver { hasNotices ->
            findTabRedPoint(2)?.visibility = if (hasNotices)
                View.VISIBLE
            else
                View.GONE
        })

        viewModel.hasUnreadNotices.observe(this, EventObserver { hasNotices ->
            findTabRedPoint(0)?.visibility = if (hasNotices)
                View.VISIBLE
            else
                View.GONE
        })

        viewModel.hasPendingNotices.observe(this, EventObserver { hasRecord ->
            findTabRedPoint(1)?.visibility = if (hasRecord)
                View.VISIBLE
            else
                View.GONE
            // Fragments read this through getCyclingLiveData. It follows the same value that shows
            // or hides tab 1's red point.
            cyclingState.value = hasRecord
        })

        // 顯示被系統強制停止的錯誤訊息Dialog
        viewModel.lastRideStatus.observe(this, EventObserver { isLastGpsRide ->
            val id = when (isLastGpsRide.first) {
                // Only the first element of the pair picks the dialog id.
                true -> 0x453
                false -> 0x452
            }
            val dialog = KilledBySystemDialog.create(id)
            dialog.onDismiss = {
                // 啟動騎乘分頁的動畫
                setBikingTabActive(true)
            }
            dialog.show(supportFragmentManager, "KILLED_BY_SYSTEM_DIALOG")
        })

        viewModel.versionUpdate.observe(this, EventObserver {
            val dialog = ForceUpdateDialog.newInstance(it.first, it.second)
            dialog.onDismiss = {
                binding.homeBlur.visibility = View.GONE
            }
            dialog.show(supportFragmentManager, "DIALOG_FORCE_UPDATE")
            // The blur is posted, so the snapshot is taken on a later pass, once the dialog has
            // been shown. The overlay is hidden again only by the dialog's onDismiss.
            applyBlur()
        })

        viewModel.initialPrompt.observe(this, EventObserver {
            // The event's value is ignored: any event starts keepAlive with this activity.
            keepAlive.start(this)
        })

        // This is a plain Observer, so the latest value is applied again each time the activity
        // restarts. When syncing is possible while tab 2 is selected, the selection moves to tab 1
        // and the biking tab starts twinkling.
        viewModel.canSync.observe(this, Observer {
            setBikingTabActive(it)

            if (it && binding.homeTab.selectedTabPosition == 2) {
                binding.homeTab.getTabAt(1)?.select()
            }
        })

        // 騎乘服務未執行時才刷新數據
        if (!isServiceRunning(CyclingService::class.java)) {
            viewModel.refreshLastRide()
        }

        setupTabs()

        schedulePeriodicUpload()

        bindPhoneIfNeeded()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every held subscription, and the container stays usable.
        disposables.clear()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Only an explicit true extra switches to tab 0. A null intent or a missing extra leaves
        // the current tab as it is.
        if (intent?.getBooleanExtra(EXTRA_JUMP_MY_POST, false) == true) {
            binding.homeTab.getTabAt(0)?.select()
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the registration id is sent again each time.
        observeSession()

        viewModel.syncUnreadNotices()
    }

    private fun setBikingTabActive(canSync: Boolean) {

        // Both early returns make the call a no-op until setupTabs has given tab 2 a custom view.
        val tab = binding.homeTab.getTabAt(2) ?: return
        tab.customView ?: return
        val anim = AnimationUtils.loadAnimation(this, R.anim.tab_biking_twinkling)

        DataBindingUtil.findBinding<TabContentBinding>(tab.customView!!)?.run {
            if (canSync) {
                // setupTabs sets tab.tag to the tab's index, so this check passes for tab 2 once
                // the tabs are set up.
                if (tab.tag != null && tab.tag == 2) {
                    tabImage.startAnimation(anim)
                    tabImage.isEnabled = true
                    tabRedPoint.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.tabBikingColor))
                }
            } else {
                // Cancelling the running animation and then clearing it stops the twinkle. The
                // image is disabled, and the point's text returns to the title color.
                if (tabImage.animation != null)
                    tabImage.animation.cancel()
                tabImage.clearAnimation()
                tabImage.isEnabled = false
                tabRedPoint.setTextColor(ContextCompat.getColor(this@HomeActivity, R.color.tabTitleColor))
            }
        }
    }

    /** The unread point of tab [id]; the tab's title always shows. */
    private fun findTabRedPoint(id: Int): AppCompatTextView? {
        // Returns null for an index out of range, a tab without a custom view, or a view without
        // TabContentBinding.
        val tab = binding.homeTab.getTabAt(id) ?: return null
        tab.customView ?: return null

        val binding = DataBindingUtil.findBinding<TabContentBinding>(tab.customView!!)
                ?: return null

        return binding.tabRedPoint
    }

    private fun bindPhoneIfNeeded() {
        if (!viewModel.isPhoneVerified) {
            // A successful check does nothing. Only an ApiValidationError opens
            // VerifyBindPhoneActivity and shows the error message, while other errors are ignored.
            disposables.add(viewModel.checkPhoneVerified()
                    .lift(BaseApiModel.forActivity(this))
                    .subscribe({}, { e ->
                        if (e is ApiValidationError) {
                            startActivity(Intent(this, VerifyBindPhoneActivity::class.java))
                            ToastHelper.makeText(this, BaseApiModel.getErrorMessage(this, e)).show()
                        }
                    }))
        }
    }

    private fun applyBlur() {
        // Posting defers the snapshot until after pending layout work on the root view.
        binding.root.post {
            // If no bitmap can be taken, the overlay stays hidden.
            val bitmap = binding.root
                    .getBitmapFromView()
                    ?: return@post
            val newBitmap = BitmapBlurrer(RenderScript.create(this))
                    .blur(bitmap, 25f, 1)
            // The blurred copy is shown over the content until the force-update dialog is
            // dismissed.
            binding.homeBlur.setImageBitmap(newBitmap)
            binding.homeBlur.visibility = View.VISIBLE
        }
    }

    private fun observeSession() {
        disposables.add(viewModel
                .updateNotifyToken(PushAgentRegistrationIdProvider
                        .getRegistrationId(application))
                .lift(BaseApiModel.forActivity(this))
                .subscribe({ }, Throwable::printStackTrace)
        )
    }

    private fun setupTabs() {
        // Every tab gets its index as its tag, and that tag is what setBikingTabActive checks.
        for (id in 0 until binding.homeTab.tabCount) {

            val tab = binding.homeTab.getTabAt(id)
            if (tab != null) {
                tab.tag = id
                // The observers registered earlier in onCreate only receive values once the
                // activity is started. So the custom views built here already exist when
                // findTabRedPoint and setBikingTabActive first run. Without a custom view, both of
                // those return without doing anything.
                tab.customView = mAdapter.createTabView(id, this)
            }
        }
    }

    private fun schedulePeriodicUpload() {
        // Fifteen minutes is WorkManager's minimum interval for periodic work.
        val request = PeriodicWorkRequestBuilder<PeriodicUploadCyclingLogWorker>(15L, TimeUnit.MINUTES)
                .build()

        // REPLACE means each onCreate re-enqueues the job under this name, replacing any existing
        // schedule for it.
        WorkManager.getInstance().enqueueUniquePeriodicWork("PERIODIC_UPLOAD_CYCLING_LOG",
                ExistingPeriodicWorkPolicy.REPLACE,
                request)

        // The unread notices (badges) are fetched on the same schedule.
        WorkManager.getInstance().enqueueUniquePeriodicWork("PERIODIC_UNREAD_NOTICE",
                ExistingPeriodicWorkPolicy.REPLACE,
                PeriodicWorkRequestBuilder<PeriodicUnreadNoticeWorker>(15L, TimeUnit.MINUTES).build())
    }
}
