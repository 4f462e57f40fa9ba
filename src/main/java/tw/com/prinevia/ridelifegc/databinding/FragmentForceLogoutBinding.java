/*
 * Typed view holder for fragment_force_logout, holding its buttons, texts, progress bar, spacers,
 * two ConstraintLayout groups and a bindable ForceLogoutViewModel. A concrete subclass sets the
 * view fields once in the constructor and also implements setViewModel. The static inflate and
 * bind methods create or attach the binding. The short forms add DataBindingUtil's default
 * component before calling ViewDataBinding with this layout's id.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.dialog.ForceLogoutViewModel;

public abstract class FragmentForceLogoutBinding extends ViewDataBinding {
    /**
     * Starts as null, the Java default, and getViewModel reads it back unchanged. Only this class
     * and its subclasses can assign it.
     */
    @androidx.databinding.Bindable
    protected ForceLogoutViewModel mViewModel;

    @androidx.annotation.NonNull
    public final Space buttonSpace;

    @androidx.annotation.NonNull
    public final AppCompatButton retryButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView messageText;

    /**
     * A Group applies its own visibility to every view it references, so contentGroup and
     * errorGroup each switch a whole section of the screen at once.
     */
    @androidx.annotation.NonNull
    public final Group contentGroup;

    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final Group errorGroup;

    /**
     * buttonSpace and progressSpace are Space views. They draw nothing and only reserve room in the
     * layout.
     */
    @androidx.annotation.NonNull
    public final Space progressSpace;

    @androidx.annotation.NonNull
    public final AppCompatTextView footerText;

    /**
     * Each view reference is final, so a fragment may keep these fields after inflation without
     * them changing under it.
     */
    protected FragmentForceLogoutBinding(Object bindingComponent, View root, int localFieldCount,
            Space buttonSpace, AppCompatButton retryButton, AppCompatTextView messageText,
            Group contentGroup, ProgressBar progressBar, Group errorGroup, Space progressSpace,
            AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSpace = buttonSpace;
        this.retryButton = retryButton;
        this.messageText = messageText;
        this.contentGroup = contentGroup;
        this.progressBar = progressBar;
        this.errorGroup = errorGroup;
        this.progressSpace = progressSpace;
        this.footerText = footerText;
    }

    @androidx.annotation.NonNull
    public static FragmentForceLogoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForceLogoutBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public ForceLogoutViewModel getViewModel() {
        // Gives null while no model has been set, so callers must check before reading from it.
        return mViewModel;
    }

    /**
     * Abstract here: the concrete subclass decides how the model is stored and applied to the
     * views.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable ForceLogoutViewModel viewModel);

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentForceLogoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // This layout's id selects what is inflated and which binding is built. With attachToRoot
        // false, the view is not added to root.
        return (FragmentForceLogoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_force_logout, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentForceLogoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentForceLogoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // No parent is given, so the root comes back detached and the caller attaches it.
        return (FragmentForceLogoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_force_logout, null, false, component);
    }

    @Deprecated
    public static FragmentForceLogoutBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (FragmentForceLogoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_force_logout);
    }
}
