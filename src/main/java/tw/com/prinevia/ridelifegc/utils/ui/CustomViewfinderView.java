/*
 * Draws a barcode-scanner viewfinder: a dimmed mask around a clear scan window, L-shaped corner
 * brackets, and a centred hint line below the window. The constructor reads sizes, colours and the
 * hint from styled attributes once, converting dp and sp to pixels. onDraw then reuses those
 * fields on every frame. Each draw asks the base class to refresh its framing rectangle, shifts
 * that rectangle vertically, and paints the canvas without calling the base onDraw, so only what
 * this method draws appears.
 */
package tw.com.prinevia.ridelifegc.utils.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.journeyapps.barcodescanner.ViewfinderView;

import tw.com.prinevia.ridelifegc.R;

public class CustomViewfinderView extends ViewfinderView {

    private TypedArray styledAttributes;
    private Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int cornerThickness;
    private int cornerLength;
    private int cornerColor;

    private int textMargin;
    private int textColor;
    private int textSize;

    private int framingOffset;
    private int halfFrameHeight;
    private String hintText;

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Attributes are read by position in R.styleable.ViewfinderView, so indices 0 to 7 must match
     * that array's order. Sizes are stored as plain integers in dp (sp for text) and converted to
     * whole pixels, truncating. For example, the default cornerLength of 48 dp at density 2.0
     * becomes 96 px, and cornerThickness 2 dp becomes 4 px.
     */
    private void readAttributes(Context context, AttributeSet attrs) {

        styledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.ViewfinderView,
                R.attr.ViewfinderViewStyle,
                R.style.AppTheme_ViewfinderViewTheme
        );

        cornerThickness = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                styledAttributes.getInteger(0, 2),
                context.getResources().getDisplayMetrics()
        );

        cornerLength = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                styledAttributes.getInteger(1, 48),
                context.getResources().getDisplayMetrics()
        );

        cornerColor = styledAttributes.getColor(2, getResources().getColor(R.color.standardMainColor1));

        textMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                styledAttributes.getInteger(4, 24),
                context.getResources().getDisplayMetrics()
        );

        framingOffset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                styledAttributes.getInteger(3, 56),
                context.getResources().getDisplayMetrics()
        );

        textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                styledAttributes.getInteger(5, 12),
                context.getResources().getDisplayMetrics()
        );

        textColor = styledAttributes.getColor(6, getResources().getColor(R.color.standardTextColor3));

        // No default is supplied for the hint, unlike the other attributes.
        hintText = styledAttributes.getString(7);

        // The TypedArray is recycled here, so styledAttributes must not be read after the
        // constructor.
        styledAttributes.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {


        // framingRect and the preview's framing rect stay null until refreshSizes can compute them.
        // Drawing is skipped until then.
        refreshSizes();

        if (framingRect == null || cameraPreview == null || cameraPreview.getPreviewFramingRect() == null) {
            return;
        }

        // frame is the same Rect object as framingRect, so the vertical move below is written into
        // framingRect itself.
        Rect frame = framingRect;

        int screenWidth = canvas.getWidth();
        int screenHeight = canvas.getHeight();

        // The window keeps its height but is recentred on (screenHeight - framingOffset) / 2, that
        // is framingOffset/2 above the canvas middle. For example, a canvas height of 1920, an
        // offset of 168 px and a frame height of 600 give half 300, top 576 and bottom 1176.
        halfFrameHeight = (frame.bottom - frame.top) / 2;

        frame.top = (screenHeight - framingOffset) / 2- halfFrameHeight;
        frame.bottom = (screenHeight - framingOffset) / 2 + halfFrameHeight;

        int backgroundColor;

        if (resultBitmap != null) {
            backgroundColor = resultColor;
        } else {
            backgroundColor = maskColor;
        }

        // paint comes from the base class. The four bands cover the areas above, left of, right of
        // and below the window, and the +1 terms leave frame.right and frame.bottom uncovered as
        // part of the clear area.
        paint.setColor(backgroundColor);
        canvas.drawRect(0, 0, screenWidth, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom+1, paint);
        canvas.drawRect(frame.right+1, frame.top, screenWidth, frame.bottom+1, paint);
        canvas.drawRect(0, frame.bottom+1, screenWidth, screenHeight, paint);

        // Each corner is an L of two bars, cornerThickness thick and cornerLength long, drawn just
        // outside the window so their inner edges touch its border. For example, frame.left 100,
        // thickness 4 and length 96 put the top-left horizontal bar at x 96 to 192.
        cornerPaint.setColor(cornerColor);

        // Top-left corner (horizontal)
        canvas.drawRect(
                frame.left - cornerThickness,
                frame.top - cornerThickness,
                frame.left - cornerThickness + cornerLength,
                frame.top,
                cornerPaint
        );

        // Top-left corner (vertical)
        canvas.drawRect(
                frame.left - cornerThickness,
                frame.top - cornerThickness,
                frame.left,
                frame.top - cornerThickness + cornerLength,
                cornerPaint
        );

        // Top-right corner (horizontal)
        canvas.drawRect(
                frame.right + cornerThickness - cornerLength,
                frame.top - cornerThickness,
                frame.right + cornerThickness,
                frame.top,
                cornerPaint
        );

        // Top-right corner (vertical)
        canvas.drawRect(
                frame.right,
                frame.top - cornerThickness,
                frame.right + cornerThickness,
                frame.top - cornerThickness + cornerLength,
                cornerPaint
        );

        // Bottom-left corner (horizontal)
        canvas.drawRect(
                frame.left - cornerThickness,
                frame.bottom,
                frame.left - cornerThickness + cornerLength,
                frame.bottom + cornerThickness,
                cornerPaint
        );

        // Bottom-left corner (vertical)
        canvas.drawRect(
                frame.left - cornerThickness,
                frame.bottom + cornerThickness - cornerLength,
                frame.left,
                frame.bottom + cornerThickness,
                cornerPaint
        );

        // Bottom-right corner (horizontal)
        canvas.drawRect(
                frame.right + cornerThickness - cornerLength,
                frame.bottom,
                frame.right + cornerThickness,
                frame.bottom + cornerThickness,
                cornerPaint
        );

        // Bottom-right corner (vertical)
        canvas.drawRect(
                frame.right,
                frame.bottom + cornerThickness - cornerLength,
                frame.right + cornerThickness,
                frame.bottom + cornerThickness,
                cornerPaint
        );

        // Alignment, size and colour are set on every draw. With CENTER alignment, x =
        // screenWidth/2 centres the hint, and y = frame.bottom + textMargin is the text baseline,
        // not its top edge.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);

        canvas.drawText(
                hintText,
                screenWidth/2,
                frame.bottom + textMargin,
                textPaint
        );
    }
}
