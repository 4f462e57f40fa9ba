/*
 * Wraps the fragment_progress_title_dialog layout, whose exposed child view is a ProgressBar, and
 * carries a title string for it. Callers create an instance through a static inflate or bind
 * factory, then pass the text through the abstract setTitle, which a subclass implements.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class FragmentProgressTitleDialogBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The getter only reads this field, so changing the title should go through setTitle.
     */
    @Bindable
    protected String title;

    /**
     * Stores the one view the layout exposes; the rest of the hierarchy is reached through
     * getRoot().
     */
    protected FragmentProgressTitleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    @NonNull
    public static FragmentProgressTitleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot is ignored when root is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProgressTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to resolve the root's layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProgressTitleDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getTitle() {
        // Null until a title is stored.
        return title;
    }

    @Deprecated
    @NonNull
    public static FragmentProgressTitleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        // Every inflate overload ends here, casting the ViewDataBinding that inflateInternal
        // returns.
        return (FragmentProgressTitleDialogBinding)inflateInternal(inflater, R.layout.fragment_progress_title_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentProgressTitleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentProgressTitleDialogBinding)inflateInternal(inflater, R.layout.fragment_progress_title_dialog, null, false, component);
    }

    @Deprecated
    public static FragmentProgressTitleDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProgressTitleDialogBinding)bind(component, view, R.layout.fragment_progress_title_dialog);
    }

    /**
     * Left to the subclass; null is accepted.
     */
    public abstract void setTitle(@Nullable String title);
}
