/*
 * A progress view that draws a ring of radial tick segments with an opening, a cursor bitmap just
 * outside the ring, and a centred number with a label above and below. Styled attributes set sizes
 * and colours once, and onSizeChanged fixes the centre and ring radius that every drawing step
 * reads. Up to max, the first progress/max share of segments takes the progress colour and the
 * rest the track colour. Above max, every segment is painted, blending from the progress colour
 * into the highlight colour, and a second cursor marks the ring's end. Progress is mirrored in a
 * private, unclamped field that getProgress returns.
 */
package tw.com.prinevia.ridelifegc.utils.ui;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import androidx.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import java.lang.reflect.Field;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.util.DensityUtils;

/***
 * 漸層圓形 ProgressBar
 */
public class CircleProgressBar extends ProgressBar {
    private static final String TAG = "CircleProgressBar";

    /**
     * Kept for the dp conversions in drawText.
     */
    private Context context;


    //
    // attrs
    //
    private int segmentCount;

    private float strokeWidth;
    private float ringInset;
    private Paint.Cap strokeCap;

    private int progressColor;
    private int trackColor;
    private int highlightColor;

    private String topText;
    private String bottomText;
    private int displayValue;

    private int displayTextColor;
    private float displayTextSize;

    private int labelTextColor;
    private float labelTextSize;

    private int backgroundColor;

    /**
     * The fraction of the full circle left open. 0.15 leaves 306 degrees of ring.
     */
    private float gapRatio = 0.15f;
    /**
     * The angle in degrees, clockwise from twelve o'clock, on which the opening is centred. 182
     * puts it just past the bottom.
     */
    private int gapAngle = 182;
    private final double TWO_PI = Math.PI * 2;
    private Bitmap greenCursor;
    private Bitmap orangeCursor;

    /**
     * The distance in pixels between the ring's outer edge and the cursor bitmap.
     */
    private float cursorOffset = 10.0f;


    //
    // Cache
    //
    private final RectF ringBounds = new RectF();
    private final Rect displayTextBounds = new Rect();
    private final Rect topTextBounds = new Rect();
    private final Rect bottomTextBounds = new Rect();

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint displayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX;
    private float centerY;
    private float radius;

