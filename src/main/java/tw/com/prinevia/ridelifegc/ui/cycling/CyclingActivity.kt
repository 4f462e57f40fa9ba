/*
 * Base screen for a ride: it builds the data-bound layout, wires the skip, end and start buttons,
 * and turns view-model events into dialogs, navigation, speech and controller calls. createIntent
 * picks the concrete screen from the sport type, and subclasses supply the view model and the
 * bound-service hook. When the cycling service connects, its current screen state sets the paused
 * flag, and later state changes run the show or hide animations for the controls. Holding the end
 * button pauses the controller and uploads its snapshot. The view model then answers with finish,
 * reset, mismatch or upload-failure events, each handled here.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.inject
import tw.com.prinevia.cycling.state.ScreenState
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.ActivityCyclingBinding
import tw.com.prinevia.ridelifegc.model.cycling.Record
import tw.com.prinevia.ridelifegc.tts.TtsEngine
import tw.com.prinevia.ridelifegc.ui.biking.ObtainHonorActivity
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailActivity
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.util2.setUpToast

abstract class CyclingActivity : BaseCyclingActivity() {

    companion object {
        private val TAG = CyclingActivity::class.java.simpleName

        @JvmStatic fun createIntent(context: Context, sportType: Byte): Intent {
            // Only 2 and 3 are accepted; for example 3 opens BikeTrainerCyclingActivity, and any
            // other byte throws before an Intent is built.
            val activity = when (sportType) {
                2.toByte() -> OutdoorCyclingActivity::class.java
                3.toByte() -> BikeTrainerCyclingActivity::class.java
                else -> throw IllegalArgumentException("Unknown sport type: $sportType")
            }
            return Intent(context, activity).putExtra("CYCLING_TYPE", sportType)
        }
    }

    protected lateinit var binding: ActivityCyclingBinding

    private val progress: ProgressDialogFragment by lazy { ProgressDialogFragment() }

    protected val ttsManager: TtsEngine by inject()

    private fun showUploadFailDialog() {
        alert {
            setMessage(R.string.dialog_cycling_record_upload_fail)
            // Calls the superclass finish directly, so any finish override in this class or its
            // subclasses is skipped; the dialog cannot be cancelled, so OK is the only way out.
            setNegativeButton(R.string.dialog_ok) { _, _ -> super@CyclingActivity.finish() }
            setCancelable(false)
        }
    }


    private fun showControlsAnimation() {
        // The guard stops a second run while already paused; a null paused value passes both this
        // guard and the one in hideControlsAnimation.
        if (viewModel.getPausedState().value == true) return
        // Paused is set at once here, but hideControlsAnimation clears it only when the skip
        // button's animation ends.
        viewModel.setPaused(true)
        binding.skipButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.restart_translate_right_to_left))
        binding.endButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.stop_translate_left_to_right))
        binding.startButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pause_translate_hide))
    }

    private fun hideControlsAnimation() {
        if (viewModel.getPausedState().value == false) return
        binding.skipButton
                .startAnimation(AnimationUtils.loadAnimation(this, R.anim.restart_translate_left_to_right)
                        .apply {
                            setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {
                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    viewModel.setPaused(false)
                                }

                                override fun onAnimationRepeat(animation: Animation?) {
                                }
                            })
                        })
        binding.endButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.stop_translate_right_to_left))
    }

    override fun unbindCyclingService() {
        // onServiceConnected adds a fresh observer on each connection, so removing them here keeps
        // a rebind from stacking duplicate observers.
        cyclingController?.connectionState?.removeObservers(this)
        super.unbindCyclingService()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cycling) as ActivityCyclingBinding
        binding.setLifecycleOwner(this@CyclingActivity)
        binding.viewModel = viewModel


        setUpToast(viewModel.successToastLiveData, viewModel.errorToastResIdLiveData, viewModel.errorToastLiveData)

        // 以觸控事件處理按下與放開時的縮放動畫及點擊
        binding.skipButton.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.isPressed = true
                    v.startAnimation(AnimationUtils.loadAnimation(this@CyclingActivity, R.anim.biking_state_button_scale_down))
                }
                MotionEvent.ACTION_UP -> {
                    v.isPressed = false
                    v.startAnimation(AnimationUtils.loadAnimation(this@CyclingActivity, R.anim.biking_state_button_scale_up))
                    // The listener returns true and consumes every event, so the click is
                    // delivered only through this performClick on release.
                    v.performClick()
                }
            }
            true
        }

        viewModel.booleanLiveData.observe(this@CyclingActivity, EventObserver {
            // The dismiss looks the dialog up by tag first and falls back to the lazy instance, so
            // a dialog restored by the fragment manager after recreation is the one closed.
            if (it) progress.show(supportFragmentManager, "DIALOG_PROGRESS") else (supportFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progress).dismiss()
        })

        viewModel.events.observe(this@CyclingActivity, EventObserver {
            // Any value on events stops the controller; onServiceConnected checks the same
            // LiveData to avoid reconnecting after that.
            cyclingController?.stop()
        })

        binding.endButton.progressFinishListener = {
            cyclingController?.let {
                // The ride is paused first so the snapshot is not updated while it is being uploaded.
                it.pause()
                viewModel.uploadRecord(it.recordSnapshot)
            }
        }

        binding.startButton.progressFinishListener = {
            cyclingController?.pause()
        }

        viewModel.getFinishEvent().observe(this@CyclingActivity, EventObserver { super@CyclingActivity.finish() })
        viewModel.getResetEvent().observe(this@CyclingActivity, EventObserver { cyclingController?.resume() })
        viewModel.getMismatchEvent().observe(this@CyclingActivity, EventObserver { showStopDialog(it) })
        viewModel.getNewsHonorsEvent().observe(this@CyclingActivity, EventObserver {
            startActivity(ObtainHonorActivity.createIntent(this@CyclingActivity, it))
        })

        viewModel.getNewsDetailEvent().observe(this@CyclingActivity, EventObserver {
            startActivity(NewsDetailActivity.createIntent(this@CyclingActivity, it))
        })

        viewModel.getUploadErrorEvent().observe(this@CyclingActivity, EventObserver {
            showUploadFailDialog()
        })

        viewModel.getToastEvent().observe(this@CyclingActivity, EventObserver {
            ttsManager.speak(getString(it))
        })
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // Once a stop event has been posted, the connection is ignored entirely, so no state is
        // read and no observer is added.
        if (viewModel.events.value != null) return
        super.onServiceConnected(name, binder)
        // The double-bang assumes super.onServiceConnected has set cyclingController; a null here
        // throws.
        val initState = cyclingController!!.connectionState.value?.peekContent()
        onCyclingServiceBound(name, binder, initState)
        // The controls start in the paused layout only for Idle or Ready; for example Loading
        // gives paused false, so the play controls show without animation.
        viewModel.setPaused(initState == ScreenState.Idle || initState == ScreenState.Ready)

        cyclingController!!.connectionState.observe(this@CyclingActivity, EventObserver {
            onCyclingStatusChanged(it)
            when (it) {
                // Loading slides the controls back out, while Ready or Idle brings them in; other
                // states only reach onCyclingStatusChanged.
                ScreenState.Loading -> hideControlsAnimation()
                ScreenState.Ready, ScreenState.Idle -> showControlsAnimation()
                else -> {}
            }
        })
    }

    abstract fun onCyclingServiceBound(name: ComponentName?, binder: IBinder?, status: ScreenState?)

    protected open fun onCyclingStatusChanged(cyclingStatus: ScreenState) {
    }

    abstract override val viewModel: CyclingRecordViewModel

    private fun showStopDialog(pair: Pair<Int, Record>) {
        alert {
            setMessage(pair.first)
            setPositiveButton(R.string.dialog_end) { _, _ ->
                cyclingController?.let {
                    // The record is saved only while a controller is bound, though the controller
                    // itself is not used; the negative button just closes the dialog and the ride
                    // continues.
                    viewModel.saveRecord(pair.second)
                }
            }
            setNegativeButton(R.string.dialog_continue_motion, null)
            setCancelable(false)
        }
    }

}
