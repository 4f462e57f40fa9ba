/*
 * Draws a barcode scanner viewfinder: a darkened mask around the framing rect, a thin border and
 * four L-shaped corner marks, all styled from attributes. On each draw it takes the frame size
 * from the base class and shifts the frame vertically by framingRatio. It then writes the new top
 * and bottom into both the framing rect and the preview framing rect before painting.
 */
package tw.com.prinevia.ridelifegc.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.journeyapps.barcodescanner.ViewfinderView
import tw.com.prinevia.ridelifegc.R

class ScannerViewFinderView(context: Context, attrs: AttributeSet) : ViewfinderView(context, attrs) {

    /**
     * Share of the spare height placed above the frame; the default 0.5 centres it.
     */
    private val framingRatio: Float

    private val cornerLength: Int
    private val cornerInset: Int
    private val cornerPaint: Paint
    private val borderPaint: Paint

    private val path = Path()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ScannerViewFinderView).apply {
            cornerLength = getDimensionPixelSize(3, 0)
            // Corner length minus the corner stroke width, which is also read from attribute 4
            // below.
            cornerInset =
                cornerLength - getDimensionPixelSize(4, 0)

            cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = getColor(
                    2,
                    ContextCompat.getColor(context, R.color.scanner_corner)
                )
                strokeWidth = getDimensionPixelSize(4, 0).toFloat()
                style = Paint.Style.STROKE
            }
            borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = getColor(
                    0,
                    ContextCompat.getColor(context, R.color.scanner_border)
                )
                strokeWidth = getDimensionPixelSize(1, 0).toFloat()
                style = Paint.Style.STROKE
            }

            framingRatio = getFloat(5, 0.5f)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        canvas ?: return

        refreshSizes()
        // Nothing is drawn until refreshSizes and the camera preview have produced both rects.
        val frame = framingRect ?: return
        val previewFrame = cameraPreview?.previewFramingRect ?: return
        val width = width.toFloat()
        val height = height.toFloat()

        // With a view 1000 px tall, a 400 px frame and ratio 0.5, the frame spans 300 to 700;
        // ratio 0.25 gives 150 to 550.
        val frameOffsetHeight = (height - frame.height()) * framingRatio
        val frameLeft = frame.left.toFloat()
        val frameTop = frameOffsetHeight
        val frameRight = frame.right.toFloat()
        val frameBottom = frameOffsetHeight + frame.height()

        previewFrame.top = frameOffsetHeight.toInt()
        previewFrame.bottom = frameBottom.toInt()
        frame.top = frameOffsetHeight.toInt()
        frame.bottom = frameBottom.toInt()

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.color = if (resultBitmap != null) resultColor else maskColor
        canvas.drawRect(0f, 0f, width, frameTop, paint)
        canvas.drawRect(0f, frameTop, frameLeft, frameBottom, paint)
        canvas.drawRect(frameRight, frameTop, width, frameBottom, paint)
        canvas.drawRect(0f, frameBottom, width, height, paint)

        // Border
        val borderHalf = (borderPaint.strokeWidth / 2)
        canvas.drawRect(
            frameLeft + borderHalf,
            frameTop + borderHalf,
            frameRight - borderHalf,
            frameBottom - borderHalf,
            borderPaint
        )

        // Corners
        val inset = (cornerPaint.strokeWidth / 2)
        val innerLeft = frameLeft + inset
        val innerTop = frameTop + inset
        val innerRight = frameRight - inset
        val innerBottom = frameBottom - inset

        // The path is a field reused on every draw, so it must be cleared first.
        path.reset()
        path.apply {
            // Top left
            moveTo(innerLeft, frameTop + cornerLength)
            lineTo(innerLeft, innerTop)
            lineTo(frameLeft + cornerLength, innerTop)
            // Top right
            moveTo(frameRight - cornerLength, innerTop)
            lineTo(innerRight, innerTop)
            lineTo(innerRight, frameTop + cornerLength)
            // Bottom right
            moveTo(innerRight, frameBottom - cornerLength)
            lineTo(innerRight, innerBottom)
            lineTo(frameRight - cornerLength, innerBottom)
            // Bottom left
            moveTo(frameLeft + cornerLength, innerBottom)
            lineTo(innerLeft, innerBottom)
            lineTo(innerLeft, frameBottom - cornerLength)
            canvas.drawPath(this, cornerPaint)
        }
    }
}
