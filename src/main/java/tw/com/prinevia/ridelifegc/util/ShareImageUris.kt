package tw.com.prinevia.ridelifegc.util

import android.app.Application
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * Image Uri Delegate to handle system version differences
 *
 * constructors:
 * @param application used to access providers
 */
class ShareImageUris(private val application: Application) {

    private fun createTempImageFile(): File {
        val shareImageDir = File(application.cacheDir, "giantImage")
        if (!shareImageDir.exists()) {
            shareImageDir.mkdirs()
        }
        // createTempFile adds random digits after the millisecond prefix, so two calls in the same
        // millisecond still get distinct files in the same directory.
        return  File.createTempFile(System.currentTimeMillis().toString(), ".png", shareImageDir)
    }

    /**
     * Create a share uri
     *
     * @return [Uri] for sharing
     */
    fun getShareUri(): Uri {
        return toShareUri(createTempImageFile())
    }

    /**
     * Constructing [Uri] from a shareable [File] for system version differences
     */
    fun toShareUri(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(application, "com.zaldemex.giant.shareprovider", file)
        } else {
            Uri.fromFile(file)
        }
    }
}
