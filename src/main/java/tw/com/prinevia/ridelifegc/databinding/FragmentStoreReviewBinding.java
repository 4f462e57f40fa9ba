/*
 * Abstract data binding for fragment_store_review that exposes six views as final fields and one
 * bindable BikeReviewViewModel variable. getViewModel reads the viewModel field, while
 * setViewModel is left to a concrete subclass, which stores the value. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_store_review. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeReviewViewModel;

public abstract class FragmentStoreReviewBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatTextView title;

    @androidx.annotation.NonNull
    public final AppCompatEditText reviewInput;

    @androidx.annotation.NonNull
    public final AppCompatButton submitButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView subtitle;

    /**
     * serviceReviewV1 and serviceReviewV2 are typed as plain View, so callers get no
     * widget-specific methods on them without a cast.
     */
    @androidx.annotation.NonNull
    public final View serviceReviewV1;

    @androidx.annotation.NonNull
    public final View serviceReviewV2;

    @androidx.databinding.Bindable
    protected BikeReviewViewModel viewModel;

    protected FragmentStoreReviewBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView title, AppCompatEditText reviewInput,
            AppCompatButton submitButton, AppCompatTextView subtitle,
            View serviceReviewV1, View serviceReviewV2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.reviewInput = reviewInput;
        this.submitButton = submitButton;
        this.subtitle = subtitle;
        this.serviceReviewV1 = serviceReviewV1;
        this.serviceReviewV2 = serviceReviewV2;
    }

    @androidx.annotation.NonNull
    public static FragmentStoreReviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStoreReviewBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public BikeReviewViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model into viewModel; getViewModel reads only that field, so a
     * setter that skipped the store would leave the getter returning the old value.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable BikeReviewViewModel viewModel);

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentStoreReviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component
    ) {
        // root and attachToRoot keep their LayoutInflater.inflate meaning: with attachToRoot
        // false, root only supplies layout params to the new tree.
        return (FragmentStoreReviewBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_review, root, attachToRoot,
                        component);
    }

    @androidx.annotation.NonNull
    public static FragmentStoreReviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentStoreReviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component
    ) {
        // Inflates detached, with no parent and no layout params taken from one.
        return (FragmentStoreReviewBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_review, null, false,
                        component);
    }

    @Deprecated
    public static FragmentStoreReviewBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component
    ) {
        // Binds an already inflated view by layout id rather than inflating a new tree.
        return (FragmentStoreReviewBinding) bind(component, view, R.layout.fragment_store_review);
    }
}
