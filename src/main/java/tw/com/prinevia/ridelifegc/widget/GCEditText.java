/*
 * A text field widget built from an inflated layout holding an edit text, a left icon, a right
 * icon button and an action button, each set up from styled attributes in init. When the edit text
 * loses focus, a function supplied by the caller judges its text, and the result sets the view's
 * activated state. The action button also acts as a resend control: startCountDown disables it,
 * and a 60-second ResendTimer writes the remaining seconds into it through a format string, then
 * restores the resend text. As a lifecycle observer, the widget cancels that timer when its owner
 * is destroyed.
 */
package tw.com.prinevia.ridelifegc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import tw.com.prinevia.ridelifegc.R;

public class GCEditText extends RelativeLayout implements LifecycleObserver {
    // ATTRIBUTES
    private Function<CharSequence, Boolean> validator;

    // VIEW
    private AppCompatEditText editText;
    private AppCompatImageButton rightIconButton;
    private AppCompatImageView leftIcon;
    private AppCompatButton actionButton;

    // STATE
    private boolean enabled;
    private boolean activated = false;
    private Consumer<String> textConsumer;
    private String resendText;

    /**
     * Format string from resources, filled with one number of seconds.
     */
    private String countdownFormat;

    /**
     * Created in init, so it is non-null once any constructor has returned.
     */
    private CountDownTimer countDownTimer;

    /* ===================================== CALLBACK ===================================== */

    private final OnFocusChangeListener focusListener = (v, hasFocus) -> {
        try {
            // Activation needs focus lost, a validator set, and the validator returning true for
            // the current text. Gaining focus, or any other outcome, clears it.
            if (!hasFocus && null != validator && validator.apply(editText.getText())) {
                setActivated(true);
                activated = true;
            } else {
                setActivated(false);
                if (activated) {
                    activated = false;
                }
            }
        } catch (Exception e) {
            // If the validator throws, the trace is printed and the activated state stays as it
            // was, since neither branch ran to the end.
            e.printStackTrace();
        }
    };

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void stopCountDownTimer() {
        timber.log.Timber.tag("devlog").d("stopCountDownTimer");

        if (Objects.nonNull(countDownTimer)) {
            // Cancelling does not reset the button; it keeps the last countdown text it showed.
            countDownTimer.cancel();
        }
    }

    /* ===================================== SETTER ===================================== */

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Pure delegation; the layout inflated in init reaches this view through this overload.
        super.addView(child, index, params);
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Returns the live Editable of the inner edit text, so changes to it change the field.
     */
    public Editable getText() {
        return editText.getText();
    }

    public void setButtonEnable(boolean isEnable) {
        actionButton.setEnabled(isEnable);
    }

    public void setButtonOnClickListener(OnClickListener listener) {
        actionButton.setOnClickListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only stored; neither super.setEnabled nor the child views receive the value.
        this.enabled = enabled;
    }

    public void setHint(int resId) {
        if (Objects.nonNull(editText)) {
            editText.setHint(resId);
        }
    }

    public void setIconClickListener(OnClickListener listener) {
        rightIconButton.setOnClickListener(listener);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
        // After the type change, the cursor is put after the last character.
        editText.setSelection(editText.getText().length());
    }

    public void setLeftIcon(@DrawableRes int resId) {
        leftIcon.setImageResource(resId);
        leftIcon.setVisibility(VISIBLE);
    }

    public void setOnErrorEvent(Function<CharSequence, Boolean> validator) {
        this.validator = validator;
    }

    public void setRightIcon(@DrawableRes int resId) {
        rightIconButton.setImageResource(resId);
        rightIconButton.setVisibility(VISIBLE);
    }

    public void setRightIconClickable(boolean clickable) {
        rightIconButton.setClickable(clickable);
    }

