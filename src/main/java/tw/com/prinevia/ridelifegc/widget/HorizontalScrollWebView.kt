package tw.com.prinevia.ridelifegc.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * A web view inside swiping parents: while a touch is on it, the parent may not take the gesture,
 * so pages that scroll sideways keep their horizontal swipes. It draws the page's loading progress
 * as a thin bar along its top edge until the page is loaded.
 */
class HorizontalScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    private var progress = 100

    private val progressPaint = Paint().apply { color = Color.parseColor("#FF4081") }

    /** Loading progress from 0 to 100; 100 hides the bar. */
    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    /**
     * Draws the whole page, not only the visible part, into a new bitmap; the page must be drawn
     * with WebView.enableSlowWholeDocumentDraw() set before the view was created.
     */
    @Suppress("DEPRECATION")
    fun captureBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(width, (contentHeight * scale).toInt(), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progress < 100) {
            val top = scrollY.toFloat()
            canvas.drawRect(scrollX.toFloat(), top, scrollX + width * progress / 100f, top + 6f, progressPaint)
        }
    }
}
