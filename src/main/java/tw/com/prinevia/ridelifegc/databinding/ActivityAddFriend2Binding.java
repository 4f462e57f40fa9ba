/*
 * Binds the activity_add_friend2 layout to typed fields: a FrameLayout container and the binding
 * of the included app bar. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which do the work
 * through ViewDataBinding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class ActivityAddFriend2Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final AppBarContentBinding toolbarBinding;

    protected ActivityAddFriend2Binding(Object bindingComponent, View root, int localFieldCount,
                                FrameLayout frameContainer, AppBarContentBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.toolbarBinding = toolbarBinding;
        // Registers the included toolbar binding as a child so it is bound together with this one;
        // it must come after the assignment because it passes the stored field.
        setContainedBinding(this.toolbarBinding);
    }

    @NonNull
    public static ActivityAddFriend2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityAddFriend2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddFriend2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a given parent only supplies layout parameters and the returned
        // root stays detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_friend2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddFriend2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddFriend2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_friend2, null, false, component);
    }

    @Deprecated
    public static ActivityAddFriend2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_add_friend2.
        return (ActivityAddFriend2Binding) bind(component, view, R.layout.activity_add_friend2);
    }
}
