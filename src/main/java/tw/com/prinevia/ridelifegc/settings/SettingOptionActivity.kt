/*
 * A settings menu screen that shows the live status of the bike and opens the device manager,
 * favorite bike and voice prompt setting screens. onCreate binds the layout to
 * SettingOptionViewModel and wires the three buttons. Each onResume syncs the voice prompt
 * settings and refreshes bike info. It starts a bike scan only when conditions allow, and
 * subscribes to the primary and secondary status streams, which write into the binding. onPause
 * clears those subscriptions, so resume and pause must stay paired.
 */
package tw.com.prinevia.ridelifegc.settings

import androidx.lifecycle.ViewModelProviders
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.core.app.ActivityCompat
import android.view.MenuItem
import rx.subscriptions.CompositeSubscription
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.biking.data.BikingDataSource
import tw.com.prinevia.ridelifegc.databinding.SettingOptionBinding
import tw.com.prinevia.ridelifegc.my.setting.tts.TtsSettingActivity
import tw.com.prinevia.ridelifegc.settings.devices.DevicesManagerActivity
import tw.com.prinevia.ridelifegc.settings.favorite.FavoriteBikeActivity
import tw.com.prinevia.ridelifegc.utils.bluetooth.BluetoothUtils
import tw.com.prinevia.ridelifegc.viewmodel.setting.SettingOptionViewModel

class SettingOptionActivity : BaseActivity() {
    private lateinit var viewModel: SettingOptionViewModel
    private lateinit var binding: SettingOptionBinding
    /**
     * Holds the status subscriptions made in onResume. onPause calls clear rather than
     * unsubscribe, so the composite stays usable and the next onResume can add to it again.
     */
    private val subscriptions: CompositeSubscription = CompositeSubscription()

    companion object {
        private const val TAG = "SettingOptionActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_option)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Setup view model
        viewModel = ViewModelProviders.of(this).get(SettingOptionViewModel::class.java)
        // With a lifecycle owner set, the binding observes LiveData in its expressions only while
        // this activity is active.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        // Set click listeners for buttons
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()

        // 更新語音提示設定
        viewModel.syncVoicePrompts()

        // Scan for bikes
        // 只有有權限的時候才開始掃描
        val hasPermissions = hasLocationPermission()
        // The scan needs both location permissions and Bluetooth turned on. For example, with
        // Bluetooth off no scan starts, but bike info is still refreshed and the status streams
        // are still subscribed.
        val hasBluetoothEnabled = BluetoothUtils.isEnabled()
        
        if (hasPermissions && hasBluetoothEnabled) {
            // 如果有騎乘紀錄才掃描自行車
            if (viewModel.hasBicyclingRecords()) {
                BikingDataSource.BikeStatus.startScan()
            }
        }
        
        // 刷新自行車數據和圖片
        viewModel.refreshBikeInfo(this)

        // Subscribe for update
        subscriptions.add(
                BikingDataSource.BikeStatus.primaryStatus()
                        .subscribe({ binding.setPrimaryStatus(it) }, { it.printStackTrace() }))
        // Both streams are added on every resume, and clearing them in onPause keeps them from
        // piling up. An error is only printed, and that stream stays ended until the next resume
        // subscribes again.
        subscriptions.add(
                BikingDataSource.BikeStatus.secondaryStatus()
                        .subscribe({ binding.setSecondaryStatus(it) }, { it.printStackTrace() }))
    }

    override fun onPause() {
        super.onPause()

        // Un-subscribe for update
        subscriptions.clear()
    }

    // Navigation
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The toolbar up arrow closes this screen. Every other item falls through to the base
            // class.
            android.R.id.home -> { finish(); return true}
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Setup click listeners for devices manager, favorite bike and TTS setting buttons.
     */
    private fun setupClickListeners() {
        binding.devicesManager.setOnClickListener {
            startActivity(Intent(this, DevicesManagerActivity::class.java))
        }

        binding.favoriteBike.setOnClickListener {
            startActivity(Intent(this, FavoriteBikeActivity::class.java))
        }

        binding.ttsSetting.setOnClickListener {
            startActivity(Intent(this, TtsSettingActivity::class.java))
        }
    }

    /**
     * Checks whether the device currently has fine and coarse location permission.
     */
    private fun hasLocationPermission(): Boolean {
        // Both permissions must be granted. If either one is missing the result is false, and
        // onResume skips the scan.
        return ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED
    }
}
