/*
 * Displays a drawable through one Matrix that supports pinch zoom, double-tap zoom and dragging.
 * On the first global layout after a drawable is set, onGlobalLayout shrinks the image to fit and
 * derives the min, mid and max scales from that fit. onScale, ZoomAnimator and the drag branch of
 * onTouch all change the shared matrix, call fitToBounds or clampTranslation to hold the edges in
 * place, then apply it with setImageMatrix. onTouch passes each event to the double-tap detector
 * first, then to the pinch detector, then runs its own drag tracking on the average of all
 * pointers.
 */
package tw.com.prinevia.ridelifegc.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

public class ScaleImageView extends AppCompatImageView implements ViewTreeObserver.OnGlobalLayoutListener, ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {

	//操作縮放區間係數
	private float minScale = 1.0f;
	/**
	 * These are defaults until onGlobalLayout replaces all three with multiples of the fitted
	 * scale. Double tap toggles between minScale and midScale, and pinching is held within
	 * minScale..maxScale.
	 */
	private float midScale = 1.5f;
	private float maxScale = 2.0f;

	//縮放控制
	private final ScaleGestureDetector scaleDetector;
	/**
	 * This is the single transform shared by every zoom and drag path. getScale reads its x-scale
	 * entry, which equals the y-scale because every postScale here passes the same factor for both
	 * axes.
	 */
	private final Matrix matrix = new Matrix();

	//點選控制
	private final GestureDetector gestureDetector;

	//是否首次執行至定位
	private boolean fitted = false;

	//手指指標狀態參數
	private int pointerCount;
	/**
	 * Holds the centroid of the pointers seen on the previous event; drag deltas are measured from
	 * it.
	 */
	private float lastCenterX;
	private float lastCenterY;
	/**
	 * Sets the minimum centroid travel, in pixels, before a move counts as a drag.
	 */
	private final float touchSlop;
	private boolean dragging;

	//移動控制
	private boolean animating;
	/**
	 * Recomputed on each drag step: false on an axis where the image is narrower or shorter than
	 * the view, so clampTranslation leaves that axis alone.
	 */
	private boolean canScrollHorizontally;
	private boolean canScrollVertically;


	public ScaleImageView(Context context) {
		this(context, null);
	}

	public ScaleImageView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ScaleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The MATRIX scale type is needed for setImageMatrix to control how the drawable is drawn.
		setScaleType(ImageView.ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, this);
		// The view listens to its own touches, so onTouch below routes them to both detectors.
		setOnTouchListener(this);

		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();

		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				//若已經執行動畫，則不執行透過點二下進行縮放的處理。
				if (animating) {
					return true;
				}

				float x = e.getX();
				float y = e.getY();

				// Below midScale the tap zooms in to midScale around the tap point; at or above
				// it, the tap zooms back out to minScale. The first step is posted 16 ms later,
				// and animating blocks further double taps until ZoomAnimator finishes.
				if (getScale() < midScale) {
					postDelayed(new ZoomAnimator(midScale, x, y), 16);
					animating = true;
				}
				else {
					postDelayed(new ZoomAnimator(minScale, x, y), 16);
					animating = true;
				}

