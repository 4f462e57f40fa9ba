/*
 * A search input built from an inflated layout with an edit text and a close icon, styled from
 * attributes with a fallback style. The widget listens to its own edit text. Each text change
 * shows the close icon and reports the text, or hides the icon and reports a close when the text
 * is empty. Pressing search with non-empty text hides the keyboard and hands the text to the
 * submit listener. The close icon and clear() both empty the field, move focus to this layout and
 * hide the keyboard.
 */
package tw.com.prinevia.ridelifegc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.util2.ContextKt;

public class GCSearchBar extends RelativeLayout implements TextWatcher, TextView.OnEditorActionListener {
    public interface TextChangeListener {
        void onTextChange(CharSequence text);

        void onClose();
    }

    public interface SubmitListener {
        void onSubmit(CharSequence text);
    }

    // layout
    private View rootView;

    private AppCompatEditText editText;
    private AppCompatImageView closeIcon;
    private TextChangeListener textChangeListener;
    private SubmitListener submitListener;

    public GCSearchBar(Context context) {
        // Delegates to the two-argument form, which supplies GCSearchBarStyle as the default style
        // attribute.
        this(context, null);
    }

    public GCSearchBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int defStyleAttr = R.attr.GCSearchBarStyle;
        initView(context, attrs, defStyleAttr);
    }

    public GCSearchBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GCSearchBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Values resolve from the XML attributes, then the theme's GCSearchBarStyle, and from
        // AppTheme_GCSearchBarTheme when the theme does not supply that style attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GCSearchBar, defStyleAttr, R.style.AppTheme_GCSearchBarTheme);

        // With attachToRoot true the inflater returns the root it attached to, so rootView is this
        // layout itself.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.gc_search_bar, this, true);
        editText = rootView.findViewById(R.id.gc_search_bar_edit);
        closeIcon = rootView.findViewById(R.id.gc_search_bar_close);

        float textCrudeSizeDp = 14f;
        // 14 sp converted to pixels with the current display metrics; at a scaled density of 2 it
        // is 28 px.
        float textSizeDef = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textCrudeSizeDp, context.getResources().getDisplayMetrics());
        int textColorDef = ContextCompat.getColor(context, R.color.standardTextColor2);
        int textHintColorDef = ContextCompat.getColor(context, R.color.standardTextColor3);
        // Input type and alignment default to what the layout already set on the edit text, so
        // unset attributes leave them unchanged.
        int inputTypeDef = editText.getInputType();
        int textAlignmentDef = editText.getTextAlignment();

        // Indices into R.styleable.GCSearchBar
        float textSize = a.getDimension(0, textSizeDef);
        int textColor = a.getColor(1, textColorDef);
        int textHintColor = a.getColor(2, textHintColorDef);
        int inputType = a.getInt(4, inputTypeDef);
        int textAlignment = a.getInt(5, textAlignmentDef);
        String hint = a.getString(3);
        a.recycle();

        // getDimension yields pixels, so the size is set in pixels to avoid scaling it a second
        // time.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editText.setTextColor(textColor);
        editText.setHintTextColor(textHintColor);
        editText.setInputType(inputType);
        editText.setTextAlignment(textAlignment);

        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }

        editText.clearFocus();
        closeIcon.setOnClickListener(view -> {
            // Focus moves to this layout before the text is cleared, so the edit text no longer
            // holds it.
            rootView.requestFocus();
            editText.setText("");
            closeIcon.setVisibility(View.INVISIBLE);
            hideKeyboard();
        });

        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener(this);
    }

    public Editable getText() {
        return editText.getText();
    }

    private void hideKeyboard() {
        try {
            // Any failure in getting the input manager or hiding the keyboard is printed and
            // ignored.
            InputMethodManager inputManager = ContextKt.getInputMethodManager(getContext());
            inputManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The close icon follows whether any text is present. The listener gets onTextChange for
        // non-empty text and onClose whenever a change leaves the text empty.
        if (s.length() > 0) {
            closeIcon.setVisibility(View.VISIBLE);
            if (null != textChangeListener) {
                textChangeListener.onTextChange(s);
            }
        } else {
            closeIcon.setVisibility(View.INVISIBLE);
            if (null != textChangeListener) {
                textChangeListener.onClose();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do Nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Do Nothing
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the search action is handled: from the soft keyboard with no key event, or from an
        // Enter key event.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (!TextUtils.isEmpty(editText.getText())) {
                    if (null != submitListener) {
                        // The keyboard is hidden only when a submission actually goes out.
                        hideKeyboard();

                        submitListener.onSubmit(editText.getText());
                    }
                }
                // The action is consumed even when the text is empty or no submit listener is set,
                // so such presses end here.
                return true;
            }
        }
        // Return true if you have consumed the action, else false.
        return false;
    }

    public void setOnTextChangedListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public void setOnActionListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public void clear() {
        rootView.requestFocus();
        editText.setText("");
        closeIcon.setVisibility(View.INVISIBLE);
        hideKeyboard();

        if (null != textChangeListener) {
            // Reported directly here as well, on top of any onClose already sent through
            // onTextChanged by the setText call above.
            textChangeListener.onClose();
        }
    }
}
