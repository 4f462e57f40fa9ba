/*
 * Holds typed references to the five views of the dialog_single_edittext layout: a title, a text
 * input with its outer layout, and two buttons. The static factories inflate or bind that layout
 * and narrow the library's result to this type. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated forms that take one. Only view
 * references live here; no bindable variables are declared, so the dialog's code reads and writes
 * the widgets directly.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tw.com.prinevia.ridelifegc.R;

public abstract class DialogSingleEdittextBinding extends ViewDataBinding {

    /**
     * Typed as AppCompatButton, the same as confirmButton, so only the constructor's argument
     * position tells the two apart.
     */
    @androidx.annotation.NonNull
    public final AppCompatButton cancelButton;

    @androidx.annotation.NonNull
    public final AppCompatButton confirmButton;

    @androidx.annotation.NonNull
    public final TextInputEditText dialogSingleEdittext;

    @androidx.annotation.NonNull
    public final TextInputLayout dialogSingleInput;

    @androidx.annotation.NonNull
    public final AppCompatTextView singleInputTitle;

    /**
     * Arguments come in the order dialogSingleEdittext, dialogSingleInput, cancelButton, confirmButton, singleInputTitle,
     * which is not the field order. The two buttons share a type, so swapping them still compiles
     * and wires cancel and confirm the wrong way round.
     */
    protected DialogSingleEdittextBinding(Object obj, View view, int localFieldCount, TextInputEditText dialogSingleEdittext, TextInputLayout dialogSingleInput, AppCompatButton cancelButton, AppCompatButton confirmButton, AppCompatTextView singleInputTitle) {
        // The superclass constructor runs first, so the final fields below are assigned after the
        // root view and local field count are recorded.
        super(obj, view, localFieldCount);
        this.dialogSingleEdittext = dialogSingleEdittext;
        this.dialogSingleInput = dialogSingleInput;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.singleInputTitle = singleInputTitle;
    }

    public static DialogSingleEdittextBinding bindLayout(@androidx.annotation.NonNull View view) {
        // Takes the default component, which is null unless DataBindingUtil.setDefaultComponent
        // was called earlier.
        return bindLayout(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSingleEdittextBinding bindLayout(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Narrows the generic binding found for this layout id to this type.
        return (DialogSingleEdittextBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_single_edittext);
    }

    @androidx.annotation.NonNull
    public static DialogSingleEdittextBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // A component argument selects the two-argument overload below, so this path inflates with
        // no parent.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogSingleEdittextBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        // When attachToParent is true, viewGroup becomes the root's parent; when false, viewGroup
        // is used only for layout parameters.
        return (DialogSingleEdittextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_single_edittext, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogSingleEdittextBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Passes a null parent and false, so the inflated root carries no layout parameters from
        // any container.
        return (DialogSingleEdittextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_single_edittext, null, false, obj);
    }

    @androidx.annotation.NonNull
    public static DialogSingleEdittextBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards parent and attach flag unchanged, adding only the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
