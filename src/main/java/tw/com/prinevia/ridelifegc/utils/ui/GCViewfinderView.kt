/*
 * A barcode-scanner viewfinder that shades everything outside the framing rectangle, draws four
 * L-shaped corner brackets just outside it, and centers a description line beneath it. The
 * constructor reads the styled attributes once into the offset fields, two paints and the text.
 * onDraw then reads those fields and the parent's framingRect, stopping early until the frame and
 * preview rectangles exist. A separate, lazily created map caches view lookups by ID.
 */
package tw.com.prinevia.ridelifegc.utils.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import com.journeyapps.barcodescanner.ViewfinderView
import java.util.HashMap
import tw.com.prinevia.ridelifegc.R

class GCViewfinderView : ViewfinderView {

    /**
     * Distance the brackets reach outward past the frame edge, and also their thickness, since
     * each bar spans from this outer edge to the frame edge.
     */
    private var cornerOffset: Int = 0
    /**
     * Length of each bracket arm measured from the outer corner, so only cornerLength minus
     * cornerOffset of it runs alongside the frame edge.
     */
    private var cornerLength: Int = 0
    /**
     * Gap from the frame bottom to the description's text baseline.
     */
    private var textOffset: Int = 0

    /**
     * Valid only inside initAttributes; it is recycled at the end of that method.
     */
    private var styledAttributes: TypedArray? = null
    private var description: String = ""
    private lateinit var cornerPaint: Paint
    private lateinit var descriptionPaint: Paint

    /**
     * With only this constructor, the view can be built only with an AttributeSet, as during
     * layout inflation.
     */
    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet) {
        initAttributes(context, attributeSet)
    }

    /**
     * Must finish before the first draw, because it assigns the lateinit paints that onDraw uses.
     */
    private fun initAttributes(context: Context, attributeSet: AttributeSet) {

        // styledAttributes
        styledAttributes = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ViewfinderView,
                R.attr.ViewfinderViewStyle,
                R.style.AppTheme_ViewfinderViewTheme
        )

        // dimensions, with defaults when no attributes could be obtained
        cornerOffset = styledAttributes?.getDimensionPixelSize(R.styleable.ViewfinderView_cornerOffset, 2) ?: 2
        cornerLength = styledAttributes?.getDimensionPixelSize(R.styleable.ViewfinderView_cornerLength, 48) ?: 48
        textOffset = styledAttributes?.getDimensionPixelSize(R.styleable.ViewfinderView_descriptionTextOffset, 24) ?: 24

        // The default of 12 is raw pixels, not a scaled text size.
        val descriptionTextSize = styledAttributes?.getDimensionPixelSize(R.styleable.ViewfinderView_descriptionTextSize, 12) ?: 12
        // The result is nullable only because styledAttributes is declared nullable, which is why
        // the paint setup below needs a fallback.
        val descriptionTextColor = styledAttributes?.getColor(R.styleable.ViewfinderView_descriptionTextColor, ContextCompat.getColor(context, R.color.standardTextColor3))
        description = styledAttributes?.getString(R.styleable.ViewfinderView_description) ?: ""
        val cornerColor = styledAttributes?.getColor(R.styleable.ViewfinderView_cornerColor, ContextCompat.getColor(context, R.color.standardTextColor4))

        // paint object
        cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = cornerColor ?: 0x00A0E8
        }
        descriptionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = descriptionTextSize.toFloat()
            color = descriptionTextColor ?: 0x717071
            // Centre alignment makes the x passed to drawText, half the view width, the middle of
            // the text.
            textAlign = Paint.Align.CENTER
        }

        // after setting all attrs, recycle to be used by other views
        styledAttributes?.recycle()
    }

    /**
     * super.onDraw is never called, so only what this method draws appears.
     */
    override fun onDraw(canvas: Canvas) {
        // Recomputes framingRect from the camera preview before the null checks below.
        refreshSizes()
        if (framingRect == null || cameraPreview?.previewFramingRect == null) {
            return
        }
        val frame = framingRect
        // These locals hold the current view size in pixels.
        val width = width
        val height = height

        // Draw View Finder Shadow
        paint.color = if (resultBitmap != null) resultColor else maskColor
        //top shadow
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), paint)
        //left shadow
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom.toFloat(), paint)
        //right shadow
        canvas.drawRect(frame.right.toFloat(), frame.top.toFloat(), width.toFloat(), frame.bottom.toFloat(), paint)
        //bottom shadow
        canvas.drawRect(0f, frame.bottom.toFloat(), width.toFloat(), height.toFloat(), paint)

        // Draw 4 corner of View Finder
        val cFrameLeft = frame.left - cornerOffset
        val cFrameRight = frame.right + cornerOffset
        val cFrameTop = frame.top - cornerOffset
        // Example: frame left 100, top 200, offset 2, length 48 gives a top-left horizontal bar at
        // x 98 to 146, y 198 to 200, and a vertical bar at x 98 to 100, y 198 to 246.
        val cFrameBottom = frame.bottom + cornerOffset

        // == Left top == //
        //horizontal
        canvas.drawRect(cFrameLeft.toFloat(), cFrameTop.toFloat(), (cFrameLeft + cornerLength).toFloat(), frame.top.toFloat(), cornerPaint)
        // vertical
        canvas.drawRect(cFrameLeft.toFloat(), cFrameTop.toFloat(), frame.left.toFloat(), (cFrameTop + cornerLength).toFloat(), cornerPaint)
        // == Right top == //
        //horizontal
        canvas.drawRect((cFrameRight - cornerLength).toFloat(), cFrameTop.toFloat(), cFrameRight.toFloat(), frame.top.toFloat(), cornerPaint)
        //vertical
        canvas.drawRect(frame.right.toFloat(), cFrameTop.toFloat(), cFrameRight.toFloat(), (cFrameTop + cornerLength).toFloat(), cornerPaint)
        // == Left Bottom === //
        //horizontal
        canvas.drawRect(cFrameLeft.toFloat(), frame.bottom.toFloat(), (cFrameLeft + cornerLength).toFloat(), cFrameBottom.toFloat(), cornerPaint)
        // vertical
        canvas.drawRect(cFrameLeft.toFloat(), (cFrameBottom - cornerLength).toFloat(), frame.left.toFloat(), cFrameBottom.toFloat(), cornerPaint)
        // == Right Bottom == //
        //horizontal
        canvas.drawRect((cFrameRight - cornerLength).toFloat(), frame.bottom.toFloat(), cFrameRight.toFloat(), cFrameBottom.toFloat(), cornerPaint)
        //vertical
        canvas.drawRect(frame.right.toFloat(), (cFrameBottom - cornerLength).toFloat(), cFrameRight.toFloat(), cFrameBottom.toFloat(), cornerPaint)

        // Draw description below 4 corner
        canvas.drawText(description, (width / 2).toFloat(), (frame.bottom + textOffset).toFloat(), descriptionPaint)
    }

    private var viewCache: HashMap<Int, View>? = null

    /**
     * Null results from findViewById are stored but still read as missing, so an absent ID is
     * searched again on every call.
     */
    fun getCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        return viewCache?.let {
            if (it[viewId] == null) {
                it.put(viewId, findViewById(viewId))
            }
            // This return leaves getCachedView itself, not just the let block.
            return it[viewId]
        }
    }

    /**
     * Empties the map but keeps it, so later calls run findViewById again and refill it.
     */
    fun clearViewCache() {
        viewCache?.clear()
    }
}
