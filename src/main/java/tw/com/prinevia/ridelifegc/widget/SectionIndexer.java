/*
 * Draws a vertical strip of section labels, read from the alphabet string array, in equal slots on
 * a rounded background, and lets the user pick one by touch. onTouchEvent records touchY and
 * invalidates. onDraw then highlights the slot containing touchY and copies its label into
 * currentSection and the bubble text, and the next move reports currentSection to the
 * SectionListener. A large bubble TextView sits in a full-size overlay that the show animation
 * adds to the parent and the hide animation removes. Slot sizes come from onSizeChanged through
 * layoutLetters, so drawing waits until the view has a size.
 */
package tw.com.prinevia.ridelifegc.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import tw.com.prinevia.ridelifegc.R;

public class SectionIndexer extends View {

	private static final String TAG = SectionIndexer.class.getSimpleName();

	private final TextPaint textPaint = new TextPaint();
	private final Paint fillPaint = new Paint();
	/**
	 * Holds one rect per section, rebuilt by layoutLetters; onDraw indexes it in step with
	 * sections.
	 */
	private final List<RectF> letterRects = new ArrayList<>();

	private SectionListener listener;

	private Context context;

	private Animator.AnimatorListener showListener;
	private Animator.AnimatorListener hideListener;

	private RelativeLayout overlayLayout;
	private ViewGroup parentView;
	private RectF letterRect;
	private RectF bounds;
	private TextView bubbleText;

	/**
	 * Holds the Y of the last touch or of setIndexSection. A value of 0 matches no slot, because
	 * the hit test requires a point strictly inside a slot.
	 */
	private float touchY = 0;
	private float letterHeight;
	private float baselineY;

	private int normalColor;
	private int selectedColor;

	/**
	 * viewWidth holds the view's height and viewHeight its width, as assigned in onSizeChanged;
	 * layoutLetters and onDraw use them with those meanings.
	 */
	private int viewHeight;
	private int viewWidth;

	/**
	 * Stays null until onDraw first highlights a slot.
	 */
	private String currentSection;
	private String[] sections;

	private boolean dirty;

	public SectionIndexer(Context context) {
		super(context);
		initAttributes(context, null);
	}

