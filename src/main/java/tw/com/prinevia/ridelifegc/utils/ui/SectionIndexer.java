/*
 * Draws a vertical strip of letter rows and turns a finger's vertical position into a selected
 * letter. Touch handlers record the y position and invalidate, then onDraw finds the row holding
 * that y, colours it, sets the bubble text and stores currentLetter, which the move handler passes
 * to the ScrollListener and getIndexSection turns into a row number. Row rectangles come from
 * computeCellRects after a size change, and onDraw draws nothing until a size is stored. A large
 * bubble TextView fades in on press, attaching itself to the parent layout as the fade starts, and
 * fades out and detaches on release.
 */
package tw.com.prinevia.ridelifegc.utils.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tw.com.prinevia.ridelifegc.R;

public class SectionIndexer extends View {

    /**
     * Receives the letter highlighted by the last onDraw each time the finger moves; it can be
     * null if no row has been hit yet.
     */
    public interface ScrollListener {
        void onIndexSelected(String letter);
    }

    private static final String TAG = SectionIndexer.class.getSimpleName();

    private TextPaint textPaint;
    private Paint paint;

    private RectF bounds;
    private List<RectF> cellRects;
    private RectF cellRect;
    private int width;
    private int height;
    /**
     * Starts at 0, which is not strictly inside row 0 (whose top is 0), so no row is highlighted
     * until a touch or setIndexSection moves it.
     */
    private float touchY = 0;
    private Context context;

    private RelativeLayout indexLayout;
    private TextView bubbleText;
    /**
     * Set from getParent when the bubble starts showing and reused by the hide listener to detach
     * the overlay.
     */
    private ViewGroup parentView;

    private String[] letters;
    private float cellHeight;
    private float textBaselineY;

    private Animator.AnimatorListener showListener;
    private Animator.AnimatorListener hideListener;

    private int selectedColor;
    private int normalColor;
    private boolean visible;
    private ScrollListener listener;
    /**
     * Written only by onDraw, and it keeps its last value when touchY falls outside every row.
     */
    private String currentLetter;

    public SectionIndexer(Context context) {
        super(context);
        textPaint = new TextPaint();
        paint = new Paint();
        cellRects = new ArrayList<>();
        init(context,null);
    }

    public SectionIndexer(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = new TextPaint();
        paint = new Paint();
        cellRects = new ArrayList<>();
        init(context,attrs);
    }

    public SectionIndexer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint = new TextPaint();
        paint = new Paint();
        cellRects = new ArrayList<>();
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        // The number and order of rows follow this string array, and getIndexSection indices refer
        // to it.
        letters = this.context.getResources().getStringArray(R.array.alphabet);

        TypedArray typedArray = this.context.obtainStyledAttributes(attrs,
                R.styleable.ScrollBar);

        // Indices are positions within the ScrollBar styleable; the second argument is used when
        // the attribute is unset, such as 12 sp for the strip font.
        int fontSize = typedArray.getDimensionPixelSize(5, spToPx(12));
        int selectedColor = typedArray.getColor(3, Color.BLACK);
        int normalColor = typedArray.getColor(4, Color.GRAY);
        int fontSizeIndexer = typedArray.getDimensionPixelSize(2, 72);
        int fontColorIndexer = typedArray.getColor(0, Color.WHITE);
        int indexerSize = typedArray.getDimensionPixelSize(1, dpToPx(120));
        int indexerColor = typedArray.getColor(6, Color.DKGRAY);
        typedArray.recycle();

        // Full-size centring container for the bubble, added to the parent only while the bubble
        // is showing.
        indexLayout = new RelativeLayout(this.context);
        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        indexLayout.setGravity(Gravity.CENTER);
        indexLayout.setLayoutParams(layoutParams);

