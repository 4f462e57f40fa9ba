/*
 * Draws a view into a new ARGB bitmap of its current size, and returns null if creating or drawing
 * the bitmap fails.
 */
package tw.com.prinevia.ridelifegc.util2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

fun View.getBitmapFromView(): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        // A view that has not been laid out has zero width or height, so createBitmap throws and
        // the result is null.
        bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        layout(this.left, this.top, this.right, this.bottom)
        draw(canvas)
    }
    catch (e: Exception) {
        e.printStackTrace()
        bitmap = null
    }

    return bitmap
}
