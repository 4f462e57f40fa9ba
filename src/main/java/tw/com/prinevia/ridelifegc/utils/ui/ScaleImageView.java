/*
 * Shows an image that can be pinch-zoomed, zoomed by double tap and panned, all by changing the
 * ImageView's matrix. After the first layout that has a drawable, onGlobalLayout fits the image
 * and sets the scale limits; setting a new drawable clears the flag so the next layout fits again.
 * A touch goes first to the double-tap detector, which posts a ZoomAnimation, then to the scale
 * detector, whose onScale multiplies the matrix, and then to the drag handling that translates it.
 * Every change is followed by fixTranslation or clampDragTranslation and then setImageMatrix.
 */
package tw.com.prinevia.ridelifegc.utils.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public class ScaleImageView extends AppCompatImageView
		implements
		ScaleGestureDetector.OnScaleGestureListener,
		View.OnTouchListener,
		ViewTreeObserver.OnGlobalLayoutListener {

	private boolean initialized = false;

	/**
	 * Holds the image transform, and each change is written back with setImageMatrix. Every scale
	 * uses the same factor on both axes, which getScale relies on.
	 */
	private Matrix drawMatrix;

	/**
	 * The limits start at 1.0, 1.5 and 2.0; onGlobalLayout replaces them relative to the fitted
	 * scale.
	 */
	private float midScale;
	private float minScale;
	private float maxScale;

	private ScaleGestureDetector scaleDetector;

	private float touchSlop;
	private float lastFocusX;
	private float lastFocusY;
	/**
	 * Pointer count of the previous event. A change resets the focus baseline, so adding or
	 * lifting a finger does not make the image jump.
	 */
	private int lastPointerCount;

	private GestureDetector gestureDetector;
	/**
	 * Set while a ZoomAnimation runs, so further double taps are ignored until it finishes.
	 */
	private boolean isAnimating;

	private boolean isDragging;
	private boolean horizontalMovable;
	private boolean verticalMovable;

	public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		drawMatrix = new Matrix();
		minScale = 1.0f;
		midScale = 1.5f;
		maxScale = 2.0f;
		setScaleType(ImageView.ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, this);
		setOnTouchListener(this);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// Below midScale a double tap zooms in to midScale around the tap point; at or above
		// midScale it zooms back to minScale. The first frame is posted 16 ms later.
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDoubleTap(MotionEvent event) {
				if (isAnimating) {
					return true;
				}
				float x = event.getX();
				float y = event.getY();
				if (getScale() < midScale) {
					postDelayed(new ZoomAnimation(midScale, x, y), 16);
					isAnimating = true;
				} else {
					postDelayed(new ZoomAnimation(minScale, x, y), 16);
					isAnimating = true;
				}
				return true;
			}
		});
	}

	public ScaleImageView(Context context) {
		this(context, null);
	}

	public ScaleImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registered while attached so that the fit waits for a real size, and removed on detach.
		getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}

	/**
	 * Example: a 1080x1920 view and a 2160x1000 drawable give scales 0.5 and 1.92, so minScale is
	 * 0.5, midScale 0.75 and maxScale 1.0. A drawable that already fits keeps scale 1.0. With no
	 * drawable it returns without setting initialized, so the next layout tries again.
	 */
	@Override
	public void onGlobalLayout() {
		if (initialized) {
			return;
		}

		int width = getWidth();
		int height = getHeight();

		Drawable d = getDrawable();
		if (d == null) {
			return;
		}

		int drawableWidth = d.getIntrinsicWidth();
		int drawableHeight = d.getIntrinsicHeight();
		float normalScale = 1.0f;

		if (width < drawableWidth || height < drawableHeight) {
			float widthScale = width / (float) drawableWidth;
			float heightScale = height / (float) drawableHeight;
			normalScale = Math.min(widthScale, heightScale);
		}
		minScale = normalScale;
		midScale = minScale * 1.5f;
		maxScale = minScale * 2.0f;

		drawMatrix.reset();
		// Scaling around the view centre and then calling fixTranslation centres the image on any
		// axis where it is smaller than the view.
		drawMatrix.postScale(minScale, minScale, width / 2, height / 2);
		fixTranslation();
		setImageMatrix(drawMatrix);

		initialized = true;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		initialized = false;
		super.setImageDrawable(drawable);
	}

	/**
	 * Reads only the x scale, which is enough because every postScale uses the same factor on both
	 * axes.
	 */
	public float getScale() {
		float[] values = new float[9];
		drawMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		float scale = getScale();
		float scaleFactor = detector.getScaleFactor();

		if (getDrawable() == null) {
			return true;
		}

		// Zooming in is allowed only below maxScale and zooming out only at or above minScale, and
		// the factor is trimmed so the result lands on the limit. At scale 1.8 with a max of 2.0,
		// a factor of 1.2 becomes 2.0 / 1.8, about 1.11.
		if ((scale < maxScale && scaleFactor > 1.0f) || (scale >= minScale && scaleFactor < 1.0f)) {
			if (scale * scaleFactor > maxScale) {
				scaleFactor = maxScale / scale;
			}
			if (scale * scaleFactor < minScale) {
				scaleFactor = minScale / scale;
			}

			drawMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
			fixTranslation();
			setImageMatrix(drawMatrix);
		}

		// Returning true marks each factor as consumed, so the detector measures the next factor
		// from this point.
		return true;
	}

	/**
	 * Returns the drawable's bounds in view coordinates after drawMatrix is applied, or an empty
	 * rectangle when there is no drawable.
	 */
	private RectF getMatrixRectF() {
		Matrix matrix = drawMatrix;
		RectF rect = new RectF();
		Drawable d = getDrawable();
		if (d != null) {
			rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			matrix.mapRect(rect);
		}
		return rect;
	}

	/**
	 * On each axis, an image at least as large as the view is shifted so no gap shows at either
	 * edge, and a smaller image is centred, with the later blocks overriding the earlier ones. For
	 * a 1080 px view and an image spanning 0 to 540, deltaX is 540 - 540 + 270 = 270, which moves
	 * the image to 270..810.
	 */
	private void fixTranslation() {
		RectF rect = getMatrixRectF();

		float deltaX = 0.0f;
		float deltaY = 0.0f;
		int width = getWidth();
		int height = getHeight();
		if (rect.width() >= width) {
			if (rect.left > 0) {
				deltaX = -rect.left;
			}
			if (rect.right < width) {
				deltaX = width - rect.right;
			}
		}

		if (rect.height() >= height) {
			if (rect.top > 0) {
				deltaY = -rect.top;
			}
			if (rect.bottom < height) {
				deltaY = height - rect.bottom;
			}
		}

		if (rect.width() < width) {
			deltaX = width / 2 - rect.right;
			deltaX = deltaX + rect.width() / 2.0f;
		}

		if (rect.height() < height) {
			deltaY = height / 2 - rect.bottom;
			deltaY = deltaY + rect.height() / 2.0f;
		}

		drawMatrix.postTranslate(deltaX, deltaY);
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// A double tap handled by the gesture detector ends processing here, so it neither scales
		// nor drags.
		if (gestureDetector.onTouchEvent(event)) {
			return true;
		}

		scaleDetector.onTouchEvent(event);

		// The focus is the mean of all pointer positions, so a two-finger move pans by their
		// midpoint.
		float x = 0;
		float y = 0;
		int pointerCount = event.getPointerCount();
		for (int i = 0; i < pointerCount; i++) {
			x += event.getX(i);
			y += event.getY(i);
		}

		x = x / pointerCount;
		y = y / pointerCount;

		if (lastPointerCount != pointerCount) {
			isDragging = false;
			lastFocusX = x;
			lastFocusY = y;
		}

		lastPointerCount = pointerCount;

		RectF rectF = getMatrixRectF();

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// When the image is more than 0.01 px larger than the view on either axis, the
				// ViewPager parent is asked not to intercept, so the drag pans the image instead
				// of turning the page.
				if (getParent() instanceof ViewPager) {
					if ((rectF.width() - getWidth()) > 0.01 || rectF.height() - getHeight() > 0.01) {
						getParent().requestDisallowInterceptTouchEvent(true);
					}
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (getParent() instanceof ViewPager) {
					if ((rectF.width() - getWidth()) > 0.01 || rectF.height() - getHeight() > 0.01) {
						getParent().requestDisallowInterceptTouchEvent(true);
					}
				}

				float dx = x - lastFocusX;
				float dy = y - lastFocusY;

				// Movement must first exceed the system touch slop from the baseline; after that,
				// every move event translates the image by its delta.
				if (!isDragging) {
					isDragging = isDragStarted(dx, dy);
				}

				if (isDragging) {
					if (getDrawable() != null) {
						horizontalMovable = true;
						verticalMovable = true;
						// An axis on which the image is smaller than the view is locked, and the
						// flags tell clampDragTranslation which edges to enforce.
						if (rectF.width() < getWidth()) {
							dx = 0;
							horizontalMovable = false;
						}
						if (rectF.height() < getHeight()) {
							dy = 0;
							verticalMovable = false;
						}
						drawMatrix.postTranslate(dx, dy);
						clampDragTranslation();
						setImageMatrix(drawMatrix);
					}
				}

				lastFocusX = x;
				lastFocusY = y;
				break;
			case MotionEvent.ACTION_CANCEL:
			// Resetting the count makes the first event of the next gesture set a fresh baseline.
			case MotionEvent.ACTION_UP:
				lastPointerCount = 0;
				break;
		}

		return true;
	}

	/**
	 * Pulls back an image dragged past its edges, but only on movable axes, so no gap shows.
	 * Locked axes keep the centring from fixTranslation.
	 */
	private void clampDragTranslation() {
		RectF rect = getMatrixRectF();
		int width = getWidth();
		int height = getHeight();

		float deltaX = 0.0f;
		float deltaY = 0.0f;

		if (rect.top > 0 && verticalMovable) {
			deltaY = -rect.top;
		}
		if (rect.bottom < height && verticalMovable) {
			deltaY = height - rect.bottom;
		}

		if (rect.left > 0 && horizontalMovable) {
			deltaX = -rect.left;
		}
		if (rect.right < width && horizontalMovable) {
			deltaX = width - rect.right;
		}

		drawMatrix.postTranslate(deltaX, deltaY);
	}

	private boolean isDragStarted(float dx, float dy) {
		double distance = Math.sqrt(dx * dx + dy * dy);
		if (distance > touchSlop) {
			return true;
		}
		return false;
	}

	/**
	 * Zooms by a fixed factor each frame, 1.07 in or 0.97 out, until it reaches or passes
	 * targetScale, then applies targetScale / currentScale to land exactly on it. Going from 1.0
	 * to 1.5 takes six steps (1.07^6 ≈ 1.5007) and a final factor of about 0.9995.
	 */
	private class ZoomAnimation implements Runnable {

		private final float zoomInStep;
		private final float zoomOutStep;

		private float targetScale;
		private float focusX;
		private float focusY;

		private float stepScale;

		public ZoomAnimation(float targetScale, float focusX, float focusY) {
			zoomInStep = 1.07f;
			zoomOutStep = 0.97f;

			this.targetScale = targetScale;
			this.focusX = focusX;
			this.focusY = focusY;

			if (getScale() < targetScale) {
				stepScale = zoomInStep;
			}
			if (getScale() > targetScale) {
				stepScale = zoomOutStep;
			}
		}

		@Override
		public void run() {

			drawMatrix.postScale(stepScale, stepScale, focusX, focusY);
			fixTranslation();
			setImageMatrix(drawMatrix);

			float currentScale = getScale();
			// Reposts itself 16 ms later while the target has not been reached in the step's
			// direction.
			if ((stepScale > 1f && currentScale < targetScale) || (stepScale < 1f && currentScale > targetScale)) {
				postDelayed(this, 16);
			} else {
				isAnimating = false;

				float scale = targetScale / currentScale;
				drawMatrix.postScale(scale, scale, focusX, focusY);
				fixTranslation();
				setImageMatrix(drawMatrix);
			}
		}
	}
}
