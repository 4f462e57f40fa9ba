/*
 * Single-element permission arrays, for APIs that take an array of permission names.
 */
package tw.com.prinevia.ridelifegc.share.constants

import android.Manifest

object PermissionGroups {
    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    val readStoragePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    val writeStoragePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}
