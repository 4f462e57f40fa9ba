/*
 * Draws a square view as a filled circle with centred text and a stroked arc whose sweep follows
 * `progress`, which runs from 0 to 100 starting at the top. Pressing starts an animator that
 * drives progress toward 100, with a duration scaled by how much is left. Lifting or cancelling
 * the touch runs a second animator back toward 0, and a lift also calls performClick. While the
 * fill-up animator runs, the circle shrinks inward to leave room for the arc. If progress reaches
 * 100 during that run, progressFinishListener is called, progress resets to 0 and the circle
 * returns to full size.
 */
package tw.com.prinevia.ridelifegc.utils.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.annotation.Keep
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import tw.com.prinevia.ridelifegc.R
import java.util.concurrent.TimeUnit

@Keep
class CircleProgressbarButton : View, View.OnTouchListener {

    private lateinit var mCircleButtonText: String

    /**
     * Bounds of the filled circle; the animator listeners switch it between full size and an inset
     * size.
     */
    private lateinit var mCircleButtonRect: RectF
    /**
     * Bounds of the arc, inset by half the stroke width so the stroke stays inside the view.
     */
    private lateinit var mProgressbarRect: RectF
    private lateinit var mCircleButtonPaint: Paint
    private lateinit var mProgressbarPaint: Paint
    private lateinit var mCircleButtonTextPaint: TextPaint

    var progressFinishListener: (() -> Unit)? = null

    /**
     * One animator is kept per direction so that the next touch event can cancel whichever one is
     * running.
     */
    private var mCounterclockwiseObjectAnimator: ObjectAnimator? = null
    private var mClockwiseObjectAnimator: ObjectAnimator? = null

    /**
     * ObjectAnimator writes this value through its setter by the property name "progress".
     */
    var progress: Float = 0f
        set(value) {
            //是否會因為抽換頁面的時候而不停止?
            Log.i(TAG,"progress = $value")
            // toInt truncates, so 99.9 does not trigger this and 100f does; the mIsClockWise check
            // limits the finish to the fill-up run.
            if (value.toInt() == 100 && mIsClockWise) {
                progressFinishListener?.invoke()
                field = 0f
                // Uses height for both sides, which is valid because onMeasure keeps the view
                // square.
                mCircleButtonRect.set(0f, 0f, height.toFloat(), height.toFloat())
            } else {
                field = value
            }

            invalidate()
        }

    /**
     * Seconds for a full 0-to-100 sweep in either direction; toLong truncates, so 2.5 becomes 2 s.
     */
    private var mAnimationDuration: Float = 3f
    private var mProgressbarThickness: Float = 2f
    /**
     * True only between the start and the end of the fill-up animator.
     */
    private var mIsClockWise: Boolean = false
    /**
     * Gap in pixels between the arc and the shrunken circle.
     */
    private var mCircleButtonSpacing: Int = 0

    private val mClockwiseAnimatorListener = ClockwiseAnimatorListener()
    private val mCounterclockwiseAnimatorListener = CounterclockwiseAnimatorListener()