	public SectionIndexer(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs);
	}

	public SectionIndexer(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs);
	}

	public int getIndexSection() {
		int i = 0;

		// Linear search by equals; returns -1 while currentSection is null or matches no entry.
		for (String section : sections) {
			if (section.equals(currentSection)) {
				return i;
			}

			i++;
		}

		return -1;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (viewHeight > 0 && viewWidth > 0) {
			// A corner radius of half the width rounds the ends of the strip.
			canvas.drawRoundRect(bounds, viewHeight / 2, viewHeight / 2, fillPaint);

			Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

			// Centres text vertically in the first slot: the slot centre minus the midpoint of the
			// font's top and bottom metrics. Each later row adds letterHeight.
			baselineY = (letterRects.get(0).bottom + letterRects.get(0).top - fontMetrics.bottom - fontMetrics.top) / 2;

			for (int i = 0; i < sections.length; i++) {
				// Strict bounds mean a touch exactly on a slot border selects nothing.
				// currentSection changes only here, so the selection updates only on redraw.
				if (touchY > letterRects.get(i).top && touchY < letterRects.get(i).bottom) {
					textPaint.setColor(selectedColor);
					bubbleText.setText(sections[i]);
					currentSection = sections[i];
				}
				else {
					textPaint.setColor(normalColor);
				}

				// An x of half the width centres the text, because textPaint aligns to CENTER.
				canvas.drawText(sections[i], viewHeight / 2, baselineY, textPaint);
				baselineY = baselineY + letterHeight;
			}
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// Uses a non-short-circuit or. On the first size change both stored sizes are 0, so
		// layoutLetters runs.
		dirty = viewWidth <= oldw | viewHeight <= oldh;

		if (dirty) {
			viewWidth = h;
			viewHeight = w;

			layoutLetters();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				touchY = event.getY();

				// The listener is set before animating, so showListener attaches the bubble when
				// the fade-in starts; the 500 ms fade runs from the current alpha.
				bubbleText.animate()
						.setListener(showListener)
						.alpha(1f)
						.setDuration(500);

				invalidate();

				break;
			}

			case MotionEvent.ACTION_MOVE: {
				touchY = event.getY();

				// currentSection here is the value chosen by the previous draw, since this
				// invalidate has not yet run.
				if (listener != null) {
					listener.onSectionChanged(currentSection);
				}

				invalidate();

				break;
			}

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL: {
				// hideListener detaches the bubble and the overlay once the fade-out ends.
				bubbleText.animate()
						.setListener(hideListener)
						.alpha(0f)
						.setDuration(500);

				invalidate();

				break;
			}
		}

		// Always consuming the event keeps later move and up events coming to this view.
		return true;
	}

	public void setIndexSection(int index) {
		// Places touchY mid-slot: index 3 with letterHeight 20 gives 70, inside 60..80, so the
		// next draw selects it. Before the first layout letterHeight is 0, so touchY becomes 0 and
		// nothing is selected.
		touchY = letterHeight * (index + 0.5f);
		invalidate();
	}

	public void setScrollerListener(SectionListener listener) {
		this.listener = listener;
	}

	private int spToPx(float sp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
	}

	private void initAttributes(Context context, AttributeSet attrs) {
		// context must be stored before spToPx and dpToPx run below, because both read this field.
		this.context = context;
		sections = this.context.getResources().getStringArray(R.array.alphabet);

		int selectedColor;
		int normalColor;
		int backgroundColor;
		int textSize;
		int bubbleTextSize;
		int textColor;
		int viewSize;

		TypedArray typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.SectionIndexer);

		textSize = typedArray.getDimensionPixelSize(5, spToPx(12));
		selectedColor = typedArray.getColor(3, Color.BLACK);
		normalColor = typedArray.getColor(4, Color.GRAY);
		bubbleTextSize = typedArray.getDimensionPixelSize(2, 72);
		textColor = typedArray.getColor(0, Color.WHITE);
		viewSize = typedArray.getDimensionPixelSize(1, dpToPx(120));
		backgroundColor = typedArray.getColor(6, Color.DKGRAY);
		typedArray.recycle();

		overlayLayout = new RelativeLayout(this.context);
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		overlayLayout.setGravity(Gravity.CENTER);
		overlayLayout.setLayoutParams(layoutParams);

		bubbleText = new TextView(this.context);
		bubbleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, bubbleTextSize);
		bubbleText.setTextColor(textColor);
		// The bubble starts invisible and detached; showListener attaches it.
		bubbleText.setAlpha(0);

		layoutParams = new ViewGroup.LayoutParams(viewSize, viewSize);

		bubbleText.setLayoutParams(layoutParams);
		bubbleText.setGravity(Gravity.CENTER);
		bubbleText.setBackground(ContextCompat.getDrawable(this.context, R.drawable.indexer_circle_text_selector));

		showListener = new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				//get parent layout
				parentView = (ViewGroup) getParent();

				// check if added to layout
				if (bubbleText.getParent() == null) {
					overlayLayout.addView(bubbleText);
				}

				//check if added to layout
				if (overlayLayout.getParent() == null) {
					parentView.addView(overlayLayout);

					//if is constraint layout
					if (parentView instanceof ConstraintLayout) {
						// In a ConstraintLayout the overlay gets a fresh id and is pinned to all
						// four parent edges, so it fills the parent and centres the bubble.
						final ConstraintSet set = new ConstraintSet();
						overlayLayout.setId(View.generateViewId());
						set.clone((ConstraintLayout) parentView);
						set.connect(overlayLayout.getId(), ConstraintSet.START, parentView.getId(), ConstraintSet.START);
						set.connect(overlayLayout.getId(), ConstraintSet.END, parentView.getId(), ConstraintSet.END);
						set.connect(overlayLayout.getId(), ConstraintSet.TOP, parentView.getId(), ConstraintSet.TOP);
						set.connect(overlayLayout.getId(), ConstraintSet.BOTTOM, parentView.getId(), ConstraintSet.BOTTOM);
						set.applyTo((ConstraintLayout) parentView);
					}
				}
			}
		};

		hideListener = new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				//remove highlight view from layout on gone
				if (bubbleText.getParent() != null) {
					overlayLayout.removeView(bubbleText);
				}

				if (overlayLayout.getParent() != null) {
					// Uses the parent saved by the last show, so both views are added again on the
					// next fade-in.
					parentView.removeView(overlayLayout);
				}
			}
		};

		bounds = new RectF();

		fillPaint.setColor(backgroundColor);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(textSize);
		this.selectedColor = selectedColor;
		this.normalColor = normalColor;
	}

	private int dpToPx(float dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	private void layoutLetters() {
		bounds.setEmpty();
		letterRects.clear();

		// Spans viewHeight wide by viewWidth tall, which is the full view.
		bounds.set(0, 0, viewHeight, viewWidth);

		// Splits the height into 26 equal slots: 520 px gives 20 px per slot, with slot i spanning
		// 20i..20(i+1).
		letterHeight = (viewWidth / 26.f);

		for (int i = 0; i < sections.length; i++) {
			letterRect = new RectF(0, letterHeight * i, viewHeight, letterHeight * (i + 1));
			letterRects.add(letterRect);
		}
	}

	public interface SectionListener {
		void onSectionChanged(String section);
	}
}
