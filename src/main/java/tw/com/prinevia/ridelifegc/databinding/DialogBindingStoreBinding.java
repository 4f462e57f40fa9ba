/*
 * Gives typed access to the views of the dialog_binding_store layout and holds one bindable
 * StoreBindingViewModel. The layout shows a store's name, address and description with confirm and
 * cancel buttons and a progress bar. Every static factory goes through ViewDataBinding with
 * R.layout.dialog_binding_store, either inflating a new hierarchy or wrapping an existing one.
 * Once a caller has an instance, it passes the view model to setQrCodeViewModel, which a concrete
 * subclass must implement; until then getQrCodeViewModel returns null.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.qrcode.StoreBindingViewModel;

public abstract class DialogBindingStoreBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatTextView confirmText;
    @androidx.annotation.NonNull
    public final AppCompatButton confirmButton;
    @androidx.annotation.NonNull
    public final AppCompatButton cancelButton;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final AppCompatTextView storeNameText;
    @androidx.annotation.NonNull
    public final AppCompatTextView storeAddressText;
    @androidx.annotation.NonNull
    public final AppCompatTextView descriptionText;

    /**
     * The view arguments are taken by position and stored in final fields. Two arguments of the
     * same type, such as confirmButton and cancelButton, could be swapped without a compile error.
     * localFieldCount is passed on to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected DialogBindingStoreBinding (Object bindingComponent, View root, int localFieldCount, AppCompatTextView confirmText, AppCompatButton confirmButton, AppCompatButton cancelButton, ProgressBar progressBar, AppCompatTextView storeNameText, AppCompatTextView storeAddressText, AppCompatTextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmText = confirmText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.storeNameText = storeNameText;
        this.storeAddressText = storeAddressText;
        this.descriptionText = descriptionText;
    }

    @androidx.annotation.NonNull
    public static DialogBindingStoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBindingStoreBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Backing field for the bindable qrCodeViewModel property; it stays null until a value is
     * stored in it.
     */
    @androidx.databinding.Bindable
    protected StoreBindingViewModel qrCodeViewModel;

    @androidx.annotation.Nullable
    public StoreBindingViewModel getQrCodeViewModel() {
        return qrCodeViewModel;
    }

    /**
     * Abstract, so a subclass supplies the body that stores the model for the layout's
     * expressions; the annotation allows null.
     */
    public abstract void setQrCodeViewModel(@androidx.annotation.Nullable StoreBindingViewModel qrCodeViewModel);

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogBindingStoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object dataBindingComponent) {
        return (DialogBindingStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_binding_store, root, attachToRoot, dataBindingComponent);
    }

    @androidx.annotation.NonNull
    public static DialogBindingStoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogBindingStoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object dataBindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // has no layout parameters taken from a parent.
        return (DialogBindingStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_binding_store, null, false, dataBindingComponent);
    }

    @Deprecated
    public static DialogBindingStoreBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object dataBindingComponent) {
        // Every bind path ends here; the cast relies on the library returning the binding
        // registered for dialog_binding_store.
        return (DialogBindingStoreBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.dialog_binding_store);
    }
}
