/*
 * Implements PermissionChecker with EasyPermissions, spreading the array into its vararg check of
 * the listed permissions.
 */
package tw.com.prinevia.ridelifegc.permission

import android.content.Context
import pub.devrel.easypermissions.EasyPermissions

class EasyPermissionChecker : PermissionChecker {
    override fun hasPermissions(context: Context, perms: Array<out String>): Boolean {
        return EasyPermissions.hasPermissions(context, *perms)
    }
}
