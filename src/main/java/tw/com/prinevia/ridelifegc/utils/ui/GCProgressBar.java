/*
 * Draws progress as one flat rectangle in the main colour instead of the platform's progress
 * drawable. onSizeChanged records the view size in the rectangle, and onDraw narrows the
 * rectangle's right edge to the filled fraction of that width. Every constructor creates the
 * rectangle and paint before initPaint sets their fill style and colour.
 */
package tw.com.prinevia.ridelifegc.utils.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import tw.com.prinevia.ridelifegc.R;

public class GCProgressBar extends ProgressBar {

    private Rect progressRect;
    private Paint fillPaint;
    /**
     * Width from the last onSizeChanged. It is zero until the first layout, so nothing is drawn
     * before then.
     */
    private int width = 0;

    public GCProgressBar(Context context) {
        super(context);
        fillPaint = new Paint();
        progressRect = new Rect();
        initPaint();
    }

    public GCProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint = new Paint();
        progressRect = new Rect();
        initPaint();
    }

    public GCProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint = new Paint();
        progressRect = new Rect();
        initPaint();
    }

    @RequiresApi(api = 21)
    public GCProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fillPaint = new Paint();
        progressRect = new Rect();
        initPaint();
    }

    private void initPaint() {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.standardMainColor1));
    }

    /**
     * The superclass drawing is not called, so only the filled part appears. For a 200 px bar with
     * progress 30 of max 100, x is 200 * 0.3 = 60 and the rectangle spans 0 to 60.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float x = width * ((float) this.getProgress() / this.getMax());
        progressRect.right = (int) (progressRect.left + x);

        canvas.drawRect(progressRect, fillPaint);
    }

    /**
     * Resets the rectangle to the whole view. onDraw then narrows only its right edge, keeping
     * left, top and bottom from here.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        progressRect.set(0, 0, w, h);
    }

}
