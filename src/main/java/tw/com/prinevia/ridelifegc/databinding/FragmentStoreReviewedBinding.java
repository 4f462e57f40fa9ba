/*
 * Wraps the fragment_store_reviewed layout and attaches a BikeReviewViewModel to it. The static
 * factories inflate R.layout.fragment_store_reviewed or wrap a view already inflated from it, and
 * the constructor keeps final references to three text views and two plain dividers. The caller
 * then hands over the model through the abstract setViewModel, which a subclass implements.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeReviewViewModel;

/**
 * Abstract because setViewModel has no body here; instances come from the factories as subclasses.
 */
public abstract class FragmentStoreReviewedBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView1;

    @NonNull
    public final AppCompatTextView textView2;

    @NonNull
    public final AppCompatTextView textView3;

    /**
     * The dividers are typed as plain View.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    /**
     * Read back by getViewModel; setting it directly skips the subclass's setter logic.
     */
    @Bindable
    protected BikeReviewViewModel viewModel;

    /**
     * Views are stored positionally, so the argument order must match the field order.
     */
    protected FragmentStoreReviewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, View divider1,
                                           View divider2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    @NonNull
    public static FragmentStoreReviewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Delegates with the default component; attachToRoot only applies when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStoreReviewedBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached hierarchy with no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentStoreReviewedBinding bind(@NonNull View view) {
        // Wraps a view inflated from fragment_store_reviewed without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BikeReviewViewModel getViewModel() {
        // Null until a model is stored.
        return viewModel;
    }

    @Deprecated
    @NonNull
    public static FragmentStoreReviewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_store_reviewed and returns a ViewDataBinding,
        // hence the cast.
        return (FragmentStoreReviewedBinding)inflateInternal(inflater, R.layout.fragment_store_reviewed, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentStoreReviewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentStoreReviewedBinding)inflateInternal(inflater, R.layout.fragment_store_reviewed, null, false, component);
    }

    @Deprecated
    public static FragmentStoreReviewedBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStoreReviewedBinding)bind(component, view, R.layout.fragment_store_reviewed);
    }

    /**
     * Subclass-defined; null is accepted.
     */
    public abstract void setViewModel(@Nullable BikeReviewViewModel viewModel);
}
