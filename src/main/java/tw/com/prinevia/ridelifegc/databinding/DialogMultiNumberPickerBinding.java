/*
 * Typed view holder for the dialog_multi_number_picker layout: a concrete subclass is built with
 * the title, cancel and positive button views, and the static inflate and bind methods create or
 * attach it. Every entry point ends in one of two ViewDataBinding calls keyed by this layout's id.
 * When the caller gives no binding component, DataBindingUtil's default component is filled in.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class DialogMultiNumberPickerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton cancel;

    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public final AppCompatTextView title;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The three views are final fields, so a
     * dialog that keeps them sees the same instances for the binding's whole life.
     */
    protected DialogMultiNumberPickerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton cancel,
            AppCompatButton positiveButton, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.positiveButton = positiveButton;
        this.title = title;
    }

    @NonNull
    public static DialogMultiNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload, adding the app's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogMultiNumberPickerBinding bind(@NonNull View view) {
        // Goes through bindWith with the default component, the same way inflate does.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMultiNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells data binding which layout to inflate and which binding to build for
        // it, and the result is cast to this type.
        return (DialogMultiNumberPickerBinding)inflateInternal(inflater, R.layout.dialog_multi_number_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMultiNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMultiNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing null and false inflates without a parent, so the caller must place the returned
        // root itself.
        return (DialogMultiNumberPickerBinding)inflateInternal(inflater, R.layout.dialog_multi_number_picker, null, false, bindingComponent);
    }

    @Deprecated
    public static DialogMultiNumberPickerBinding bindWith(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds a view that already holds this layout instead of inflating a new one.
        return (DialogMultiNumberPickerBinding)bind(bindingComponent, view, R.layout.dialog_multi_number_picker);
    }
}
