/*
 * Wraps the fragment_account_merge layout in a typed object whose three view fields a concrete
 * subclass fills at construction. It is created through inflate, with or without a parent, or
 * through bind on an existing view. The short forms supply DataBindingUtil's default component and
 * hand off to the deprecated forms, which call ViewDataBinding with this layout's id and cast the
 * result.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * Typed holder for fragment_account_merge. There are no bindable variables, so all text and click
 * handling go straight through accountMergeDescription, accountMergeDescriptionTitle and mergeButton.
 */
public abstract class FragmentAccountMergeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatTextView accountMergeDescription;

    @androidx.annotation.NonNull
    public final AppCompatTextView accountMergeDescriptionTitle;

    @androidx.annotation.NonNull
    public final AppCompatButton mergeButton;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. The views are final fields, so a fragment
     * that caches them sees the same instances for the binding's whole life.
     */
    protected FragmentAccountMergeBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView accountMergeDescription, AppCompatTextView accountMergeDescriptionTitle,
            AppCompatButton mergeButton) {
        super(bindingComponent, root, localFieldCount);
        this.accountMergeDescription = accountMergeDescription;
        this.accountMergeDescriptionTitle = accountMergeDescriptionTitle;
        this.mergeButton = mergeButton;
    }

    @androidx.annotation.NonNull
    public static FragmentAccountMergeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated four-argument form serves callers that pass
        // their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAccountMergeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentAccountMergeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // With attachToRoot false, root still provides layout parameters but the view is not added
        // to it.
        return (FragmentAccountMergeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_merge, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentAccountMergeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentAccountMergeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflating with a null parent returns a detached root, which the caller must place
        // itself, for example as a fragment's content view.
        return (FragmentAccountMergeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_merge, null, false, component);
    }

    @Deprecated
    public static FragmentAccountMergeBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Binds a view already inflated from this layout. The layout id selects which binding type
        // is built, and the result is cast to this class.
        return (FragmentAccountMergeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_account_merge);
    }
}