				return true;
			}
		});
	}

	private RectF getMatrixRectF() {
		Matrix matrix = this.matrix;
		RectF rectF = new RectF();
		Drawable drawable = getDrawable();

		if (drawable != null) {
			// Maps the drawable's intrinsic bounds through the matrix to get the image's current
			// on-screen rectangle. With no drawable the result stays an empty rect at 0,0.
			rectF.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			matrix.mapRect(rectF);
		}

		return rectF;
	}

	private boolean isPastTouchSlop(float deltaX, float deltaY) {
		// Uses the Euclidean distance of the centroid move: deltas of 3 and 4 give 5, which counts
		// as a drag only if touchSlop is below 5.
		double magnitude = Math.sqrt((deltaX * deltaX) + (deltaY * deltaY));

		return magnitude > touchSlop;
	}

	private float getScale() {
		float[] values = new float[9];

		// Index 0 holds the x-scale, which stands for the overall zoom because scaling here is
		// uniform.
		matrix.getValues(values);

		// values[2] is the x offset and values[5] is the y offset
		return values[0];
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The listener is registered only while attached, so the initial fit runs on a layout pass
		// after attach, and the listener is removed on detach.
		getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}

	@Override
	public void onGlobalLayout() {
		//執行初始化過程，將圖片置中並且根據比例調整圖片
		if (!fitted) {
			// The fit runs once per drawable: setImageDrawable clears fitted and this block sets
			// it at the end, so later layouts keep the user's zoom. Returning early without a
			// drawable leaves fitted false for the next pass.
			int width = getWidth();
			int height = getHeight();
			Drawable drawable = getDrawable();

			if (drawable == null) {
				return;
			}

			int drawableWidth = drawable.getIntrinsicWidth();
			int drawableHeight = drawable.getIntrinsicHeight();

			float initialScale = 1.0f;
			// The image is only shrunk, never enlarged. For example, a 2160x1920 drawable in a
			// 1080x1920 view gives min(0.5, 1.0) = 0.5, so minScale is 0.5, midScale 0.75 and
			// maxScale 1.0. A drawable smaller than the view keeps scale 1.
			if (width < drawableWidth || height < drawableHeight) {
				float widthScale = (float) width / (float) drawableWidth;
				float heightScale = (float) height / (float) drawableHeight;

				initialScale = Math.min(widthScale, heightScale);
			}

			minScale = initialScale;
			midScale = minScale * 1.5f;
			maxScale = minScale * 2.0f;

			matrix.reset();
			// Scaling about the view center and then calling fitToBounds centres the image on any
			// axis where it is smaller than the view.
			matrix.postScale(initialScale, initialScale, width / 2, height / 2);
			fitToBounds();
			setImageMatrix(matrix);

			fitted = true;
		}
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		float scale = getScale();
		float scaleFactor = detector.getScaleFactor();

		if (getDrawable() == null) {
			return true;
		}

		//小於最大縮放比例且手指為放大，或不小於最小縮放比例且手指為縮小者，都可透過處理
		if ((scale < maxScale && scaleFactor > 1f) || (scale >= minScale && scaleFactor < 1f)) {
			//控制縮放過程不得超過最大縮放與最小縮放比例
			if (scale * scaleFactor > maxScale) {
				// For example, at scale 1.9 with maxScale 2.0, a factor of 1.1 would give 2.09, so
				// the factor becomes 2.0/1.9 ≈ 1.053 and the result lands exactly on maxScale.
				scaleFactor = maxScale / scale;
			}

			if (scale * scaleFactor < minScale) {
				scaleFactor = minScale / scale;
			}

			// Scaling around the pinch focus keeps the point under the fingers fixed. fitToBounds
			// then closes gaps or re-centres before the matrix is applied.
			matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
			fitToBounds();
			setImageMatrix(matrix);
		}

		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		// Returning true lets the detector go on to deliver onScale calls for this gesture.
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// A consumed double tap ends handling here, so that event never reaches the pinch detector
		// or the drag logic.
		if (gestureDetector.onTouchEvent(event)) {
			return true;
		}

		scaleDetector.onTouchEvent(event);

		int pointerCount = event.getPointerCount();
		float x = 0;
		float y = 0;

		// Drag follows the centroid of all pointers, so one-finger and two-finger drags both pan.
		for (int i = 0; i < pointerCount; i++) {
			x += event.getX(i);
			y += event.getY(i);
		}

		x /= pointerCount;
		y /= pointerCount;

		/*
		 * if the number of pointers on the screen changed between the last two calls to onTouch,
		 * we reset the base transform for the new number of pointers.
		 * */
		if (this.pointerCount != pointerCount) {
			dragging = false;
			// Rebasing on the new centroid avoids a jump when the average position shifts as a
			// finger is added or lifted.
			lastCenterX = x;
			lastCenterY = y;
		}

		this.pointerCount = pointerCount;

		RectF rect = getMatrixRectF();

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				// When the image overflows the view by more than 0.01 px in either direction, a
				// ViewPager parent is told not to intercept, so drags pan the image instead of
				// switching pages.
				if (getParent() instanceof ViewPager && (rect.width() - getWidth() > 0.01 || rect.height() - getHeight() > 0.01)) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}

				break;
			}

			case MotionEvent.ACTION_MOVE: {
				if (getParent() instanceof ViewPager && (rect.width() - getWidth() > 0.01 || rect.height() - getHeight() > 0.01)) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}

				float deltaX = x - lastCenterX;
				float deltaY = y - lastCenterY;

				// Once the slop is passed, dragging stays true until the pointer count changes, so
				// later small moves still pan.
				if (!dragging) {
					dragging = isPastTouchSlop(deltaX, deltaY);
				}

				if (dragging) {
					if (getDrawable() != null) {
						canScrollHorizontally = true;
						canScrollVertically = true;

						// An axis where the image is smaller than the view gets no translation,
						// which keeps the centring done by fitToBounds.
						if (rect.width() < getWidth()) {
							canScrollHorizontally = false;
							deltaX = 0;
						}

						if (rect.height() < getHeight()) {
							canScrollVertically = false;
							deltaY = 0;
						}

						matrix.postTranslate(deltaX, deltaY);
						// Pulls back any edge that the move dragged inside the view.
						clampTranslation();

						setImageMatrix(matrix);
					}
				}

				// The baseline updates even before the slop is passed, so the slop test compares
				// consecutive events rather than distance from the first touch.
				lastCenterX = x;
				lastCenterY = y;

				return true;
			}

			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP: {
				// Zeroing the count makes the first event of the next gesture rebase the centroid.
				this.pointerCount = 0;

				break;
			}
		}

		return true;
	}

	private void clampTranslation() {
		// Only axes flagged as scrollable are corrected. If both opposite edges show a gap, the
		// later check wins: bottom over top, right over left.
		RectF rectF = getMatrixRectF();
		int width = getWidth();
		int height = getHeight();

		float deltaX = 0;
		float deltaY = 0;

		if (rectF.top > 0 && canScrollVertically) {
			deltaY = -rectF.top;
		}

		if (rectF.bottom < height && canScrollVertically) {
			deltaY = height - rectF.bottom;
		}

		if (rectF.left > 0 && canScrollHorizontally) {
			deltaX = -rectF.left;
		}

		if (rectF.right < width && canScrollHorizontally) {
			deltaX = width - rectF.right;
		}

		matrix.postTranslate(deltaX, deltaY);
	}

	private void fitToBounds() {
		// Each axis is handled separately. When the image covers the view, a gap at one edge is
		// closed by shifting that edge to the view border; when the image is smaller, the delta is
		// overwritten below to centre it.
		RectF rectF = getMatrixRectF();
		int width = getWidth();
		int height = getHeight();

		float deltaX = 0;
		float deltaY = 0;

		if (rectF.width() >= width) {
			if (rectF.left > 0) {
				deltaX = -rectF.left;
			}

			if (rectF.right < width) {
				deltaX = width - rectF.right;
			}
		}

		if (rectF.height() >= height) {
			if (rectF.top > 0) {
				deltaY = -rectF.top;
			}

			if (rectF.bottom < height) {
				deltaY = height - rectF.bottom;
			}
		}

		/* if the content is smaller than the bounds, we center the content. reconfirm deltaX and deltaY value.
		 * */
		if (rectF.width() < width) {
			// This equals width/2 minus the image centre: width 1000, left 100 and right 500 give
			// 500 - 500 + 200 = 200, moving the image to 300..700.
			deltaX = (width / 2 - rectF.right) + (rectF.width() / 2);
		}

		if (rectF.height() < height) {
			deltaY = (height / 2 - rectF.bottom) + (rectF.height() / 2);
		}

		matrix.postTranslate(deltaX, deltaY);
	}

	@Override
	public void setImageDrawable(@Nullable Drawable drawable) {
		// Clearing fitted makes the next global layout refit and recompute the scale range for the
		// new drawable.
		fitted = false;
		super.setImageDrawable(drawable);
	}

	private class ZoomAnimator implements Runnable {
		private final float targetScale;
		/**
		 * These are per-frame multipliers: each 16 ms step scales by 1.07 to zoom in or 0.97 to
		 * zoom out.
		 */
		private final float zoomInFactor = 1.07f;
		private final float zoomOutFactor = 0.97f;
		private final float focusX;
		private final float focusY;

		private float currentStep;

		ZoomAnimator(float targetScale, float x, float y) {
			this.targetScale = targetScale;

			focusX = x;
			focusY = y;

			// The direction is fixed from the scale at construction time.
			if (getScale() < targetScale) {
				currentStep = zoomInFactor;
			}

			if (getScale() > targetScale) {
				currentStep = zoomOutFactor;
			}
		}

		@Override
		public void run() {
			matrix.postScale(currentStep, currentStep, focusX, focusY);
			fitToBounds();
			setImageMatrix(matrix);

			float scale = getScale();

			// Steps continue until the scale reaches or passes the target. From 1.0 toward 1.5,
			// six steps give 1.07^6 ≈ 1.5007, and a final factor of 1.5/1.5007 then lands exactly
			// on 1.5.
			if (((currentStep > 1f) && (scale < targetScale)) || ((currentStep < 1f) && (scale > targetScale))) {
				postDelayed(this, 16);
			}
			else {
				// Clearing animating lets double tap start a new zoom.
				animating = false;

				float deltaScale = targetScale / scale;

				matrix.postScale(deltaScale, deltaScale, focusX, focusY);
				fitToBounds();
				setImageMatrix(matrix);
			}
		}
	}
}
