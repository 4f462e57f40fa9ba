/*
 * Binds the dialog_number_picker layout and exposes its single GCNumberPicker as a public final
 * field. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.dialog_number_picker, which builds a concrete subclass that passes the picker into the
 * protected constructor. There are no @Bindable fields and no setters, so callers configure and
 * read the picker directly.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.widget.GCNumberPicker;

public abstract class NumberPickerDialogBinding extends ViewDataBinding {

    @NonNull
    public final GCNumberPicker picker;

    protected NumberPickerDialogBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final GCNumberPicker picker
    ) {
        // The base constructor records the root and component and sizes its observer tracking from
        // localFieldCount before the picker is stored.
        super(bindingComponent, root, localFieldCount);
        this.picker = picker;
    }

    @NonNull
    public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one was set, and
        // delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
        // Follows LayoutInflater's rules for root and attachToRoot: attach when true; otherwise
        // root only provides layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_number_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_number_picker, null, false, bindingComponent);
    }

    public static NumberPickerDialogBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_number_picker, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NumberPickerDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Narrows the ViewDataBinding that the base bind returns for this layout id to
        // NumberPickerDialogBinding.
        return (NumberPickerDialogBinding)bind(bindingComponent, view, R.layout.dialog_number_picker);
    }
}
