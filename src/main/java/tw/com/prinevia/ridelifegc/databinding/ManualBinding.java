/*
 * Binds the activity_manual layout, which pairs an included app bar layout with a WebView. The
 * inflate and bind overloads all resolve to ViewDataBinding with R.layout.activity_manual. The
 * constructor stores the included AppBarContentBinding and registers it as contained, so the two
 * bindings run together. There are no @Bindable variables, so callers only use the two public
 * fields.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class ManualBinding extends ViewDataBinding {

    @NonNull
    public final AppBarContentBinding includedLayout;

    @NonNull
    public final WebView webView;

    protected ManualBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final AppBarContentBinding includedLayout,
            final WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
        // Registering the included binding as contained makes a request to execute its pending
        // bindings pass up to this binding. The included layout is therefore refreshed together
        // with the parent rather than on its own schedule.
        setContainedBinding(this.includedLayout);
        this.webView = webView;
    }

    @NonNull
    public static ManualBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManualBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters,
        // following LayoutInflater's rules.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_manual, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ManualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller attaches the resulting root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_manual, null, false, bindingComponent);
    }

    public static ManualBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManualBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Narrows the base ViewDataBinding returned for activity_manual to ManualBinding.
        return (ManualBinding)bind(bindingComponent, view, R.layout.activity_manual);
    }
}
