/*
 * Contract for drawing text as a bitmap of a given width, black on white by default; the result
 * may be null.
 */
package tw.com.prinevia.ridelifegc.remote.news

import android.graphics.Bitmap
import android.graphics.Color

import androidx.annotation.ColorInt

interface BitmapEncoder {

    fun encodeAsBitmap(content: String, qrcodeWidth: Int, @ColorInt foreground: Int = Color.BLACK, @ColorInt background: Int = Color.WHITE): Bitmap?
}
