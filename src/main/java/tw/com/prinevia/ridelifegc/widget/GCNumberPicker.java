/*
 * A NumberPicker that restyles its text input child as the child is added. Any EditText child gets
 * a 16 sp text size and the dialog text color from resources. NumberPicker creates its children in
 * its own constructor, so the addView overrides are where the styling takes effect; the
 * constructors add nothing else.
 */
package tw.com.prinevia.ridelifegc.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import tw.com.prinevia.ridelifegc.R;

public class GCNumberPicker extends NumberPicker {

    private static final String TAG = "GCNumberPicker";

    public GCNumberPicker(Context context) {
        super(context);
    }

    private void setView(View view) {
        // Children of any other type are left as they are.
        if (view instanceof EditText) {
            EditText valEditText = (EditText) view;
            // setTextSize with a bare float uses scaled pixels, so the size follows the user's
            // font scale.
            valEditText.setTextSize(16);
            valEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.dialogTextColor));
        }
        //All other attempts to set EditText desired properties should be done here as well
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
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
    }

    @Override
    public void addView(View child, int width, int height) {
        super.addView(child, width, height);
        setView(child);
    }

    public GCNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GCNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GCNumberPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
