/*
 * Runs a ride screen. On first creation it prepares BikingDataSource and shows a countdown
 * overlay, then swaps between a running and a paused fragment as the ride status changes. While
 * the activity is resumed, it subscribes to the data source's view-data, status, signal and
 * warning streams and forwards them to the listeners and the view model; onPause drops them again.
 * stateSubject holds whether the countdown is still running, and both finish() and route restoring
 * wait until it is false. Stopping either uploads the ride history and moves on to an honor or
 * news screen, or asks for confirmation and discards the ride.
 */
package tw.com.prinevia.ridelifegc.biking

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.SerializedSubject
import rx.subscriptions.CompositeSubscription
import tw.com.prinevia.preferences.PreferencesUtils
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.RideLifeGCApp
import tw.com.prinevia.ridelifegc.databinding.BikingBinding
import tw.com.prinevia.ridelifegc.biking.listener.BikingPauseListener
import tw.com.prinevia.ridelifegc.biking.listener.BikingStatsReceiver
import tw.com.prinevia.ridelifegc.biking.listener.BikingStopListener
import tw.com.prinevia.ridelifegc.biking.service.BikingDataSource
import tw.com.prinevia.ridelifegc.biking.service.BikingRouteManager
import tw.com.prinevia.ridelifegc.home.HomeActivity
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.biking.history.BikingHistory
import tw.com.prinevia.ridelifegc.model.log.EventLogger
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookConstants
import tw.com.prinevia.ridelifegc.model.setting.Setting
import tw.com.prinevia.ridelifegc.news.BikingNewsActivity
import tw.com.prinevia.ridelifegc.utils.GsonUtils
import tw.com.prinevia.ridelifegc.utils.delegate.DelegateKeys
import tw.com.prinevia.ridelifegc.utils.device.DeviceInfoProvider
import tw.com.prinevia.ridelifegc.utils.error.UnauthorizedException
import tw.com.prinevia.ridelifegc.utils.network.NetworkUtils
import tw.com.prinevia.ridelifegc.utils.storage.RecordStore
import tw.com.prinevia.ridelifegc.utils.upload.PendingUploader
import tw.com.prinevia.ridelifegc.utils.voice.ForegroundNotifier
import tw.com.prinevia.ridelifegc.utils.ui.BikingOverlay
import tw.com.prinevia.ridelifegc.utils.ui.makeAlertDialog
import tw.com.prinevia.ridelifegc.utils.ui.makeProgressDialog
import tw.com.prinevia.ridelifegc.utils.ui.makeSingleButtonDialog
import tw.com.prinevia.ridelifegc.utils.ui.makeToast
import tw.com.prinevia.ridelifegc.viewmodel.bike.BikingViewModel

class BikingActivity : BaseActivity() {
    private lateinit var binding: BikingBinding

    private lateinit var setting: Setting

    /**
     * Guards the route setup so it runs at most once per instance, because stateSubject can
     * deliver false more than once: its initial value, then the value sent when the overlay
     * finishes.
     */
    private var restoringRoute: Boolean = false

    /**
     * The three listener fields are nullable and called with ?., so any event that arrives while
     * one is unset is silently dropped.
     */
    var statsReceiver: BikingStatsReceiver? = null

    var pauseListener: BikingPauseListener? = null

    var stopListener: BikingStopListener? = null

    private val viewModel: BikingViewModel = BikingViewModel()

