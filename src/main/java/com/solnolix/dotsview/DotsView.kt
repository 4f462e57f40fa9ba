/*
 * Draws a centred row of dots, one per page of the followed ViewPager, white for the selected page
 * and gray otherwise. setViewPager subscribes to page changes and reads the page count and the
 * current page, and onPageSelected moves the selection. Both call invalidate so that onDraw
 * repaints.
 */
package com.solnolix.dotsview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Page indicator: one dot per page of the ViewPager it follows, the current page's dot filled.
 */
class DotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 4 * resources.displayMetrics.density
    private var pager: ViewPager? = null

    var count = 0
        private set
    var selected = 0
        private set

    fun setViewPager(viewPager: ViewPager) {
        // Unsubscribes from any earlier pager first, so that pager no longer moves the selection.
        pager?.removeOnPageChangeListener(this)
        pager = viewPager
        viewPager.addOnPageChangeListener(this)
        count = viewPager.adapter?.count ?: 0
        selected = viewPager.currentItem
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        selected = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = radius * 4
        // Centres the row. At density 2 the radius is 8 and the step is 32, so width 200 with
        // three dots starts at (200 − 64) / 2 = 68 and draws at 68, 100 and 132. With count 0 the
        // loop draws nothing.
        var x = (width - step * (count - 1)) / 2f
        for (i in 0 until count) {
            paint.color = if (i == selected) Color.WHITE else Color.GRAY
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += step
        }
    }
}
