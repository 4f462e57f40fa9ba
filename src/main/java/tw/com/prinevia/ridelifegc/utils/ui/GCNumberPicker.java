/*
 * Restyles the NumberPicker's text input as children are added. Four of the addView overloads pass
 * the new child to setView; the one that takes an index and layout params does not. setView gives
 * an EditText child a 16 sp text size and the dialog text colour, and leaves other children
 * unchanged.
 */
package tw.com.prinevia.ridelifegc.utils.ui;

import android.content.Context;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import tw.com.prinevia.ridelifegc.R;

public class GCNumberPicker extends NumberPicker {
	
	private static final String TAG = "GCNumberPicker";

	public GCNumberPicker(Context context) {
		super(context);
	}

	public GCNumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GCNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@RequiresApi(api = 21)
	public GCNumberPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public void addView(View child) {
		super.addView(child);
		setView(child);
	}

	@Override
	public void addView(View child, int index) {
		super.addView(child, index);
		setView(child);
	}

	@Override
	public void addView(View child, ViewGroup.LayoutParams params) {
		super.addView(child, params);
		setView(child);
	}

	@Override
	public void addView(View child, int width, int height) {
		super.addView(child, width, height);
		setView(child);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
	}

	/**
	 * Only EditText children are changed. setTextSize(float) takes scaled pixels, so 16 follows
	 * the user's font scale.
	 */
	private void setView(View view) {
		if (view instanceof EditText) {
			((EditText) view).setTextSize(16);
			((EditText) view).setTextColor(
					ContextCompat.getColor(getContext(), R.color.dialogTextColor));
		}
	}
}
