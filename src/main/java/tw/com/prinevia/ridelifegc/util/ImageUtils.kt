/*
 * Loads images from a content URI or a file, shrinks any image larger than 1920×1080 in area, and
 * encodes it as PNG bytes. It also starts a UCrop screen that writes the cropped result to a new
 * cache file created by ImageFiles. fromUri and fromFile both decode the image and pass it to
 * compress, and both return null on any failure.
 */
package tw.com.prinevia.ridelifegc.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.ContextCompat
import com.yalantis.ucrop.UCrop
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.math.sqrt
import tw.com.prinevia.ridelifegc.R

object ImageUtils {

    /**
     * This is an area cap of 2,073,600 pixels. It is compared against width × height, not against
     * each side separately.
     */
    private val pixelLimit = 1920 * 1080

    @JvmStatic
    fun fromUri(context: Context, srcUri: Uri?): ByteArray? {
        var result: ByteArray? = null
        if (srcUri != null) {
            try {
                val stream = context.contentResolver.openInputStream(srcUri)
                if (stream != null) {
                    // use closes the stream once decoding finishes. decodeStream returns null for
                    // unreadable data; Kotlin's null check on compress's parameter then throws,
                    // and the catch leaves result null.
                    val bitmap = stream.use { BitmapFactory.decodeStream(it) }
                    result = compress(bitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return result
    }

    @JvmStatic
    fun fromFile(file:File):ByteArray? {
        var result: ByteArray? = null
        try{
            // decodeFile returns null for a missing or unreadable file. The null check on
            // compress's parameter then throws, and the catch returns null.
            val bitmap = BitmapFactory.decodeFile(file.absolutePath)
            result = compress(bitmap)
        }catch (e:Exception){
            e.printStackTrace()
        }

        return result
    }

    @JvmStatic
    @Throws(Exception::class)
    fun compress(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        var setimg = bitmap
        if (setimg.width * setimg.height > pixelLimit) {
            // One factor scales both sides, so the area drops to about the limit and the aspect
            // ratio is kept. Example: 4000×3000 is 12,000,000 px, giving ratio
            // sqrt(2073600/12000000) ≈ 0.4157, which produces 1662×1247.
            val ratio = sqrt(pixelLimit / ((setimg.width * setimg.height).toDouble()))
            setimg =
                Bitmap.createScaledBitmap(setimg, (setimg.width * ratio).toInt(), (setimg.height * ratio).toInt(), true)
        }
        // PNG is lossless, so the quality value 85 has no effect on the output.
        setimg.compress(Bitmap.CompressFormat.PNG, 85, stream)
        val bytes = stream.toByteArray()
        stream.close()
        return bytes
    }

    //並且要在activity將這個intent接回來，才可以拿到剪裁後的uri
    @JvmStatic
    @JvmOverloads
    fun crop(activity: Activity, srcUri: Uri?, width: Int = 360, height: Int = 360, x: Float = 1f, y: Float = 1f) {
        // A null source does nothing, so no crop result ever comes back.
        if (srcUri != null) {
            val uri: Uri = Uri.fromFile(ImageFiles.createImageFile(activity))

            val options = UCrop.Options()
            options.setActiveWidgetColor(ContextCompat.getColor(activity, R.color.colorAccent))
            options.setToolbarColor(ContextCompat.getColor(activity, R.color.colorAccent))
            options.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorAccent))

            // The result is capped at width × height pixels (360×360 by default) and locked to an
            // x:y aspect ratio (1:1 by default).
            val intent = UCrop.of(srcUri, uri)
                .withMaxResultSize(width, height)
                .withOptions(options)
                .withAspectRatio(x, y)
                .getIntent(activity)

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // The result comes back to the activity's onActivityResult with request code
            // UCrop.REQUEST_CROP.
            activity.startActivityForResult(intent, UCrop.REQUEST_CROP)
        }
    }


}
