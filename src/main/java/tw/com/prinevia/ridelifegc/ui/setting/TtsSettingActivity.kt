/*
 * Shows the voice-announcement settings and sends each user action to TtsSettingViewModel. The
 * switch turns mileage announcements on or off and logs the change to analytics. Three rows pick
 * the announcement distance, and another row opens a voice picker. The voice picker also drives
 * TtsEngine directly, so each chosen voice is played at once as a preview.
 */
package tw.com.prinevia.ridelifegc.ui.setting

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.TtsSettingBinding
import tw.com.prinevia.ridelifegc.analytics.AnalyticsTracker
import tw.com.prinevia.ridelifegc.tts.TtsEngine
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.util.DialogUtils

class TtsSettingActivity : BaseActivity() {
    companion object {
        private val TAG = TtsSettingActivity::class.java.simpleName
    }

    private lateinit var binding: TtsSettingBinding
    private val mViewModel: TtsSettingViewModel by viewModel()
    private val analytics: AnalyticsTracker by inject()
    /**
     * The same engine the preview plays through, so its voice type is changed here as well as in
     * the view model.
     */
    private val ttsManager: TtsEngine by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tts_setting)
        setSupportActionBar(binding.includedTitleBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.lifecycleOwner = this
        // The layout binds to the view model as its presenter and uses this activity as lifecycle
        // owner so LiveData bindings update.
        binding.presenter = mViewModel
        setupListeners()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The toolbar Up arrow simply closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupListeners() {
        // The analytics value is the boolean as a string, "true" or "false".
        binding.switchEnable.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.setTtsDistance(isChecked)
            analytics.logEvent(
                "VoiceSettingMileageSwitch",
                mapOf(
                    "switch" to isChecked.toString()
                )
            )
        }

        binding.dividerSix.setOnClickListener {
            showVoiceDialog()
        }

        binding.dividerTwo.setOnClickListener {
            // Each row passes a fixed distance: dividerTwo gives 1, dividerOne gives 5 and
            // dividerThree gives 10.
            mViewModel.setDistance(1)
        }

        binding.dividerOne.setOnClickListener {
            mViewModel.setDistance(5)
        }

        binding.dividerThree.setOnClickListener {
            mViewModel.setDistance(10)
        }

    }

    private fun showVoiceDialog() {
        DialogUtils.showThreeChoiceDialog(
            this, getString(R.string.dialogTtsVoiceTitle),
            getString(R.string.dialogDetermine),
            getString(R.string.dialogCancel),
            DialogInterface.OnClickListener { _, which ->
                val voiceType = mViewModel.getVoiceTypeName(which)
                // The item index is turned into a voice type name, which is recorded as selected
                // and applied to the engine before the audition text is spoken.
                mViewModel.setSelectedVoiceType(voiceType)
                ttsManager.setVoiceType(voiceType)
                val mMessage = getString(R.string.ttsSettingAudition)
                ttsManager.speak(mMessage)
            },
            DialogInterface.OnClickListener { _, _ ->
                mViewModel.saveVoiceType()
            },
            null,
            mViewModel.getVoiceTypeIndex(),
            *resources.getStringArray(R.array.ttsSettingVoiceItem))
            .show()
    }
}
