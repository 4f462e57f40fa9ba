/*
 * Provides a search field with a clear button, inflated into this RelativeLayout and styled from
 * attributes with theme defaults. The view listens to its own field. Text changes toggle the clear
 * button and report either onTextChanged or onCleared, and the IME search action passes non-empty
 * text to the submit listener. Clearing, whether from the button or from clearSearch, empties the
 * field, moves focus to the root, hides the keyboard and reports onCleared.
 */
package tw.com.prinevia.ridelifegc.utils.ui;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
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

import tw.com.prinevia.ridelifegc.R;

public class GCSearchBar extends RelativeLayout
        implements TextWatcher, TextView.OnEditorActionListener {

    private AppCompatEditText editText;
    private AppCompatImageView closeButton;
    private OnTextChangedListener onTextChangedListener;
    private OnSubmitListener onSubmitListener;

    private View root;

    /**
     * Delegates to the two-argument constructor, so the GCSearchBarStyle theme attribute becomes
     * the default style.
     */
    public GCSearchBar(Context context) {
        this(context, null);
    }

    public GCSearchBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, R.attr.GCSearchBarStyle);
    }

    public GCSearchBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public GCSearchBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                       int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        // Values come first from the XML attributes, then from the style named by defStyleAttr,
        // then from AppTheme_GCSearchBarTheme. Anything still missing takes the defaults computed
        // below.
        TypedArray styledAttrs = context.obtainStyledAttributes(
                attrs,
                R.styleable.GCSearchBar,
                defStyleAttr,
                R.style.AppTheme_GCSearchBarTheme
        );

        root = LayoutInflater.from(getContext()).inflate(R.layout.gc_search_bar, this, true);
        editText = (AppCompatEditText) root.findViewById(R.id.gc_search_bar_edit);
        closeButton = (AppCompatImageView) root.findViewById(R.id.gc_search_bar_close);

        // The defaults are 14 sp converted to pixels, the standard text and hint colours, and the
        // input type and alignment the inflated field already has, so absent attributes keep the
        // layout's values.
        float defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        int defaultTextColor = ContextCompat.getColor(context, R.color.standardTextColor2);
        int defaultHintColor = ContextCompat.getColor(context, R.color.standardTextColor3);
        int defaultInputType = editText.getInputType();
        int defaultTextAlignment = editText.getTextAlignment();

        float textSize = styledAttrs.getDimension(0, defaultTextSize);
        int textColor = styledAttrs.getColor(1, defaultTextColor);
        int hintColor = styledAttrs.getColor(2, defaultHintColor);
        int inputType = styledAttrs.getInt(4, defaultInputType);
        int alignment = styledAttrs.getInt(5, defaultTextAlignment);
        String hint = styledAttrs.getString(3);

        styledAttrs.recycle();

        // The size is already in pixels from getDimension or applyDimension, so PX stops it being
        // scaled twice.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editText.setTextColor(textColor);
        editText.setHintTextColor(hintColor);
        editText.setInputType(inputType);
        editText.setTextAlignment(alignment);

        // A null or empty hint keeps the hint from the layout.
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
        }

        editText.clearFocus();

        // Focus moves to the root before the text is cleared and the keyboard is hidden, so the
        // field stops editing; the steps are the same as in clearSearch.
        closeButton.setOnClickListener(v -> {
            root.requestFocus();
            editText.setText("");
            closeButton.setVisibility(View.INVISIBLE);

            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(root.getWindowToken(), 0);

            if (onTextChangedListener != null) {
                onTextChangedListener.onCleared();
            }
        });
        // Registered after the setup above, so none of that setup reaches the callbacks.
        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener(this);
    }

    public void setOnTextChangedListener(OnTextChangedListener l) {
        this.onTextChangedListener = l;
    }

    public void setOnActionListener(OnSubmitListener l) {
        this.onSubmitListener = l;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Any non-empty text shows the clear button and forwards the text. Reaching zero length,
     * including through setText(""), hides the button and reports onCleared.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            closeButton.setVisibility(View.VISIBLE);

            if (onTextChangedListener != null) {
                onTextChangedListener.onTextChanged(s);
            }
        } else {
            closeButton.setVisibility(View.INVISIBLE);
            if (onTextChangedListener != null) {
                onTextChangedListener.onCleared();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public Editable getText() {
        return editText.getText();
    }

    /**
     * Lets code perform the same reset as tapping the clear button.
     */
    public void clearSearch() {
        root.requestFocus();
        editText.setText("");
        closeButton.setVisibility(View.INVISIBLE);

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(root.getWindowToken(), 0);

        if (onTextChangedListener != null) {
            onTextChangedListener.onCleared();
        }
    }

    /**
     * Handles only the search action, and only when it comes with no key event or with Enter.
     * Empty text is consumed without calling the listener. Returning false for other actions
     * leaves them to the field's default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                && (event == null || event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (!TextUtils.isEmpty(editText.getText()) && onSubmitListener != null) {
                onSubmitListener.onSubmit(editText.getText());
            }
            return true;
        }
        return false;
    }

    /**
     * Receives each change to non-empty text and each change to empty text.
     */
    public interface OnTextChangedListener {
        void onTextChanged(CharSequence s);

        void onCleared();
    }

    /**
     * Called with the field's text when the search action fires on non-empty text.
     */
    public interface OnSubmitListener {
        void onSubmit(CharSequence s);
    }
}
