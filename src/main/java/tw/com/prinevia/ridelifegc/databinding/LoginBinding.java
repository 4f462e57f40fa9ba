/*
 * Binds the activity_login layout and holds final references to its login form: three GCEditText
 * inputs, a submit button, a close button, a logo, title text and two RelativeLayout containers.
 * It also holds an included app bar, whose own binding is nested as the toolbar field. It declares
 * no bindable property, so it carries views only. The constructor stores each view and links the
 * nested toolbar binding before returning. Instances are created through the static inflate
 * overloads or through bind on an existing root.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;

    /**
     * Not a view but the binding of an included layout, so its views are reached through this
     * object's own fields.
     */
    @NonNull
    public final tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding toolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;

    @NonNull
    public final tw.com.prinevia.ridelifegc.widget.GCEditText usernameInput;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;

    @NonNull
    public final RelativeLayout passwordContainer;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final tw.com.prinevia.ridelifegc.widget.GCEditText passwordInput;

    @NonNull
    public final tw.com.prinevia.ridelifegc.widget.GCEditText emailInput;

    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding toolbar
        , androidx.appcompat.widget.AppCompatButton submitButton
        , tw.com.prinevia.ridelifegc.widget.GCEditText usernameInput
        , AppCompatImageView logoImage
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , RelativeLayout passwordContainer
        , AppCompatTextView titleText
        , tw.com.prinevia.ridelifegc.widget.GCEditText passwordInput
        , tw.com.prinevia.ridelifegc.widget.GCEditText emailInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        // Ties the included layout's binding to this one so it is handled as part of this binding.
        // It must follow the assignment above, since it passes the field itself.
        setContainedBinding(this.toolbar);
        this.submitButton = submitButton;
        this.usernameInput = usernameInput;
        this.logoImage = logoImage;
        this.closeButton = closeButton;
        this.passwordContainer = passwordContainer;
        this.titleText = titleText;
        this.passwordInput = passwordInput;
        this.emailInput = emailInput;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_login layout, because bindWith resolves the binding
     * by that layout id.
     */
    public static LoginBinding bind(@NonNull View view) {
        return bindWith (view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form, but the caller picks the binding component instead of
     * getting the default one.
     */
    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LoginBinding)inflateInternal(
            inflater,
            R.layout.activity_login,
            root,
            attachToRoot,
            bindingComponent
        );
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no parent until the
     * caller adds it.
     */
    @Deprecated
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (LoginBinding)inflateInternal(
            inflater,
            R.layout.activity_login,
            null,
            false,
            bindingComponent
        );
    }

    @Deprecated
    public static LoginBinding bindWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (LoginBinding)bind(
            bindingComponent,
            view,
            R.layout.activity_login
        );
    }
}
