/*
 * Bridges a device view model's Bluetooth and location-permission requests to Android UI. In
 * onCreate the activity observes the view model's bluetoothEnableRequest and permissionRequest
 * streams. The first opens the system enable-Bluetooth screen, whose reply returns through
 * onActivityResult to either the onBluetoothEnabled hook or a cannot-scan alert. The second asks
 * for fine location through EasyPermissions, whose results are passed back to this activity and
 * the view model, and onPermissionsDenied offers the app settings screen when the denial is
 * permanent.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.util2.alert

abstract class BaseScanActivity : AppCompatActivity(),
    EasyPermissions.PermissionCallbacks {

    companion object {
        /**
         * Request code matched in onActivityResult to recognise the reply from the
         * enable-Bluetooth screen; it must differ from the other request code this activity uses,
         * 17.
         */
        private const val REQUEST_ENABLE_BLUETOOTH = 274
    }


    /**
     * Supplied by subclasses and read in onCreate, so it must already be usable when this class's
     * onCreate runs.
     */
    abstract val viewModel: DeviceViewModel

    /**
     * Runs only after the user accepts the enable-Bluetooth prompt; subclasses override it to
     * continue once Bluetooth is on.
     */
    protected open fun onBluetoothEnabled() {
        // noop
    }

    // 17 is the request code of the location permission request
    private fun requestLocationPermission() = EasyPermissions.requestPermissions(
        PermissionRequest
            .Builder(
                this@BaseScanActivity,
                17,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .setRationale(R.string.devicesManagerGetPermission)
            .setPositiveButtonText(R.string.dialogDetermine)
            .setNegativeButtonText(R.string.dialogCancel)
            .setTheme(R.style.AppTheme_Dialog)
            .build()
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the enable-Bluetooth reply is handled here; other request codes go no further
            // than the superclass call.
            REQUEST_ENABLE_BLUETOOTH ->
                when (resultCode) {
                    Activity.RESULT_OK -> onBluetoothEnabled()
                    // Declining leaves Bluetooth off, so the user is told scanning cannot proceed;
                    // any other result code is ignored.
                    Activity.RESULT_CANCELED -> alert(CannotScanDialog)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both observers use the activity as lifecycle owner, so they are removed when it is
        // destroyed.
        viewModel.bluetoothEnableRequest.observe(this@BaseScanActivity, EventObserver {
            startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                REQUEST_ENABLE_BLUETOOTH
            )
        })

        viewModel.permissionRequest.observe(this@BaseScanActivity, EventObserver {
            requestLocationPermission()
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are dispatched to the view model and this activity as callback receivers.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, viewModel, this@BaseScanActivity)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (requestCode == 17) {
            // A plain denial needs nothing more, but once the user has chosen not to be asked
            // again the request dialog no longer appears, so the app settings screen is offered
            // instead.
            if (EasyPermissions.somePermissionPermanentlyDenied(this@BaseScanActivity, perms)) {
                AppSettingsDialog
                    .Builder(this@BaseScanActivity)
                    .setRequestCode(17)
                    .setPositiveButton(R.string.dialogDetermine)
                    .setNegativeButton(R.string.dialogCancel)
                    .setTitle(R.string.requirePermission)
                    .setRationale(getString(R.string.devicesManagerGetPermission))
                    .setThemeResId(R.style.AppTheme_Dialog)
                    .build()
                    .show()
            }
        }
    }



    /**
     * Written as a function over an AlertDialog.Builder so it can be handed to alert as the
     * dialog's setup.
     */
    private object CannotScanDialog : (AlertDialog.Builder) -> Unit {

        override fun invoke(builder: AlertDialog.Builder) {
            builder.setTitle(R.string.devicesManagerCannotScanTitle)
            builder.setMessage(R.string.devicesManagerCannotScanMessage)
            // A null listener means the OK button just dismisses the dialog.
            builder.setPositiveButton(
                R.string.dialog_ok,
                null
            )
        }
    }
}
