/*
 * Result of a save: name, byte size, stored path, MIME type and a shareable content Uri.
 */
package tw.com.prinevia.ridelifegc.model.file

import android.net.Uri

data class SharedStorageFile(
    val name: String,
    val size: Long,
    val path: String,
    val mimeType: String,
    val contentUri: Uri
)