    /**
     * Reused to blend colours in the overflow gradient.
     */
    private ArgbEvaluator colorEvaluator = new ArgbEvaluator();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = getProgress();
        // Forces the base class into determinate mode right after its constructor has run.
        disableIndeterminate();
        initAttributes(context, attrs, R.attr.CircleProgressBarStyle);
        initPaints();
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progress = getProgress();
        disableIndeterminate();
        initAttributes(context, attrs, defStyleAttr);
        initPaints();
    }

    @RequiresApi(api = 21)
    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        progress = getProgress();
        disableIndeterminate();
        // defStyleRes goes only to the base class. Attributes here still fall back to this view's
        // own theme style.
        initAttributes(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;

        backgroundColor = 0;

        // The numeric indexes below are positions in the R.styleable.CircleProgressBar array, so
        // reordering that array's attributes changes which value each read gets. Unset attributes
        // fall back to the defaults given here, such as 100 segments, an 8 dp ring depth and a 1
        // dp stroke.
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.CircleProgressBar, defStyleAttr, R.style.AppTheme_CircleProgressBarTheme);


        //
        // Progress ring
        //
        segmentCount = typedArray.getInt(4, 100);
        strokeCap = Paint.Cap.BUTT;
        ringInset = DensityUtils.dpToPx(8, getContext());
        // Ring depth: each segment runs from the radius minus this inset out to the radius.
        ringInset = typedArray.getDimension(8, ringInset);
        strokeWidth = DensityUtils.dpToPx(1, getContext());
        strokeWidth = typedArray.getDimension(7, strokeWidth);
        progressColor = typedArray.getColor(3, Color.parseColor("#B5D575"));
        trackColor = typedArray.getColor(5, Color.parseColor("#717071"));
        highlightColor = typedArray.getColor(6, Color.parseColor("#F8B500"));


        //
        // Display Text
        //
        displayTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 72, context.getResources().getDisplayMetrics());
        displayTextSize = typedArray.getDimension(13, displayTextSize);
        displayTextColor = typedArray.getColor(12, Color.WHITE);


        //
        // Label Text
        //
        labelTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
        labelTextSize = typedArray.getDimension(15, labelTextSize);
        labelTextColor = typedArray.getColor(14, Color.parseColor("#717071"));
        topText = typedArray.getString(16);
        bottomText = typedArray.getString(1);


        //
        // Gap
        //
        gapRatio = typedArray.getFloat(10, gapRatio);
        gapAngle = typedArray.getInteger(9, gapAngle);
        cursorOffset = typedArray.getFloat(2, cursorOffset);


        //
        // Baside cursor
        //
        int greenCursorResId = typedArray.getResourceId(0, R.drawable.icon_cursor_green);
        int orangeCursorResId = typedArray.getResourceId(11, R.drawable.icon_cursor_orange);

        typedArray.recycle();

        // Both bitmaps are decoded once. The green bitmap's height also sizes the margin reserved
        // around the ring, so it is needed even when only orange is drawn.
        greenCursor = BitmapFactory.decodeResource(context.getResources(), greenCursorResId);
        orangeCursor = BitmapFactory.decodeResource(context.getResources(), orangeCursorResId);
    }

    private void initPaints() {

        //
        // Text
        //
        displayTextPaint.setTextAlign(Paint.Align.CENTER);
        displayTextPaint.setTextSize(displayTextSize);
        displayTextPaint.setColor(displayTextColor);

        labelTextPaint.setTextAlign(Paint.Align.CENTER);
        labelTextPaint.setTextSize(labelTextSize);
        labelTextPaint.setColor(labelTextColor);

        // Both ring paints use the same stroke width and cap, so progress and track ticks match.
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(strokeCap);

        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeCap(strokeCap);

        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(backgroundColor);
    }

    private void resetShader() {
        // Drops any shader, so the solid progress colour applies.
        progressPaint.setShader(null);
        progressPaint.setColor(progressColor);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {

        drawBackground(canvas);

        drawProgressRing(canvas);

        drawText(canvas);
    }

    private void drawBackground(Canvas canvas) {
        // Zero, the default, is fully transparent, so the fill is skipped.
        if (backgroundColor != 0)
            canvas.drawCircle(centerX, centerY, radius, backgroundPaint);
    }

    private void drawText(Canvas canvas) {

        String displayText = String.valueOf(displayValue);

        displayTextPaint.getTextBounds(displayText, 0, displayText.length(), displayTextBounds);

        // The baseline sits half the text height below the centre, so the digits appear vertically
        // centred. The half uses integer division: a 51 px height gives 25.
        float up = centerY + (displayTextBounds.height() / 2);

        canvas.drawText(displayText, centerX, up, displayTextPaint);

        // Both labels must be non-null by now, from attributes or the setters, since their lengths
        // are read.
        labelTextPaint.getTextBounds(topText, 0, topText.length(), topTextBounds);

        float top = centerY - (displayTextBounds.height() / 2);

        // The top label goes above the number, 12 dp clear of its top edge. The bottom label sits
        // 8 dp below the number's lower edge.
        canvas.drawText(topText,
                centerX,
                (top - (topTextBounds.height() / 2)) - DensityUtils.dpToPx(12, context),
                labelTextPaint);

        float bottom = centerY + (displayTextBounds.height() / 2);
        labelTextPaint.getTextBounds(bottomText, 0, bottomText.length(), bottomTextBounds);

        canvas.drawText(bottomText, centerX, bottom + bottomTextBounds.height() + DensityUtils.dpToPx(8, context), labelTextPaint);
    }

    public void setDisplayValue(int value) {
        this.displayValue = value;
        invalidate();
        requestLayout();
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        this.progress = progress;
        // Once the base value is clamped at max, setting a larger value changes nothing there and
        // triggers no redraw, so values at or past max force one here.
        if (this.progress >= getMax()) {
            invalidate();
            requestLayout();
        }
    }

    /**
     * The unclamped progress, which may exceed getMax().
     */
    private int progress;

    @Override
    public synchronized int getProgress() {
        return progress;
    }

    private void drawProgressRing(Canvas canvas) {
        drawSegments(canvas);
        drawCursors(canvas);
    }

    private void drawSegments(Canvas canvas) {
        // With the defaults, 0.85 of 2π spread over 100 segments gives about 3.06 degrees per
        // segment.
        double totalAngle = (1f - gapRatio) * TWO_PI;
        float segmentAngle = (float) (totalAngle / segmentCount);

        float progressRingRadius = radius;
        float cutoutRadius = (radius - ringInset);


        // Progress 45 of max 100 with 100 segments gives 45 lit segments. Progress 150 gives 150,
        // which takes the overflow branch.
        float displayPercent = ((float) getProgress() / getMax()) * segmentCount;
        int displayProgress = (int) displayPercent;

        // Above max, the gradient gets max/progress of the ring as its blend end. For example,
        // 100/150 of 100 segments gives 66, which is also where the green cursor is drawn.
        if (displayPercent <= segmentCount) // normal state 0% ~ 100%
        {
            //
            // Draw ring
            //
            drawNormalSegments(canvas, segmentAngle, progressRingRadius, cutoutRadius, displayProgress);
        } else {
            // overflow
            //
            // Draw ring
            //
            drawGradientSegments(canvas, segmentAngle, progressRingRadius, cutoutRadius, (int) (((float) getMax() / getProgress()) * segmentCount));

        }
    }

    private void drawNormalSegments(Canvas canvas, float segmentAngle, float progressRingRadius, float cutoutRadius, int displayProgress) {
        progressPaint.setColor(progressColor);
        for (int i = 0; i < segmentCount; i++) {
            float segmentStartAngle = i * segmentAngle;

            // The start offset is gapAngle in radians plus half the opening, 182 + 27 = 209
            // degrees with the defaults. Segments therefore run clockwise from one edge of the
            // opening to the other.
            double initAngle = (TWO_PI / (360f / gapAngle)) + ((gapRatio * TWO_PI) / 2);

            segmentStartAngle += initAngle;

            // Angles are measured clockwise from twelve o'clock, hence sin for x and minus cos for
            // y. Each tick is a radial line from the inner cutout radius to the outer radius.
            float startX = centerX + cutoutRadius * (float) Math.sin(segmentStartAngle);
            float startY = centerY - cutoutRadius * (float) Math.cos(segmentStartAngle);
            float endX = centerX + progressRingRadius * (float) Math.sin(segmentStartAngle);
            float endY = centerY - progressRingRadius * (float) Math.cos(segmentStartAngle);

            if (i < displayProgress) {
                canvas.drawLine(startX, startY, endX, endY, progressPaint);
            } else {
                canvas.drawLine(startX, startY, endX, endY, trackPaint);
            }
        }
    }

    private void drawGradientSegments(Canvas canvas, float segmentAngle, float progressRingRadius, float cutoutRadius, int displayProgress) {

        // First segment of the gradient that fades toward the highlight color
        int count = (int) (segmentCount * ((float) displayProgress / segmentCount - 0.15f));

        // count marks where the blend starts, 15 % of the segments before displayProgress;
        // displayProgress 66 gives count 51. A displayProgress below 15 would make count negative,
        // hence the clamp.
        if (count < 0) count = 0;

        for (int i = 0; i < segmentCount; i++) {
            float segmentStartAngle = i * segmentAngle;

            double initAngle = (TWO_PI / (360f / gapAngle)) + ((gapRatio * TWO_PI) / 2);


            segmentStartAngle += initAngle;

            float startX = centerX + cutoutRadius * (float) Math.sin(segmentStartAngle);
            float startY = centerY - cutoutRadius * (float) Math.cos(segmentStartAngle);
            float endX = centerX + progressRingRadius * (float) Math.sin(segmentStartAngle);
            float endY = centerY - progressRingRadius * (float) Math.cos(segmentStartAngle);

            // Segments from count up to displayProgress blend with fraction (displayProgress - i)
            // / 15 for 100 segments: i = 51 gives 1.0, pure progress colour, and i = 65 gives
            // about 0.07, nearly highlight. Earlier segments keep the progress colour and later
            // ones take the highlight, so every segment is painted.
            if (i >= count && i < displayProgress) {
                int color = (Integer) colorEvaluator.evaluate((float) (displayProgress - i) / (segmentCount * 0.15f),
                        highlightColor,
                        progressColor);
                progressPaint.setColor(color);

            } else if (i < displayProgress) {
                progressPaint.setColor(progressColor);
            } else {
                progressPaint.setColor(highlightColor);
            }

            canvas.drawLine(startX, startY, endX, endY, progressPaint);
        }

    }

    private void drawCursors(Canvas canvas) {
        // Uses the same index as drawSegments, so the cursor lines up with the last lit segment.
        float displayPercent = ((float) getProgress() / getMax()) * segmentCount;

        int displayProgress = (int) displayPercent;

        if (displayPercent <= segmentCount) // normal state 0% ~ 100%
        {
            drawCursor(canvas, displayProgress, greenCursor);
        } else // overflow
        {
            // In overflow, the orange cursor marks the ring's far end and the green one marks the
            // max/progress point where the blend meets the highlight.
            drawCursor(canvas, segmentCount, orangeCursor);
            drawCursor(canvas, (int) (((float) getMax() / getProgress()) * segmentCount), greenCursor);
        }
    }

    private void drawCursor(Canvas canvas, int cursorIndex, Bitmap cursorBitmap) {
        double totalAngle = (1f - gapRatio) * TWO_PI;
        float segmentAngle = (float) (totalAngle / segmentCount);

        // Cursors sit outside the ring, in the margin onSizeChanged reserved. The green bitmap's
        // height sets that distance for either bitmap.
        float r = radius + greenCursor.getHeight() + cursorOffset;

        // Uses the same start offset as the segments, but 4.5 degrees earlier, shifting the bitmap
        // back along the ring.
        float angle = (float) (segmentAngle * cursorIndex + ((TWO_PI / (360f / (gapAngle - 4.5f))) + ((gapRatio * TWO_PI) / 2)));

        float x = centerX + r * (float) Math.sin(angle);
        float y = centerY - r * (float) Math.cos(angle);

        Matrix angleMatrix = new Matrix();
        // The translation puts the bitmap's top-left corner on the point. The rotation about that
        // point, with the angle converted to degrees, then turns the bitmap with the ring.
        angleMatrix.postTranslate(x, y);
        angleMatrix.postRotate((float) (angle * 180f / Math.PI), x, y);

        canvas.drawBitmap(cursorBitmap, angleMatrix, progressPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Sizes
        int layoutWidth = w;
        int layoutHeight = h;

        centerX = layoutWidth / 2f;
        centerY = layoutHeight / 2f;
        // A 300 x 400 view with a 20 px cursor and offset 10 gives centre (150, 200) and radius
        // 150 - 30 = 120, leaving room for the cursors outside the ring.
        radius = Math.min(centerX, centerY);
        radius = radius - (greenCursor.getHeight() + cursorOffset);

        // Layout bounds
        ringBounds.top = centerY - radius;
        ringBounds.bottom = centerY + radius;
        ringBounds.left = centerX - radius;
        ringBounds.right = centerX + radius;


        resetShader();

        // Shrinks ringBounds by half the stroke, so a stroke drawn on it stays within the computed
        // radius.
        ringBounds.inset(strokeWidth / 2, strokeWidth / 2);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Overridden so the colour fills the circle behind the ring rather than the view's
        // rectangle. A value of 0 turns the fill off.
        backgroundColor = color;
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setTopText(String topText) {
        this.topText = topText;
        invalidate();
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
        invalidate();
    }


    /**
     * Disabling indeterminate mode at runtime.
     *
     * @see ProgressBar: mOnlyIndeterminate mIndeterminate
     * @see ProgressBar: mCurrentDrawable
     */
    private void disableIndeterminate() {
        // Sets private base-class fields by reflection. If a field is absent or inaccessible, the
        // exception is printed and the remaining fields are left as they were.
        try {
            Field mOnlyIndeterminate = ProgressBar.class.getDeclaredField("mOnlyIndeterminate");
            mOnlyIndeterminate.setAccessible(true);
            mOnlyIndeterminate.setBoolean(this, false);

            Field mIndeterminate = ProgressBar.class.getDeclaredField("mIndeterminate");
            mIndeterminate.setAccessible(true);
            mIndeterminate.setBoolean(this, false);

            Field mCurrentDrawable = ProgressBar.class.getDeclaredField("mCurrentDrawable");
            mCurrentDrawable.setAccessible(true);
            mCurrentDrawable.set(this, null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