    public void setRightIconVisibility(int visibility) {
        rightIconButton.setVisibility(visibility);
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setTextChangedListener(@NonNull Consumer<String> consumer) {
        this.textConsumer = consumer;
        // Each call adds another watcher, and every watcher reads the textConsumer field when the
        // text changes. A later call therefore redirects earlier watchers to the new consumer too.
        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // DO NOTHING
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Forwarded on every change with the full current text; an exception from the
                    // consumer is printed and swallowed.
                    textConsumer.accept(s.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // DO NOTHING
            }
        });
    }

    /* ===================================== COMPOSE ===================================== */

    private void init(Context context, AttributeSet attrs) {
        // INFLATE
        View view = LayoutInflater.from(context).inflate(R.layout.edit_text, this, true);
        // The layout is attached under this view, and its children are looked up by id.
        editText = view.findViewById(R.id.editText);
        rightIconButton = view.findViewById(R.id.imageButton);
        leftIcon = view.findViewById(R.id.left_icon);
        actionButton = view.findViewById(R.id.button);

        actionButton = view.findViewById(R.id.button);

        // FOCUS LISTENER
        editText.setOnFocusChangeListener(focusListener);

        // ATTRIBUTE (indices into R.styleable.GCEditText)
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GCEditText);
        // A value of 0 means "attribute not set"; icons and IME options are applied only when the
        // read value differs from it, and an unset input type gives plain single-line text.
        final int leftIconDefValue = 0;
        final int rightIconDefValue = 0;
        final int inputTypeDefValue = 0;
        final int imeOptionDefValue = 0;
        final int textAlignment = TEXT_ALIGNMENT_TEXT_START;
        final boolean editTextEnabled = true;
        final boolean editTextFocusable = true;

        // Indices as read here: 0 enabled flag, 1 focusable, 2 hint, 3 input type, 4 IME options,
        // 5 text alignment, 6 resend text, 7 edit text enabled, 8 left icon, 9 right icon, 10
        // right icon clickable.
        int leftIconResId = typedArray.getResourceId(8, leftIconDefValue);
        int rightIconResId = typedArray.getResourceId(9, rightIconDefValue);
        this.resendText = typedArray.getString(6);
        // Taken from resources rather than attributes, so every instance uses the same countdown
        // format.
        this.countdownFormat = context.getString(R.string.countdown_of_phone_verification_code);
        boolean rightIconClickable = typedArray.getBoolean(10, false);
        String hint = typedArray.getString(2);
        int imeOption = typedArray.getInt(4, imeOptionDefValue);
        int inputType = typedArray.getInt(3, inputTypeDefValue);
        int txtAlignment = typedArray.getInt(5, textAlignment);
        boolean editTextEnable = typedArray.getBoolean(7, editTextEnabled);
        boolean editTextFocus = typedArray.getBoolean(1, editTextFocusable);
        // Defaults to false when absent, while the edit text's enabled and focusable flags default
        // to true.
        this.enabled = typedArray.getBoolean(0, false);
        typedArray.recycle();

        // UPDATE VIEW
        if (leftIconDefValue != leftIconResId) {
            leftIcon.setImageResource(leftIconResId);
            leftIcon.setVisibility(VISIBLE);
        }
        if (rightIconDefValue != rightIconResId) {
            rightIconButton.setImageResource(rightIconResId);
            // Clickability applies only together with an icon; without a right icon attribute the
            // flag is ignored.
            rightIconButton.setClickable(rightIconClickable);
            rightIconButton.setVisibility(VISIBLE);
        }

        // The action button appears only when a resend text attribute is given. That text is also
        // what ResendTimer restores.
        if (Objects.nonNull(resendText)) {
            actionButton.setText(resendText);
            actionButton.setVisibility(VISIBLE);
        }

        // HINT
        if (Objects.nonNull(hint)) {
            editText.setHint(hint);
        }

        // IME OPTION
        if (imeOptionDefValue != imeOption) {
            editText.setImeOptions(imeOption);
        }

        editText.setEnabled(editTextEnable);
        editText.setFocusable(editTextFocus);

        // INPUT TYPE
        editText.setInputType(inputTypeDefValue != inputType ? inputType : InputType.TYPE_CLASS_TEXT);

        // TEXT ALIGNMENT
        editText.setTextAlignment(txtAlignment);

        // 60000 ms with a 1000 ms interval, matching the 60 that startCountDown shows before the
        // first tick.
        countDownTimer = new ResendTimer(60000, 1000);
    }

    /* ===================================== CONSTRUCTOR ===================================== */

    public GCEditText(Context context) {
        super(context);
        init(context, null);
    }

    public GCEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GCEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GCEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /* ===================================== STATE ===================================== */

    public void activate() {
        setActivated(true);
        activated = true;
    }

    public void deactivate() {
        setActivated(false);
        activated = false;
    }

    public void startCountDown() {
        if (Objects.nonNull(countDownTimer)) {
            // The button is disabled and shows 60 straight away, so its text is right before the
            // timer's first tick.
            actionButton.setEnabled(false);
            actionButton.setText(String.format(Locale.getDefault(), countdownFormat, 60));

            countDownTimer.start();
        }
    }

    class ResendTimer extends CountDownTimer {
        ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the button and restores the resend text; a null resendText leaves the
            // button text empty.
            actionButton.setEnabled(true);
            actionButton.setText(resendText);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // toSeconds truncates, so 59400 ms left shows 59 and 800 ms shows 0.
            Long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
            String countdownText = String.format(Locale.getDefault(), countdownFormat, seconds);

            actionButton.setText(countdownText);
        }
    }
}
