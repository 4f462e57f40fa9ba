/*
 * Abstraction for checking whether the given permissions are granted to a context.
 */
package tw.com.prinevia.ridelifegc.permission

import android.content.Context

interface PermissionChecker {
    fun hasPermissions(context: Context, perms: Array<out String>): Boolean
}
