/*
 * Binds the activity_re_upload layout, an included app bar layout plus a RecyclerView, and holds
 * both as public final fields. Every inflate and bind overload resolves to ViewDataBinding with
 * R.layout.activity_re_upload. The constructor registers the included AppBarContentBinding as
 * contained, so its pending bindings execute through this binding. No @Bindable variables exist,
 * so callers work only with the two fields.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;

public abstract class ReUploadBinding extends ViewDataBinding {

    @NonNull
    public final AppBarContentBinding includedLayout;

    @NonNull
    public final RecyclerView recyclerView;

    protected ReUploadBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final AppBarContentBinding includedLayout,
            final RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
        // Once registered, a request to execute the included binding's pending bindings is passed
        // up to this binding, so both refresh together; the call follows the field assignment
        // because it needs the stored reference.
        setContainedBinding(this.includedLayout);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ReUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReUploadBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        // Applies LayoutInflater's rules: when attachToRoot is true the view is added to root;
        // otherwise root only lends layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_re_upload, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with root null and attachToRoot false, leaving the caller to attach
        // the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_re_upload, null, false, bindingComponent);
    }

    public static ReUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReUploadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Narrows the base ViewDataBinding for activity_re_upload to ReUploadBinding.
        return (ReUploadBinding)bind(bindingComponent, view, R.layout.activity_re_upload);
    }
}
