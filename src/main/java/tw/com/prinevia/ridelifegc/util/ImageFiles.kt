/*
 * Creates empty image files in the app cache and turns them into content URIs through a
 * FileProvider, so the files can be shared with other apps by URI.
 */
package tw.com.prinevia.ridelifegc.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.util.Calendar

//fileProvider在使用時需要的path
object ImageFiles {
    @JvmStatic
    fun createImageFile(context: Context): File {
        // The name is the current time in milliseconds, such as 123456789.png. Two calls in the
        // same millisecond get the same name, and the existing file is reused because
        // createNewFile is skipped.
        val code = Calendar.getInstance().timeInMillis.toString() + ".png"
        // Files go in a giantImage subfolder of the cache directory, which mkdir creates on first
        // use.
        val path = File(context.cacheDir, "giantImage")
        if (!path.exists()) path.mkdir()
        val file = File(path, code)
        if (!file.exists()) file.createNewFile()
        return file
    }

    @JvmStatic
    fun getImageUri(context: Context): Uri? {
        val file = createImageFile(context)
        return getUriForFile(context, file)
    }

    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri? {
        var uri: Uri? = null
        try {
            // This returns null instead of throwing when the authority is not configured or the
            // file lies outside the provider's paths.
            uri = FileProvider.getUriForFile(context, "com.zaldemex.giant.shareprovider", file)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return uri
    }
}