        bubbleText = new TextView(this.context);
        bubbleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeIndexer);
        bubbleText.setTextColor(fontColorIndexer);
        // Starts fully transparent; onTouchEvent animates the alpha to show and hide it.
        bubbleText.setAlpha(0.0f);
        layoutParams = new ViewGroup.LayoutParams(indexerSize, indexerSize);
        bubbleText.setLayoutParams(layoutParams);
        bubbleText.setGravity(Gravity.CENTER);
        bubbleText.setBackground((ContextCompat.getDrawable(this.context,
                R.drawable.indexer_circle_text_selector)));

        showListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Attaching at animation start puts the overlay in the hierarchy before it becomes
                // visible, and the parent checks stop a repeated press from adding it twice.
                parentView = (ViewGroup) getParent();
                if (bubbleText.getParent() == null) {
                    indexLayout.addView(bubbleText);
                }
                if (indexLayout.getParent() == null) {
                    parentView.addView(indexLayout);
                    // In a ConstraintLayout the new container gets a fresh id and is connected to
                    // the parent's edges, so it covers the parent and centres the bubble.
                    if (parentView instanceof ConstraintLayout) {
                        ConstraintSet constraint = new ConstraintSet();
                        indexLayout.setId(generateViewId());
                        constraint.clone((ConstraintLayout) parentView);
                        constraint.connect(indexLayout.getId(), 6, parentView.getId(), 6);
                        constraint.connect(indexLayout.getId(), 7, parentView.getId(), 7);
                        constraint.connect(indexLayout.getId(), 3, parentView.getId(), 3);
                        constraint.connect(indexLayout.getId(), 4, parentView.getId(), 4);
                        constraint.applyTo((ConstraintLayout) parentView);
                    }
                }
            }
        };

        hideListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Detaching at animation end lets the fade finish first, and both checks make a
                // second hide do nothing.
                if (bubbleText.getParent() != null) {
                    indexLayout.removeView(bubbleText);
                }
                if (indexLayout.getParent() != null) {
                    parentView.removeView(indexLayout);
                }
            }
        };

        bounds = new RectF();

        paint.setColor(indexerColor);

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(fontSize);

        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps the rest of the gesture coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchY = event.getY();
                // The view property animator starts by itself; setting the listener each time
                // swaps between show and hide behaviour on the same animator.
                bubbleText.animate().setListener(showListener).alpha(1.0f).setDuration(500);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                bubbleText.animate().setListener(hideListener).alpha(0.0f).setDuration(500);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touchY = event.getY();
                // currentLetter was set by the last onDraw, so the listener gets the letter for
                // the earlier position; this move's position is highlighted only once the
                // invalidate below is drawn.
                if (listener != null) {
                    listener.onIndexSelected(currentLetter);
                }
                invalidate();
                break;
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (height <= oldw | width <= oldh) {
            // The stored size feeds computeCellRects and the zero check in onDraw.
            height = h;
            width = w;
            computeCellRects();
        }
    }

    /**
     * Builds one full-width rectangle per letter, stacked from the top, each a 26th of the height
     * tall; with height 520, rows are 20 px and row 3 spans 60 to 80.
     */
    private void computeCellRects() {
        bounds.setEmpty();
        cellRects.clear();
        bounds.set(0, 0, width, height);
        cellHeight = height / 26f;
        for (int i = 0; i < letters.length; i++) {
            cellRect = new RectF(0, cellHeight * i, width, cellHeight * (i + 1));
            cellRects.add(cellRect);
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (width <= 0 || height <= 0) {
            return;
        }
        // A corner radius of half the width gives the background fully rounded ends.
        canvas.drawRoundRect(bounds, width / 2, width / 2, paint);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Baseline that centres the font box in row 0: for a row from 0 to 20 with font top -11
        // and bottom 3, (20 + 0 - 3 + 11) / 2 = 14; each later row adds cellHeight.
        textBaselineY = (cellRects.get(0).bottom + cellRects.get(0).top - fontMetrics.bottom - fontMetrics.top) / 2;

        for (int j = 0; j < letters.length; j++) {
            // Strict bounds mean a y exactly on a row edge selects neither neighbour, and the
            // previous letter stays current.
            if (touchY > cellRects.get(j).top && touchY < cellRects.get(j).bottom) {
                textPaint.setColor(selectedColor);
                // Drawing also updates the bubble text and currentLetter, so the selection changes
                // only as frames are drawn.
                bubbleText.setText(letters[j]);
                currentLetter = letters[j];
            } else {
                textPaint.setColor(normalColor);
            }
            canvas.drawText(letters[j], width / 2, textBaselineY, textPaint);
            textBaselineY += cellHeight;
        }

    }

    /**
     * Linear search for currentLetter in letters, giving -1 when nothing has been highlighted yet.
     */
    public int getIndexSection() {
        int index = 0;
        for (String item : letters) {
            if (item.equals(currentLetter)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public void setIndexSection(int index) {
        // Puts the touch position in the middle of row index, as getIndexSection counts rows; index
        // 3 with 20 px rows gives 70 px. The next draw highlights whichever row strictly contains
        // that point.
        touchY = cellHeight * (index + 0.5f);
        invalidate();
    }

    /**
     * Converts with the display metrics and truncates toward zero.
     */
    private int spToPx(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public void setScrollerListener(ScrollListener listener) {
        this.listener = listener;
    }
}
