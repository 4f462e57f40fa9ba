package tw.com.prinevia.ridelifegc.util

import android.content.Context
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.c
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.share.constants.PermissionGroups

class WritePermissionDelegate constructor(fragment: Fragment) : c.a {
    /**
     * Held weakly so this delegate never keeps the fragment alive. Once the fragment is collected,
     * every method returns early, and hasWritePermission reports false.
     */
    private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)
    override fun a(requestCode: Int, perms: MutableList<String>) {
        val fragment: Fragment = fragmentRef.get() ?: return
        // Only results for REQUEST_WRITE_EXTERNAL_CODE are handled. Other request codes are
        // ignored.
        if (requestCode == REQUEST_WRITE_EXTERNAL_CODE) {
            if (c.a(fragment, perms)) {
                AppSettingsDialog.b(fragment)
                        .d(REQUEST_WRITE_EXTERNAL_CODE)
                        .b(R.string.dialog_ok)
                        .a(R.string.dialog_no)
                        .f(R.string.dialog_permission_request)
                        .c(fragment.getString(R.string.dialog_write_external_permission))
                        .e(R.style.AppTheme_Dialog)
                        .a()
                        .b()
            }
        }
    }

    fun requestWritePermission() {
        val fragment: Fragment = fragmentRef.get() ?: return
        c.a(pub.devrel.easypermissions.d.b(fragment, REQUEST_WRITE_EXTERNAL_CODE, *PermissionGroups.getWriteStoragePermissions())
                .c(R.string.dialog_write_external_permission)
                .b(R.string.dialog_ok)
                .a(R.string.dialog_no)
                .d(R.style.AppTheme_Dialog)
                .a())
    }

    /**
     * Passes this object as the callbacks, so the host fragment must forward its own permission
     * results here.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        c.a(requestCode, permissions, grantResults, this)
    }

    fun hasWritePermission(): Boolean {
        val fragment: Fragment = fragmentRef.get() ?: return false
        // requireContext throws if the fragment is no longer attached.
        val context: Context = fragment.requireContext()
        return c.a(context, *PermissionGroups.getWriteStoragePermissions())
    }

    override fun b(requestCode: Int, perms: MutableList<String>) {}

    companion object {
        /**
         * The same code is used for the permission request and the settings dialog. It must not
         * clash with other request codes in that fragment.
         */
        const val REQUEST_WRITE_EXTERNAL_CODE = 23
    }

}
