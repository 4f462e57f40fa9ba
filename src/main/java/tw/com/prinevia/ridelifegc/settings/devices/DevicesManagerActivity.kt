/*
 * A screen listing device types, where choosing one starts a scan for that device. A bike status
 * scan that is already running is stopped first. Selecting an entry stores the index in the view
 * model, then either requests location permission and scans, or asks to turn on Bluetooth. In the
 * second case onActivityResult picks up the flow using the stored index. A successful scan shows
 * ScanDialogFragment, whose listener runs the refresh action to push the scanned device into the
 * adapter. One Realm instance, opened when the activity is built, backs the view model and is
 * closed in onDestroy.
 */
package tw.com.prinevia.ridelifegc.settings.devices

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import io.realm.Realm
import tw.com.prinevia.ridelifegc.BaseActivity
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.biking.data.BikingDataSource
import tw.com.prinevia.ridelifegc.databinding.DevicesManagerBinding
import tw.com.prinevia.ridelifegc.utils.bluetooth.BluetoothUtils
import tw.com.prinevia.ridelifegc.utils.ui.DeviceItemAnimator
import tw.com.prinevia.ridelifegc.utils.ui.DialogUtils
import tw.com.prinevia.ridelifegc.viewmodel.devices.DevicesManagerViewModel

class DevicesManagerActivity : BaseActivity() {
    companion object {
        private const val REQUEST_CODE : Int = 274
    }

    /**
     * Nullable, so every access below uses safe calls. If it is null, no toolbar or list is set
     * up.
     */
    private var binding: DevicesManagerBinding? = null

    private lateinit var model: DevicesManagerViewModel
    private lateinit var adapter: DevicesAdapter
    /**
     * Obtained when the activity object is constructed, before onCreate runs. It is handed to the
     * view model and closed in onDestroy, so the model must not touch it after that.
     */
    private val realm : Realm = Realm.getDefaultInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_devices_manager)
        binding?.toolbarLayout?.toolbar?.let { setSupportActionBar(it) }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // Stops a scan such as the one SettingOptionActivity starts on resume, before this screen
        // runs its own device scans.
        BikingDataSource.BikeStatus.stopScan()

        model = DevicesManagerViewModel(this, realm)
        adapter = DevicesAdapter(
                model.deviceTypes(),
                model,
                createDeviceSelectAction())
        binding?.deviceManagerRecycler?.apply {
            layoutManager = LinearLayoutManager(this@DevicesManagerActivity)
            // Qualified with the activity, because inside apply a bare adapter refers to the
            // RecyclerView's own property.
            adapter = this@DevicesManagerActivity.adapter
            itemAnimator = DeviceItemAnimator()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only the Bluetooth enable request is handled. RESULT_OK continues with the index
            // that selectDevice stored before the prompt, and any other result shows the cannot
            // scan dialog.
            REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                requestPermissionAndScan(model.selectedIndex())
            } else {
                // Prompt for alert that this operation cannot be performed if Bluetooth
                // is not turned on
                val dialog = DialogUtils.createDialog(this,
                        getString(R.string.devicesManagerCannotScanTitle),
                        getString(R.string.devicesManagerCannotScanMessage),
                        getString(R.string.devicesManagerCannotScanButton),
                        null)
                dialog.show()
            }
        }
    }

    private fun createDeviceSelectAction() : (index: Int) -> Unit {
        // The selection is stored first, so it survives the round trip through the Bluetooth
        // prompt and can be read back with selectedIndex.
        return { index: Int ->
            model.selectDevice(index)
            if (BluetoothUtils.isEnabled()) {
                requestPermissionAndScan(index)
            } else {
                // Opens the system prompt to turn on Bluetooth. Its result comes back to
                // onActivityResult under REQUEST_CODE.
                startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_CODE)
            }
        }
    }

    private fun requestPermissionAndScan(index: Int) {
        val manager = com.solnolix.rxpermission.PermissionRequester.obtain(this)
                .newBuilder()
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION,
                   Manifest.permission.ACCESS_COARSE_LOCATION
                )
        val rationale = getString(R.string.devicesManagerGetPermission)
        // allGranted emits true only when both location permissions are granted. When false,
        // nothing happens, with no scan and no dialog.
        manager.rationale(rationale, false, null, R.style.AppTheme_Dialog)
                .allGranted()
                .subscribe({
                    if (it) {
                        model.startScan(index)
                        // The listener gets the model and the refresh action, so the dialog can
                        // update the list when scanning ends.
                        val dialog = ScanDialogFragment.newInstance(
                                model.deviceName(index),
                                getString(R.string.devicesManagerScanCancel),
                                ScanDialogListener(model, createRefreshAction()))
                        // The dialog is added without a container under the tag ScanDialog. commit
                        // schedules the transaction instead of running it at once.
                        supportFragmentManager
                                .beginTransaction()
                                .add(dialog, "ScanDialog")
                                .commit()
                    }
                }, {
                    it.printStackTrace()
                })
    }

    private fun createRefreshAction() : () -> Unit {
        return {
            // Reads the selected index and the scanned device from the model at call time, not
            // when the action was created, and passes both to adapter.f.
            adapter.f(model.selectedIndex(), model.scannedDevice())
        }
    }
}
