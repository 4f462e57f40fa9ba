/*
 * Fills a rectangle from the left edge in proportion to progress over max, in a main color from
 * resources. The bounds and full width are captured in onSizeChanged and reused by every draw.
 */
package tw.com.prinevia.ridelifegc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import tw.com.prinevia.ridelifegc.R;

/**
 * Progress bar that draws its progress as a single filled rectangle.
 */
public class GCProgressBar extends ProgressBar {
    private final Paint paint = new Paint();
    private final Rect  bounds = new Rect();
    /**
     * Full view width in pixels, set in onSizeChanged; it is zero until the first size change, so
     * nothing is drawn before layout.
     */
    private int width = 0;

    public GCProgressBar(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.standardMainColor1));
    }

    /**
     * The superclass drawing is not called, so only this rectangle appears. Width 200, progress 30
     * and max 100 give a ratio of 0.3 and a right edge at 60.
     */
    @Override protected synchronized void onDraw(Canvas canvas) {
        float percentage = ((float) getProgress()) / getMax();
        float progressWidth = width * percentage;
        bounds.right = (int) (bounds.left + progressWidth);
        canvas.drawRect(bounds, paint);
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        // The rectangle spans the full height; onDraw only moves its right edge.
        bounds.set(0, 0, w, h);
    }

    public GCProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public GCProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GCProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }
}