    private val destroySubscriptions: CompositeSubscription = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_biking)

        setting = PreferencesUtils.read(Setting::class.java, this)

        // When a ride is already under way (for example after the activity is recreated), the data
        // source is not prepared again and no countdown is shown.
        if (!BikingDataSource.isStarted()) {
            BikingDataSource.prepare()

            setupWindowOverlay()
        }

        // Controls are wired before subscribeToRestoreRoute runs; by then setupWindowOverlay may
        // already have pushed true, so route loading waits for the countdown.
        setupControls()

        subscribeToRestoreRoute()

        Log.i(TAG, "onCreate: $this")
    }

    override fun onResume() {
        super.onResume()

        subscribeToService()

        showFragmentForState()

        // Status 2 is the paused state, as the status stream handler below shows.
        binding.setPaused(BikingDataSource.getStatus() == 2)

        Log.i(TAG, "onResume: ")
    }

    override fun onPause() {
        super.onPause()

        unsubscribeFromService()

        Log.i(TAG, "onPause: $this")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy: $this")

        // Clearing unsubscribes any upload still in flight, which fires the doOnUnsubscribe
        // cleanup in saveHistory: it dismisses the dialog, stops the ride and removes the stored
        // record.
        destroySubscriptions.clear()
    }

    /**
     * Finishing is deferred until stateSubject holds false. The BehaviorSubject replays its latest
     * value, so outside the countdown this runs at once; during the countdown it runs when the
     * overlay ends. Each call adds its own unstored subscription, which opens HomeActivity with
     * CLEAR_TOP and SINGLE_TOP before the real finish.
     */
    override fun finish() {
        stateSubject
                .subscribe({ isStart ->
                    if (!isStart) {
                        startActivity(HomeActivity.createIntent(
                                this,
                                false,
                                false,
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))

                        super.finish()
                    }
                }, { it.printStackTrace() })
    }

    /**
     * Both fragments are built once with the shared view model and reused by every replace and
     * every listener callback, so their state survives pause and resume switches.
     */
    private var runningFragment: BikingRunningFragment = BikingRunningFragment.newInstance(viewModel)

    private var pausedFragment: BikingPausedFragment = BikingPausedFragment.newInstance(viewModel)

    /**
     * The initial false means "no countdown running". Serializing allows onNext from the overlay
     * callbacks without concurrent emissions.
     */
    private var stateSubject: SerializedSubject<Boolean, Boolean> = BehaviorSubject.create<Boolean>(false).toSerialized()

    /**
     * Cleared, not unsubscribed, in onPause, so the same CompositeSubscription can accept new
     * subscriptions on the next onResume.
     */
    private val pauseSubscriptions: CompositeSubscription = CompositeSubscription()

    private fun subscribeToService() {
        // View data is handled on an IO thread and dropped while the consumer is behind. retry()
        // resubscribes on every upstream error, so the error callback here is effectively not
        // reached for stream failures.
        BikingDataSource.viewDataStream()
                .observeOn(Schedulers.io())
                .onBackpressureDrop() // 背壓（back pressure）時丟棄資料
                .retry()
                .subscribe(
                        {
                            if (it != null) {
                                statsReceiver?.onViewDataChanged(it)
                            }
                        },
                        { it.printStackTrace() })
                .let { pauseSubscriptions.add(it) }

        // Handled on the main thread because both branches animate views and swap the bound paused
        // flag; status values other than 1 and 2 are ignored.
        BikingDataSource.statusStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // 1: 騎乘中, 2: 暫停
                            when (it) {
                                1 -> {
                                    // Unlike the pause branch, this does not clear the paused flag
                                    // directly; animateResumeIn clears it when its animation ends.
                                    animateResumeIn()
                                    stopListener?.onFragmentChanged(runningFragment)
                                }
                                2 -> {
                                    binding.setPaused(true)
                                    animatePauseIn()
                                    pauseListener?.onFragmentChanged(pausedFragment)
                                }
                            }
                        },
                        { it.printStackTrace() })
                .let { pauseSubscriptions.add(it) }

        // The signal and warning subjects have no observeOn, so the view model receives values on
        // whatever thread those subjects emit from.
        BikingDataSource.signalSubject().subscribe(
                { viewModel.setSignal(it) },
                { it.printStackTrace() })
                .let { pauseSubscriptions.add(it) }

        BikingDataSource.warningSubject().subscribe(
                { viewModel.setWarning(it) },
                { it.printStackTrace() }
        )
                .let { pauseSubscriptions.add(it) }
    }

    private fun unsubscribeFromService() {
        pauseSubscriptions.clear()
    }

    /**
     * The subscriber fires only when no countdown is running, the launching intent carries a
     * routebook ID, and no route has been set up yet. It resets any previous route and progress,
     * loads and starts navigating the given route, and opens the map screen one second later.
     */
    private fun subscribeToRestoreRoute() {
        stateSubject
                .subscribe({ isStart ->
                    if (!isStart && intent.hasExtra(RoutebookConstants.ID) && !restoringRoute) {
                        Log.i(TAG, "設置路書")
                        BikingRouteManager.clearRoute()
                        BikingRouteManager.clearProgress()

                        val routeId = intent.getStringExtra(RoutebookConstants.ID)
                        BikingRouteManager.loadRoute(routeId)
                        BikingRouteManager.startNavigation()

                        restoringRoute = true

                        Handler().postDelayed({
                            startActivity(BikingMapActivity.createIntent(
                                    this,
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            ))
                        }, 1000)
                    }
                }, { it.printStackTrace() })
    }

    /**
     * If the decor view is not a ViewGroup, no overlay is shown and stateSubject stays false, so
     * finish and route setup proceed immediately.
     */
    private fun setupWindowOverlay() {
        val rootView = window.decorView

        if (rootView is ViewGroup) {
            val overlay = BikingOverlay(this, rootView, 3)

            // Set to true before the overlay is shown, so any finish() or route setup that arrives
            // meanwhile waits for the countdown to end.
            stateSubject.onNext(true)

            overlay.setOnFinishListener(object : BikingOverlay.OnFinishListener {
                override fun onFinish() {
                    BikingDataSource.markState("unBiking")
                    stateSubject.onNext(false)
                }
            })

            // Countdown voice prompts are attached only when the distance TTS setting is on;
            // otherwise the overlay counts down silently.
            if (setting.isTtsDistance) {
                overlay.setOnCountdownListener(object : BikingOverlay.OnCountdownListener {
                    override fun onCount(progress: Int) {
                        speakTtsMessage(progress)
                    }
                })
            }

            overlay.show()
        }
    }

    /**
     * replace() rather than add() means repeated onResume calls swap the single content fragment
     * instead of stacking copies.
     */
    private fun showFragmentForState() {
        val transaction = supportFragmentManager.beginTransaction()

        when (BikingDataSource.getStatus()) {
            // Status 0 and 1 both use the running fragment. Any other status adds nothing before
            // commit().
            0,
            1 -> transaction.replace(R.id.biking_content, runningFragment)
            2 -> transaction.replace(R.id.biking_content, pausedFragment)
        }

        transaction.commit()
    }

    /**
     * Restart sets the status to 1 and clears the manual-pause flag. Pause and stop use
     * progress-finish listeners, so they act only when the button's progress completes. Each
     * manual action is logged with the session ID and device parameters.
     */
    private fun setupControls() {
        binding.restartButton.setOnClickListener {
            BikingDataSource.setStatus(1)

            BikingDataSource.setManualPause(false)

            animateResumeIn()
            stopListener?.onFragmentChanged(runningFragment)

            EventLogger.log(
                    BikingDataSource.sessionId(), "manual_restore",
                    buildLogParams(), BikingDataSource.isStarted())
        }

        binding.pauseButton.setProgressFinishListener {
            BikingDataSource.setStatus(2)

            BikingDataSource.setManualPause(true)

            binding.setPaused(true)

            animatePauseIn()
            pauseListener?.onFragmentChanged(pausedFragment)

            //手動暫停
            EventLogger.log(
                    BikingDataSource.sessionId(), "manual_pause",
                    buildLogParams(), BikingDataSource.isStarted())
        }

        // The running fragment itself serves as the pause button's plain click listener.
        binding.pauseButton.setOnClickListener(runningFragment)

        binding.stopButton.setProgressFinishListener {
            // When the view model reports that the ride can be saved, the history is uploaded.
            // Otherwise the user is asked to confirm stopping without saving. A synchronous
            // exception from saveHistory stops the ride, discards the stored record, shows an
            // error toast and leaves.
            if (viewModel.canSave()) {
                try {
                    saveHistory(BikingDataSource.startDateTime(), viewModel.durationText())
                } catch (e: Exception) {
                    e.printStackTrace()
                    BikingDataSource.stopBiking()
                    RecordStore.remove(DelegateKeys.BikingRecordHolder.first)
                    applicationContext.makeToast(getString(R.string.bikingHeavyError)).show()
                    finish()
                }

            } else {
                showStopDialog()
            }
        }

        // The restart button's clicks come through this touch listener, which calls performClick
        // on ACTION_UP.
        binding.restartButton.setOnTouchListener(touchListener)
    }

    /**
     * Confirming stops the ride and removes the stored record before finishing. The negative
     * action is null, so cancelling simply leaves the ride as it was.
     */
    private fun showStopDialog() {
        makeAlertDialog(
                this,
                getString(R.string.bikingStopCheckTitle),
                getString(R.string.bikingStopCheckMessage),
                DialogInterface.OnClickListener { dialogInterface, i ->
                    dialogInterface.dismiss()
                    BikingDataSource.stopBiking()
                    RecordStore.remove(DelegateKeys.BikingRecordHolder.first)
                    finish()
                },
                null
        ).show()


    }

    /**
     * Slides the restart and stop buttons in and hides the pause button. The paused flag itself is
     * set by the caller before this runs.
     */
    private fun animatePauseIn() {
        val restartEnter = AnimationUtils.loadAnimation(this, R.anim.restart_translate_right_to_left)
        val stopEnter = AnimationUtils.loadAnimation(this, R.anim.stop_translate_left_to_right)
        val pauseLeave = AnimationUtils.loadAnimation(this, R.anim.pause_translate_hide)

        binding.restartButton.startAnimation(restartEnter)
        binding.stopButton.startAnimation(stopEnter)
        binding.pauseButton.startAnimation(pauseLeave)
    }

    private fun animateResumeIn() {
        val restartEnter = AnimationUtils.loadAnimation(this, R.anim.restart_translate_left_to_right)
        val stopEnter = AnimationUtils.loadAnimation(this, R.anim.stop_translate_right_to_left)

        binding.restartButton.startAnimation(restartEnter)
        binding.stopButton.startAnimation(stopEnter)

        // The paused flag is cleared only when the restart slide finishes, so the paused layout
        // stays bound while the buttons move.
        restartEnter.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.setPaused(false)
            }

        })
    }

    /**
     * The tts4 prompt is spoken only when distance TTS is enabled. A progress dialog covers the
     * upload, which sends the start time, duration text, current route ID and session ID.
     */
    private fun saveHistory(dateTime: String, duration: String) {
        if (setting.isTtsDistance) {
            val voiceContent = getString(R.string.tts4)
            ForegroundNotifier.speak(voiceContent)
        }

        val progressDialog = makeProgressDialog(
                this,
                getString(R.string.bikingStopProgressTitle),
                getString(R.string.bikingStopProgressContent)).apply { show() }

        viewModel.uploadHistory(dateTime, duration, BikingRouteManager.currentRouteId(), BikingDataSource.sessionId())
                .lift(BaseApiModel.forActivity<BikingHistory>(this))
                .doOnUnsubscribe {
                    Log.i(TAG, "doOnUnsubscribe")
                    progressDialog.dismiss()
                    BikingDataSource.stopBiking()
                    RecordStore.remove(DelegateKeys.BikingRecordHolder.first)
                }
                .subscribe({ history ->
                    (application as RideLifeGCApp).setLatestHistory(history)

                    // After a successful upload, any earlier uploads still pending are flushed,
                    // but only when the network is available.
                    if (NetworkUtils.isAvailable() && PendingUploader.hasPending()) {

                        PendingUploader.upload()
                    }

                    // Any medal leads to the honor screen. Otherwise the news screen opens with
                    // editing enabled and a flag to return home.
                    val targetActivity = if (history.medals.size > 0) {
                        Intent(this, BikingHonorActivity::class.java)
                    } else {
                        Intent(this, BikingNewsActivity::class.java)
                                .putExtra("isCanEdit", true)
                                .putExtra("backHome", true)
                    }

                    startActivity(targetActivity)
                    // Calling super.finish() directly skips the overridden finish, so no
                    // HomeActivity is started and stateSubject is not consulted.
                    super.finish()
                }, { error ->
                    error.printStackTrace()

                    // An unauthorized error goes home with the second HomeActivity flag set to
                    // true. Any other error shows a dialog whose button runs the overridden
                    // finish().
                    if (error is UnauthorizedException) {
                        startActivity(HomeActivity.createIntent(
                                this,
                                false,
                                true,
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        ))
                    } else {
                        makeSingleButtonDialog(this,
                                getString(R.string.warning),
                                getString(R.string.bikingUploadFailMessage),
                                getString(android.R.string.yes),
                                DialogInterface.OnClickListener { dialogInterface, i -> finish() }
                        ).show()
                    }
                })
                .let { destroySubscriptions.add(it) }
    }

    /**
     * Always returns true, consuming every touch event. The press and release scale animations run
     * only on DOWN and UP, and the click is triggered on every UP.
     */
    private val touchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.isPressed = true
                v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.biking_state_button_scale_down))
            }

            MotionEvent.ACTION_UP -> {
                v.isPressed = false
                v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.biking_state_button_scale_up))

                v.performClick()
            }
        }

        return@OnTouchListener true
    }

    /**
     * Builds a JSON string from the base device parameters plus battery, GPS strength, app
     * version, model, SDK level and process ID. Latitude and longitude fall back to -999.0 when
     * the view model has no latest view data.
     */
    private fun buildLogParams(): String {
        val baseParams = DeviceInfoProvider.baseLogParams()
        baseParams.put("electricity", DeviceInfoProvider.batteryLevel().toString())
        baseParams.put("gps_strength", viewModel.gpsStrength().toString())
        baseParams.put("app_version", "1.4.0")
        baseParams.put("phone_model", Build.MODEL)
        baseParams.put("os_version", Build.VERSION.SDK_INT.toString())
        baseParams.put("pid", Process.myPid().toString())
        val latitude = viewModel.latestViewData()?.latitude ?: -999.0
        val longitude = viewModel.latestViewData()?.longitude ?: -999.0
        baseParams.put("latitude", latitude.toString())
        baseParams.put("longitude", longitude.toString())
        return GsonUtils.gson().toJson(baseParams)
    }

    // 倒數語音
    private fun speakTtsMessage(progress: Int) {
        // The countdown progress maps 0 to tts10, 1 to tts9, 2 to tts8 and 3 to tts7. Any other
        // progress yields an empty message, which is still passed to speak.
        val voice = when (progress) {
            0 -> {
                getString(R.string.tts10)
            }
            1 -> {
                getString(R.string.tts9)
            }
            2 -> {
                getString(R.string.tts8)
            }
            3 -> {
                getString(R.string.tts7)
            }
            else -> {
                ""
            }
        }

        ForegroundNotifier.speak(voice, false)
    }

    companion object {
        private const val TAG = "BikingActivity"

        @JvmStatic
        fun createIntent(context: Context, flags: Int, routeId: String? = null): Intent {
            return Intent(context, BikingActivity::class.java).apply {

                this.addFlags(flags)

                if (routeId != null) {
                    this.putExtra(RoutebookConstants.ID, routeId)
                }
            }
        }
    }
}
