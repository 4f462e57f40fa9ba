/*
 * Abstract data-binding class for the horizontal progress dialog layout, exposing its progress bar
 * and message text as fields. Every inflate and bind overload ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_horizontal_progress_dialog. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent(). The one-argument inflate also passes a null
 * parent with no attaching.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class FragmentHorizontalProgressDialogBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressHorizontal;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * The concrete subclass resolves the views before this runs, and localFieldCount goes straight
     * to ViewDataBinding, which sizes its observable slots from it.
     */
    protected FragmentHorizontalProgressDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressBar progressHorizontal,
            AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressHorizontal = progressHorizontal;
        this.messageText = messageText;
    }

    @NonNull
    public static FragmentHorizontalProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHorizontalProgressDialogBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHorizontalProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal picks the implementation class by layout id, and
        // for this layout that class extends this one.
        return (FragmentHorizontalProgressDialogBinding)inflateInternal(inflater, R.layout.fragment_horizontal_progress_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHorizontalProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHorizontalProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached, so the caller
        // must add it to a view tree itself.
        return (FragmentHorizontalProgressDialogBinding)inflateInternal(inflater, R.layout.fragment_horizontal_progress_dialog, null, false, bindingComponent);
    }

    @Deprecated
    public static FragmentHorizontalProgressDialogBinding bindWith(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must have been inflated from this layout, since the layout id decides which
        // binding class is built.
        return (FragmentHorizontalProgressDialogBinding)bind(bindingComponent, view, R.layout.fragment_horizontal_progress_dialog);
    }
}
