/*
 * Abstract data binding for R.layout.activity_bike_detail that holds the layout's FrameLayout
 * content area and the binding of its included app bar as final fields, set once in the
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and every bind overload ends in ViewDataBinding.bind with the same id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the
 * views from the inflated tree and hands them to the protected constructor.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class ActivityBikeDetailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout bikeDetailContent;

    @androidx.annotation.NonNull
    public final AppBarContentBinding appBarContent;

    protected ActivityBikeDetailBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout bikeDetailContent, AppBarContentBinding appBarContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bikeDetailContent = bikeDetailContent;
        this.appBarContent = appBarContent;
        // Registers this binding as the container of the included app bar binding, so the child's
        // rebind requests go through this binding instead of being scheduled on their own.
        setContainedBinding(this.appBarContent);
    }

    @androidx.annotation.NonNull
    public static ActivityBikeDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBikeDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityBikeDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component
    ) {
        // root and attachToRoot keep their LayoutInflater.inflate meaning: with attachToRoot
        // false, root only supplies layout params to the new tree.
        return (ActivityBikeDetailBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_detail, root, attachToRoot,
                        component);
    }

    @androidx.annotation.NonNull
    public static ActivityBikeDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityBikeDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component
    ) {
        // A null parent with attachToRoot false inflates the tree detached, so the caller must add
        // the returned root to a container.
        return (ActivityBikeDetailBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_detail, null, false,
                        component);
    }

    @Deprecated
    public static ActivityBikeDetailBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component
    ) {
        return (ActivityBikeDetailBinding) bind(component, view, R.layout.activity_bike_detail);
    }
}
