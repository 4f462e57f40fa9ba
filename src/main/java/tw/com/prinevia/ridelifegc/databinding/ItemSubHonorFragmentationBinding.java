package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.honor.HonorFragmentation;
import tw.com.prinevia.ridelifegc.ui.honor.HonorViewModel;

/**
 * Binding for item_sub_honor_fragmentation that holds an honor and a view model. The four view
 * fields are set once in the constructor and marked non-null.
 */
public abstract class ItemSubHonorFragmentationBinding extends ViewDataBinding {

    /**
     * Both variables stay null until their setters run, so the getters below return null before
     * that.
     */
    @Bindable protected HonorFragmentation honor;
    @Bindable protected HonorViewModel viewModel;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AppCompatImageView image;
    @NonNull public final AppCompatTextView title;
    @NonNull public final View divider;

    /**
     * root is the inflated view handed to ViewDataBinding. rootLayout is a separate reference to
     * the ConstraintLayout passed in.
     */
    protected ItemSubHonorFragmentationBinding(Object bindingComponent, View root, int localFieldCount,
                                               ConstraintLayout rootLayout, AppCompatImageView image,
                                               AppCompatTextView title, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.image = image;
        this.title = title;
        this.divider = divider;
    }


    /**
     * Uses the default DataBindingComponent. container supplies layout params, and attachToParent
     * decides whether the view is added to it.
     */
    @NonNull
    public static ItemSubHonorFragmentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of item_sub_honor_fragmentation.
     */
    public static ItemSubHonorFragmentationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public @Nullable HonorFragmentation getHonor() {
        return honor;
    }

    public @Nullable HonorViewModel getViewModel() {
        return viewModel;
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * generated Data Binding APIs only. You should call inflate(LayoutInflater, ViewGroup, boolean)
     * rather than calling this method explicitly.
     */
    @Deprecated
    @NonNull
    public static ItemSubHonorFragmentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return (ItemSubHonorFragmentationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_honor_fragmentation, container, attachToParent, component);
    }


    /**
     * Inflates without a parent, so the XML root's layout params are not applied until the view is
     * added somewhere.
     */
    @NonNull
    public static ItemSubHonorFragmentationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * generated Data Binding APIs only. You should call inflate(LayoutInflater)
     * rather than calling this method explicitly.
     */
    @Deprecated
    @NonNull
    public static ItemSubHonorFragmentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSubHonorFragmentationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_honor_fragmentation, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * generated Data Binding APIs only. You should call bind(View)
     * rather than calling this method explicitly.
     */
    @Deprecated
    public static ItemSubHonorFragmentationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSubHonorFragmentationBinding)ViewDataBinding.bind(component, view, R.layout.item_sub_honor_fragmentation);
    }
    public abstract void setHonor(@Nullable HonorFragmentation honor);
    public abstract void setViewModel(@Nullable HonorViewModel viewModel);
}
