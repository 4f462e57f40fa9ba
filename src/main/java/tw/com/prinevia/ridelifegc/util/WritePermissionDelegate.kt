/*
 * Requests and checks the storage-write permissions through EasyPermissions for a fragment that it
 * holds only weakly. Each entry point returns early once the fragment is gone, and in that case
 * hasWritePermission reports false. The host must forward onRequestPermissionsResult here so that
 * EasyPermissions can call back. A denial marked permanent opens the app-settings dialog under the
 * same request code.
 */
package tw.com.prinevia.ridelifegc.util

import android.content.Context
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.share.constants.PermissionGroups

class WritePermissionDelegate constructor(fragment: Fragment) : EasyPermissions.PermissionCallbacks {
    /**
     * Weak, so this delegate does not keep a destroyed fragment alive.
     */
    private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        val fragment: Fragment = fragmentRef.get() ?: return
        if (requestCode == REQUEST_WRITE_EXTERNAL_CODE) {
            // Only permanent denials lead to the settings dialog. An ordinary denial does nothing,
            // so the next request asks again.
            if (EasyPermissions.somePermissionPermanentlyDenied(fragment, perms)) {
                AppSettingsDialog.Builder(fragment)
                        .setRequestCode(REQUEST_WRITE_EXTERNAL_CODE)
                        .setPositiveButton(R.string.dialog_ok)
                        .setNegativeButton(R.string.dialog_no)
                        .setTitle(R.string.dialog_permission_request)
                        .setRationale(fragment.getString(R.string.dialog_write_external_permission))
                        .setThemeResId(R.style.AppTheme_Dialog)
                        .build()
                        .show()
            }
        }
    }

    fun requestWritePermission() {
        val fragment: Fragment = fragmentRef.get() ?: return
        EasyPermissions.requestPermissions(PermissionRequest.Builder(fragment, REQUEST_WRITE_EXTERNAL_CODE, *PermissionGroups.writeStoragePermissions)
                .setRationale(R.string.dialog_write_external_permission)
                .setPositiveButtonText(R.string.dialog_ok)
                .setNegativeButtonText(R.string.dialog_no)
                .setTheme(R.style.AppTheme_Dialog)
                .build())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Lets EasyPermissions sort the results into the granted and denied callbacks of this
        // object.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    fun hasWritePermission(): Boolean {
        val fragment: Fragment = fragmentRef.get() ?: return false
        // requireContext throws if the fragment is still referenced but no longer attached.
        val context: Context = fragment.requireContext()
        return EasyPermissions.hasPermissions(context, *PermissionGroups.writeStoragePermissions)
    }

    /**
     * Granting does nothing here, so whatever triggered the request has to be repeated.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {}

    companion object {
        /**
         * Shared by the request, the denial check and the settings dialog, so all three must use
         * the same value.
         */
        const val REQUEST_WRITE_EXTERNAL_CODE = 23
    }

}
