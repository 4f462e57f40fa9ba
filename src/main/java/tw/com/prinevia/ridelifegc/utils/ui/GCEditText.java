/*
 * Combines an edit field, an optional left icon, an optional right icon button and an optional
 * text button into one compound view. Every constructor funnels into initView, which inflates the
 * layout into this RelativeLayout, looks up the children and applies the styled attributes; the
 * setters change the same children afterwards. An error is shown by setting this container's
 * activated state. A validator supplied by the caller runs when the field loses focus, and
 * showError and hideError set the same state directly.
 */
package tw.com.prinevia.ridelifegc.utils.ui;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import rx.functions.Func1;

import tw.com.prinevia.ridelifegc.R;

public class GCEditText extends RelativeLayout {

	private AppCompatEditText editText;
	private AppCompatImageButton rightIconButton;
	private AppCompatImageView leftIconView;
	private AppCompatButton button;

	/**
	 * Returns true when the text is in error. It is consulted only when the field loses focus, and
	 * null turns the check off.
	 */
	private Func1<CharSequence, Boolean> errorValidator;
	/**
	 * Tracks whether the activated error state was last set by the validator or by showError.
	 */
	private boolean hasError = false;

	public GCEditText(Context context) {
		super(context);
		initView(context, null);
	}

	public GCEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public GCEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs);
	}

	@RequiresApi(api = 21)
	public GCEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {

		View root = LayoutInflater.from(context).inflate(R.layout.edit_text, this, true);
		editText = (AppCompatEditText) root.findViewById(R.id.editText);
		rightIconButton = (AppCompatImageButton) root.findViewById(R.id.imageButton);
		leftIconView = (AppCompatImageView) root.findViewById(R.id.left_icon);
		button = (AppCompatButton) root.findViewById(R.id.button);
		button = (AppCompatButton) root.findViewById(R.id.button);

		editText.setOnFocusChangeListener(focusChangeListener);

		// Values are read by position within the GCEditText styleable. Absent ones take the
		// defaults given here: no icons, null button text and hint, icon not clickable, IME
		// options and input type 0, alignment 2, and enabled and focusable true.
		TypedArray styledAttrs = context.obtainStyledAttributes(attrs,
				R.styleable.GCEditText);
		int leftIcon = styledAttrs.getResourceId(7, 0);
		int rightIcon = styledAttrs.getResourceId(8, 0);
		String buttonText = styledAttrs.getString(5);
		boolean iconClickable = styledAttrs.getBoolean(9, false);
		String hint = styledAttrs.getString(1);
		int imeOptions = styledAttrs.getInt(3, 0);
		int inputType = styledAttrs.getInt(2, 0);
		int alignment = styledAttrs.getInt(4, 2);
		boolean editEnable = styledAttrs.getBoolean(6, true);
		boolean editFocusable = styledAttrs.getBoolean(0, true);

		// Recycled only after every value has been copied into a local, because the TypedArray
		// must not be read after this.
		styledAttrs.recycle();
		// A zero resource id or null text means the attribute was absent, and the matching view
		// keeps the visibility the layout gave it.
		if (leftIcon != 0) {
			leftIconView.setImageResource(leftIcon);
			leftIconView.setVisibility(VISIBLE);
		}

		if (rightIcon != 0) {
			rightIconButton.setImageResource(rightIcon);
			rightIconButton.setClickable(iconClickable);
			rightIconButton.setVisibility(VISIBLE);
		}

		if (buttonText != null) {
			button.setText(buttonText);
			button.setVisibility(VISIBLE);
		}

		if (hint != null) {
			editText.setHint(hint);
		}

		// Zero leaves the field's existing IME options unchanged.
		if (imeOptions != 0) {
			editText.setImeOptions(imeOptions);
		}

		// Both default to true, so the field stays editable unless the layout turns it off.
		editText.setEnabled(editEnable);
		editText.setFocusable(editFocusable);

		// An input type of 0 means the attribute is absent; the field then takes plain single-line
		// text, so the keyboard still opens.
		editText.setInputType(inputType != 0 ? inputType : InputType.TYPE_CLASS_TEXT);

		// The value goes straight to View.setTextAlignment, so the attribute's values must match
		// that method's constants.
		editText.setTextAlignment(alignment);
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
	}

	/**
	 * Returns the inner field's live Editable, so changing it changes the displayed text.
	 */
	public Editable getText() {
		return editText.getText();
	}

	public void setText(CharSequence input) {
		editText.setText(input);
	}

	/**
	 * Unlike the XML path, this leaves clickability as it was; setRightIconClickable controls
	 * that.
	 */
	public void setRightIcon(@DrawableRes int resId) {
		rightIconButton.setImageResource(resId);
		rightIconButton.setVisibility(View.VISIBLE);
	}

	public void setLeftIcon(@DrawableRes int resId) {
		leftIconView.setImageResource(resId);
		leftIconView.setVisibility(View.VISIBLE);
	}

	public void setRightIconClickable(boolean clickable) {
		rightIconButton.setClickable(clickable);
	}

	public void setButtonEnable(boolean isEnabled) {
		button.setEnabled(isEnabled);
	}

	public void setRightIconVisibility(int visible) {
		rightIconButton.setVisibility(visible);
	}

	public void setButtonOnClickListener(View.OnClickListener l) {
		button.setOnClickListener(l);
	}

	public void setIconClickListener(View.OnClickListener l) {
		rightIconButton.setOnClickListener(l);
	}

	/**
	 * After the type change the cursor is placed after the last character, for example at 5 when
	 * the text has five characters.
	 */
	public void setInputType(int inputType) {
		editText.setInputType(inputType);
		editText.setSelection(editText.getText().length());
	}

	/**
	 * On focus loss, a validator that returns true sets the error state. Gaining focus, or losing
	 * it with valid text or with no validator, clears the state, so the error disappears while the
	 * user edits.
	 */
	private final OnFocusChangeListener focusChangeListener = (v, hasFocus) -> {
		if (!hasFocus && errorValidator != null && errorValidator.call(editText.getText())) {
			setActivated(true);
			hasError = true;
		} else {
			setActivated(false);
			if (hasError) {
				hasError = false;
			}
		}
	};

	/**
	 * Takes effect at the next focus loss; the current text is not checked again here.
	 */
	public void setOnErrorEvent(Func1<CharSequence, Boolean> validator) {
		errorValidator = validator;
	}

	/**
	 * Forces the error state whatever the validator says; the next focus change re-evaluates it
	 * and may clear it.
	 */
	public void showError() {
		setActivated(true);
		hasError = true;
	}

	public void hideError() {
		setActivated(false);
		hasError = false;
	}
}
