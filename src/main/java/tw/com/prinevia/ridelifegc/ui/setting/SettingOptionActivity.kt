/*
 * Shows the settings menu, a list of rows bound to BikingSettingViewModel. Most rows start another
 * screen, such as device management, bike choice, voice prompts, bike computer or trainer
 * connection, and one toggles continued biking in place. Each time the screen resumes, including
 * after returning from those screens, the view model reloads voice prompts, the bike and the
 * device name so the rows show current values.
 */
package tw.com.prinevia.ridelifegc.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.databinding.SettingOptionBinding
import tw.com.prinevia.ridelifegc.ui.base.BaseActivity
import tw.com.prinevia.ridelifegc.ui.device.BikeComputerConnectActivity
import tw.com.prinevia.ridelifegc.ui.device.BikeTrainerConnectActivity
import tw.com.prinevia.ridelifegc.ui.device.DevicesManagerActivity
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikesActivity

class SettingOptionActivity : BaseActivity() {

    companion object {
        private val TAG: String = SettingOptionActivity::class.java.simpleName
    }

    private lateinit var binding: SettingOptionBinding
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    private val viewModelDelegate: BikingSettingViewModel by viewModel()

    private fun getViewModel() = viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<SettingOptionBinding>(this, R.layout.activity_setting_option).apply {
            setSupportActionBar(this.includedLayout.toolbar)
            // The up arrow enabled here is handled in onOptionsItemSelected, where it closes this
            // screen.
            if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            lifecycleOwner = this@SettingOptionActivity
            viewModel = getViewModel()
        }
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /**
     * A null item or any id other than home falls through to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when {
            item != null && item.itemId == android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }


    /**
     * onResume runs after onCreate and again on each return from a screen opened below, so values
     * changed there are reloaded; doing this only in onCreate would leave them stale.
     */
    override fun onResume() {
        super.onResume()
        getViewModel().updateVoicePrompts()
        getViewModel().loadBike()
        getViewModel().updateDeviceName()
    }

    /**
     * Must run after binding is assigned in onCreate, since each row is read from the lateinit
     * binding.
     */
    private fun bindClickListeners() {
        binding.settingOptionDeviceManager.setOnClickListener { startActivity(Intent(this, DevicesManagerActivity::class.java)) }
        binding.settingOptionSelectBike.setOnClickListener { startActivity(Intent(this, BikesActivity::class.java)) }
        binding.settingOptionSoundAlarm.setOnClickListener { startActivity(Intent(this, TtsSettingActivity::class.java)) }
        // settingOptionContinueBiking toggles a setting in place, while every other row opens a separate screen.
        binding.settingOptionContinueBiking.setOnClickListener { getViewModel().toggleContinueBiking() }
        binding.settingOptionBikeComputer.setOnClickListener { startActivity(Intent(this, BikeComputerConnectActivity::class.java)) }
        binding.settingOptionCyclingTrainer.setOnClickListener { startActivity(Intent(this, BikeTrainerConnectActivity::class.java)) }
    }
}
