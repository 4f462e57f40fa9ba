package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.auth.CaptchaViewModel;

/**
 * Binding class for the {@link R.layout#fragment_captcha_image} layout.
 */
public abstract class CaptchaImageBinding extends ViewDataBinding {

    /**
     * @param inflater The layout inflater.
     * @return The inflated binding object.
     */
    @NonNull
    public static CaptchaImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever component DataBindingUtil.setDefaultComponent installed, or none if
        // nothing was set, so binding adapters that need a component instance can still resolve.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The layout inflater.
     * @param bindingComponent Binding component
     * @return The inflated binding object.
     */
    @Deprecated
    @NonNull
    public static CaptchaImageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached and its layout_
        // attributes have no parent to apply against. The caller must add binding.getRoot() to a
        // container.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_captcha_image,
                null,
                false,
                bindingComponent);
    }

    /**
     * @param inflater     The layout inflater.
     * @param parent       The parent view.
     * @param attachToRoot Whether attach to the root or not.
     * @return The inflated binding object.
     */
    @NonNull
    public static CaptchaImageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The layout inflater.
     * @param parent           The parent view.
     * @param attachToRoot     Whether attach to the root or not.
     * @param bindingComponent Binding component
     * @return The inflated binding object.
     */
    @Deprecated
    @NonNull
    public static CaptchaImageBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
        // attachToRoot only takes effect when parent is non-null. When it is true, the root is
        // added to parent during inflation.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_captcha_image,
                parent,
                attachToRoot,
                bindingComponent);
    }

    /**
     * @param view The view.
     * @return The binding object.
     */
    public static CaptchaImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view             The view.
     * @param bindingComponent Binding component
     * @return The binding object.
     */
    @Deprecated
    public static CaptchaImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds if view is the root of fragment_captcha_image inflated through data
        // binding.
        return (CaptchaImageBinding) ViewDataBinding.bind(bindingComponent,
                view, R.layout.fragment_captcha_image);
    }

    @NonNull
    public final Group captchaGroup;
    @NonNull
    public final TextInputLayout captchaInput;
    @NonNull
    public final AppCompatImageView captchaImage;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatButton refreshButton;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * errorGroup and captchaGroup are ConstraintLayout Groups. Setting a Group's visibility
     * applies to every view it references, so one call shows or hides a whole set.
     */
    @NonNull
    public final Group errorGroup;
    @NonNull
    public final Space spacer;
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * This is written only through the abstract setViewModel. Until that runs, getViewModel
     * returns null.
     */
    @Bindable
    protected CaptchaViewModel viewModel;

    /**
     * Parameter order is the contract with the subclass's super call and differs from the field
     * order. confirmButton and refreshButton share a type, so swapping them still compiles but
     * binds the wrong views.
     */
    protected CaptchaImageBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  Space spacer,
                                  AppCompatImageView captchaImage,
                                  Group captchaGroup,
                                  TextInputLayout captchaInput,
                                  AppCompatButton confirmButton,
                                  AppCompatButton refreshButton,
                                  ProgressBar progressBar,
                                  Group errorGroup,
                                  Space bottomSpace,
                                  AppCompatTextView titleText) {
        // localFieldCount must equal the number of observable values the subclass watches, since
        // ViewDataBinding sizes its observer slots from it.
        super(bindingComponent, root, localFieldCount);
        this.spacer = spacer;
        this.captchaImage = captchaImage;
        this.captchaGroup = captchaGroup;
        this.captchaInput = captchaInput;
        this.confirmButton = confirmButton;
        this.refreshButton = refreshButton;
        this.progressBar = progressBar;
        this.errorGroup = errorGroup;
        this.bottomSpace = bottomSpace;
        this.titleText = titleText;
    }

    /**
     * @return The view model.
     */
    @Nullable
    public CaptchaViewModel getViewModel() {
        // Returns the field directly. A setter that does not store its argument leaves this null.
        return viewModel;
    }

    /**
     * @param viewModel The view model.
     */
    public abstract void setViewModel(@Nullable CaptchaViewModel viewModel);
}
