/*
 * Abstract data binding for load_more that exposes no views as fields and carries one bindable
 * boolean, loading. getLoading returns the stored field, and setLoading is abstract, leaving a
 * concrete subclass to store the flag. The inflate and bind overloads reach
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with R.layout.load_more.
 * DataBindingUtil.getDefaultComponent() is passed when no component is supplied.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class LoadMoreBinding extends ViewDataBinding {

    /**
     * A primitive boolean, so it reads false until setLoading stores true.
     */
    @androidx.databinding.Bindable
    protected boolean loading;

    protected LoadMoreBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @androidx.annotation.NonNull
    public static LoadMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LoadMoreBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public boolean getLoading() {
        return loading;
    }

    /**
     * Abstract; getLoading sees a new value only if the subclass writes it into loading.
     */
    public abstract void setLoading(boolean loading);

    @Deprecated
    @androidx.annotation.NonNull
    public static LoadMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component
    ) {
        return (LoadMoreBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.load_more, root, attachToRoot,
                        component);
    }

    @androidx.annotation.NonNull
    public static LoadMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LoadMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component
    ) {
        // Detached inflation with no parent, so no layout params are applied to the root.
        return (LoadMoreBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.load_more, null, false,
                        component);
    }

    @Deprecated
    public static LoadMoreBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component
    ) {
        return (LoadMoreBinding) bind(component, view, R.layout.load_more);
    }
}
