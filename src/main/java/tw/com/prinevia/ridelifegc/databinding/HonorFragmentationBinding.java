/*
 * Abstract data binding for honor_fragmentation whose only exposed view is a RecyclerView; it
 * declares no layout variables. The inflate overloads lead to ViewDataBinding.inflateInternal with
 * R.layout.honor_fragmentation, and the bind overloads lead to ViewDataBinding.bind with the same
 * id. DataBindingUtil.getDefaultComponent() is filled in where no component is passed. A concrete
 * subclass locates the RecyclerView and passes it to the constructor.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;

public abstract class HonorFragmentationBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    protected HonorFragmentationBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // Assigned once here; the field is final, so it refers to the same view for the life of
        // the binding.
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static HonorFragmentationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params and the returned root is not yet
        // added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HonorFragmentationBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HonorFragmentationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component
    ) {
        return (HonorFragmentationBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.honor_fragmentation, root, attachToRoot,
                        component);
    }

    @androidx.annotation.NonNull
    public static HonorFragmentationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HonorFragmentationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component
    ) {
        // Detached inflation: a null parent and attachToRoot false, so the caller must add the
        // root to a container.
        return (HonorFragmentationBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.honor_fragmentation, null, false,
                        component);
    }

    @Deprecated
    public static HonorFragmentationBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component
    ) {
        // Wraps an existing view using the honor_fragmentation id instead of inflating.
        return (HonorFragmentationBinding) bind(component, view, R.layout.honor_fragmentation);
    }
}