    companion object {
        private val TAG = "CircleProgressbarButton"
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The two-argument constructor supplies R.attr.CircleProgressbarButton as the default
        // style attribute.
        init(context, attrs, R.attr.CircleProgressbarButton)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        // defStyleRes goes only to super; init always falls back to the fixed style resource.
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet, defStyleAttr: Int) {
        // Calls super because this class's own setOnTouchListener throws.
        super.setOnTouchListener(this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressbarButton, defStyleAttr, R.style.AppTheme_CircleProgressbarButton)

        // Colours, sizes and the duration are read by numeric position in the
        // R.styleable.CircleProgressbarButton array, so they depend on that array's order.
        val circleButtonBackground = typedArray.getColor(0, Color.RED)
        val progressbarBackground = typedArray.getColor(5, Color.RED)
        val buttonTextSize = typedArray.getDimensionPixelSize(4, spToPixels(14f))
        val buttonTextColor = typedArray.getColor(3, Color.WHITE)
        mCircleButtonText = typedArray.getString(R.styleable.CircleProgressbarButton_circleButtonText)
        mAnimationDuration = typedArray.getFloat(6, 3f)
        mProgressbarThickness = typedArray.getDimension(7, mProgressbarThickness)
        mCircleButtonSpacing = typedArray.getDimensionPixelSize(1, dpToPixels(10f))

        // The TypedArray must be recycled only after every value has been read from it.
        typedArray.recycle()

        mCircleButtonRect = RectF()
        mProgressbarRect = RectF()
        mCircleButtonPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = circleButtonBackground
        }
        mProgressbarPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // STROKE draws the arc as a ring rather than a filled wedge.
            style = Paint.Style.STROKE
            color = progressbarBackground
            strokeWidth = mProgressbarThickness
        }
        mCircleButtonTextPaint = TextPaint().apply {
            textAlign = Paint.Align.CENTER //設定對齊文字中心
            textSize = buttonTextSize.toFloat() //設定字體大小
            color = buttonTextColor //設定字體顏色
        }

    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                mCounterclockwiseObjectAnimator?.let {
                    if (it.isRunning) {
                        it.cancel()
                    }
                }

                // Starts from the current progress, so pressing again mid-unwind resumes from
                // there instead of restarting.
                mClockwiseObjectAnimator = ObjectAnimator.ofFloat(this, "progress", progress, 100f).apply {
                    val scale = TimeUnit.SECONDS.toMillis(mAnimationDuration.toLong())
                    val lessProgress = progress

                    // The duration keeps the speed constant; for example, 3 s gives 3000 ms, and
                    // at progress 40 the remaining 60 units take 1800 ms.
                    duration = ((scale / 100f) * (100 - lessProgress)).toLong()
                    addListener(mClockwiseAnimatorListener)
                }
                mClockwiseObjectAnimator?.start()
            }

            // ACTION_CANCEL is included so an interrupted gesture also unwinds the progress.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mClockwiseObjectAnimator?.let {
                    if (it.isRunning) {
                        it.cancel()
                    }
                }

                mCounterclockwiseObjectAnimator = ObjectAnimator.ofFloat(this, "progress", progress, 0f).apply {
                    val scale = TimeUnit.SECONDS.toMillis(mAnimationDuration.toLong())
                    val addProgress = progress

                    // For example, 3000 ms at progress 40 gives 1200 ms back to 0.
                    duration = ((scale / 100f) * (addProgress)).toLong()
                    addListener(mCounterclockwiseAnimatorListener)
                }

                mCounterclockwiseObjectAnimator?.start()
                // Only a real lift counts as a click; a cancelled gesture does not.
                if (event?.action == MotionEvent.ACTION_UP) {
                    v?.performClick()
                }
            }
        }
        // Returning true consumes the gesture so that the later UP and CANCEL events arrive here.
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the smaller default side to make the view square; for example, 300×200 becomes
        // 200×200.
        val size = Math.min(
                View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                View.getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )

        setMeasuredDimension(size, size)

        mCircleButtonRect.set(0f, 0f, size.toFloat(), size.toFloat())

        // For example, thickness 4 and size 200 give 2..198, so the outer edge of the stroke meets
        // the view bounds.
        val upperLeft = 0f + (mProgressbarThickness / 2)
        val bottomRight = size.toFloat() - (mProgressbarThickness / 2)
        mProgressbarRect.set(upperLeft, upperLeft, bottomRight, bottomRight)

    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            // The centre and radius come from mCircleButtonRect, so the circle shrinks whenever
            // the listeners inset that rect.
            val centerX = (mCircleButtonRect.left + mCircleButtonRect.right) / 2
            val centerY = (mCircleButtonRect.top + mCircleButtonRect.bottom) / 2
            val radius = mCircleButtonRect.width() / 2

            //繪製底層圓形按鈕矩形區域
            it.drawCircle(centerX, centerY, radius, mCircleButtonPaint)

            // For example, progress 25 gives 90°, swept clockwise from -90°, which is 12 o'clock.
            val sweepAngle = (progress / 100) * 360

            it.drawArc(mProgressbarRect, -90f, sweepAngle, false, mProgressbarPaint)

            //讓文字填充至該矩形
            val fontMetrics = mCircleButtonTextPaint.fontMetrics //獲取繪畫屬性
            // Offsets the baseline by half the glyph box height minus its bottom, so the text box
            // is centred on the view's vertical middle.
            val textBaseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom //計算文字中心點的Y軸
            val viewCentre = width / 2f //計算View中心點的X軸
            val viewMiddle = (height / 2) + textBaseline

            //繪製公用文字
            it.drawText(mCircleButtonText, viewCentre, viewMiddle, mCircleButtonTextPaint)

        }
    }

    private fun spToPixels(sp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics).toInt()
    }

    private fun dpToPixels(dp: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    }

    override fun setOnTouchListener(l: OnTouchListener?) {
        // This blocks callers from replacing the listener that drives the animations.
        throw IllegalArgumentException("Cannot set onTouchListener")
    }

    private inner class ClockwiseAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator?) {
            // Android also calls onAnimationEnd after a cancel, so a release clears this flag too.
            mIsClockWise = false
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
            mIsClockWise = true
            // Insets the circle by the thickness plus the spacing; for example, height 200,
            // thickness 2 and spacing 10 give 12..188.
            mCircleButtonRect.set(
                0f + mProgressbarThickness + mCircleButtonSpacing,
                0f + mProgressbarThickness + mCircleButtonSpacing,
                height - mProgressbarThickness - mCircleButtonSpacing,
                    height - mProgressbarThickness  - mCircleButtonSpacing
            )
        }


    }

    private inner class CounterclockwiseAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator?) {
            // This also fires when a new press cancels the unwind, restoring full size just before
            // the fill-up start shrinks it again.
            mCircleButtonRect.set(0f, 0f, height.toFloat(), height.toFloat())
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
        }

    }
}
