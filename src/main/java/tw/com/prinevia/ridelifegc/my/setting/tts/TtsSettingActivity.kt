/*
 * Runs the voice-prompt settings screen by binding its layout to a TTSSettingViewModel and wiring
 * switches, distance buttons and a voice row to it. Switch changes go to the view model and are
 * also sent as analytics events with the new state. The voice row opens a list dialog that
 * previews the tapped voice through ForegroundNotifier, and the choice is applied only on confirm.
 * ForegroundNotifier is started in onCreate and stopped in onDestroy, each only when BikeStatus
 * reports no ride in progress.
 */
package tw.com.prinevia.ridelifegc.my.setting.tts

import androidx.lifecycle.ViewModelProviders
import android.content.DialogInterface
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.biking.status.BikeStatus
import tw.com.prinevia.ridelifegc.databinding.TtsSettingBinding
import tw.com.prinevia.ridelifegc.utils.analysis.Analytics
import tw.com.prinevia.ridelifegc.utils.analysis.AnalyticsEvent
import tw.com.prinevia.ridelifegc.utils.tts.ForegroundNotifier
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils
import tw.com.prinevia.ridelifegc.viewmodel.setting.TTSSettingViewModel

class TtsSettingActivity : BaseActivity() {
    companion object {
        private val TAG = "TtsSettingActivity"
    }

    private lateinit var binding: TtsSettingBinding
    private lateinit var viewModel: TTSSettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tts_setting)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // With a lifecycle owner set, bindings that observe LiveData refresh while this activity
        // is active.
        binding.setLifecycleOwner(this)

        viewModel = ViewModelProviders.of(this).get(TTSSettingViewModel::class.java)
        binding.setViewModel(viewModel)

        // The listeners call viewModel when they fire, so it is assigned before they are
        // installed.
        setupListeners()

        // The speech engine is shared with an ongoing ride, so only manage it here when not riding
        if (!BikeStatus.isRiding()) {
            ForegroundNotifier.start(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Uses the same riding check as onCreate.
        if (!BikeStatus.isRiding()) {
            ForegroundNotifier.stop()
        }
    }

    /**
     * Up closes the screen and reports the item handled, and every other item goes to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setupListeners() {
        // Each switch does two things: it updates the view model and it logs an analytics event
        // carrying the same checked value.
        binding.gpsSignalSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setGpsSignalEnabled(isChecked)
            Analytics.get(AnalyticsEvent::class.java)
                .setGpsSignal(isChecked)
                .send(applicationContext)
        }

        binding.distanceSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setDistanceEnabled(isChecked)
            Analytics.get(AnalyticsEvent::class.java)
                .setDistance(isChecked)
                .send(applicationContext)
        }

        binding.voiceLayout.setOnClickListener {
            showVoiceDialog()
        }

        // The three distance buttons pass fixed distances of 1, 5 and 10 kilometres.
        binding.distanceOneKm.setOnClickListener {
            viewModel.setDistanceKilometers(1)
        }

        binding.distanceFiveKm.setOnClickListener {
            viewModel.setDistanceKilometers(5)
        }

        binding.distanceTenKm.setOnClickListener {
            viewModel.setDistanceKilometers(10)
        }
    }

    /**
     * The index of the tapped item is mapped to a voice type by the view model, and the dialog
     * opens with the index from getVoiceTypeIndex preselected.
     */
    private fun showVoiceDialog() {
        DialogUtils.showListDialog(
            this
            , getString(R.string.dialogTtsVoiceTitle)
            , getString(R.string.dialogDetermine)
            , getString(R.string.dialogCancel)
            , DialogInterface.OnClickListener { _, which ->
                // 播放範例聲音
                ForegroundNotifier.playVoice(this, viewModel.voiceTypeForIndex(which))
                // Tapping an item only previews it, and applyVoiceType runs from the
                // positive-button listener below.
                val audition = getString(R.string.ttsSettingAudition)
                ForegroundNotifier.speak(audition)
            }
            , DialogInterface.OnClickListener { _, _ ->
                viewModel.applyVoiceType()
            }
            , null
            , viewModel.getVoiceTypeIndex()
            , resources.getStringArray(R.array.ttsSettingVoiceItem)
        ).show()
    }
}
