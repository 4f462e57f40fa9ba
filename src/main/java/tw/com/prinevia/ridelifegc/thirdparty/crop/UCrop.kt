/*
 * Wraps the uCrop library behind Crop: Builder gathers an optional aspect ratio and maximum size
 * into a Bundle, build() makes a parcelable UCrop from it, and startCrop turns that into a uCrop
 * intent launched with REQUEST_CROP. The caller hands the result intent to getOutput to get the
 * cropped file's Uri.
 */
package tw.com.prinevia.ridelifegc.thirdparty.crop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File
import kotlinx.android.parcel.Parcelize
import tw.com.prinevia.ridelifegc.R

@Parcelize
class UCrop private constructor(private val cropOptions: Bundle) : Crop {

    override fun startCrop(activity: Activity, source: Uri) {
        activity.startActivityForResult(buildIntent(activity, source), com.yalantis.ucrop.UCrop.REQUEST_CROP)
    }

    override fun startCrop(fragment: Fragment, source: Uri) {
        fragment.startActivityForResult(
            buildIntent(fragment.requireContext(), source),
            com.yalantis.ucrop.UCrop.REQUEST_CROP
        )
    }

    /**
     * A new intent is built on each call, writing to a PNG in the cache directory named by the
     * current time, so separate crops get separate files unless started in the same millisecond.
     */
    private fun buildIntent(context: Context, uri: Uri): Intent {
        val options = com.yalantis.ucrop.UCrop.Options()

        options.setToolbarTitle(context.getString(R.string.crop_title))
        options.setActiveWidgetColor(ContextCompat.getColor(context, R.color.crop_view))
        options.setToolbarColor(ContextCompat.getColor(context, R.color.crop_view))
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.crop_view))

        // x, y ratio
        val xRatio = cropOptions.getFloat(KEY_X_RATIO)
        // Keys never set read back as 0 from the Bundle, which the checks below treat as unset.
        val yRatio = cropOptions.getFloat(KEY_Y_RATIO)

        // width, height
        val width = cropOptions.getInt(KEY_WIDTH)
        val height = cropOptions.getInt(KEY_HEIGHT)

        val crop = com.yalantis.ucrop.UCrop
            .of(uri, Uri.fromFile(File(context.cacheDir, "${System.currentTimeMillis()}.png")))
            .withOptions(options)

        // Both values must be positive; for example 16 and 0 skips the ratio call entirely.
        if (xRatio > 0f && yRatio > 0f) {
            crop.withAspectRatio(xRatio, yRatio)
        }

        // The same rule applies to size: a width of 1080 with height 0 sets no limit.
        if (width > 0 && height > 0) {
            crop.withMaxResultSize(width, height)
        }

        // The grant flags pass read and write access on the Uris to the crop activity.
        return crop
            .getIntent(context)
            .addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
    }

    override fun getOutput(intent: Intent?): Uri? {
        // A null intent returns null without calling the library.
        return if (intent == null) null else com.yalantis.ucrop.UCrop.getOutput(intent)
    }

    class Builder {

        /**
         * build() passes this same Bundle to the UCrop it creates.
         */
        private val options = Bundle()

        /**
         * Takes effect only if both values are positive; see buildIntent.
         */
        fun withAspectRatio(xRatio: Float, yRatio: Float): Builder {
            options.putFloat(KEY_X_RATIO, xRatio)
            options.putFloat(KEY_Y_RATIO, yRatio)

            return this
        }

        fun withMaxResultSize(width: Int, height: Int): Builder {
            options.putInt(KEY_WIDTH, width)
            options.putInt(KEY_HEIGHT, height)

            return this
        }

        fun build(): UCrop = UCrop(options)
    }

    companion object {
        /**
         * The keys are private, so only this class writes and reads the Bundle.
         */
        private const val KEY_X_RATIO = "X_RATIO"
        private const val KEY_Y_RATIO = "Y_RATIO"
        private const val KEY_WIDTH = "WIDTH"
        private const val KEY_HEIGHT = "HEIGHT"
    }
}
