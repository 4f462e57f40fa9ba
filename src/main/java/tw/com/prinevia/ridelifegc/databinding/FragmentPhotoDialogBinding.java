package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.PhotoViewModel;

/**
 * Binding class for the {@link R.layout#fragment_photo_dialog} layout.
 * <p> Binds the hint text, primary/secondary descriptions and the action button.
 */
public abstract class FragmentPhotoDialogBinding extends ViewDataBinding {

    /**
     * @param inflater The layout inflater.
     * @return The inflated binding object.
     */
    @NonNull
    public static FragmentPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the DataBindingUtil default component, which stays null unless one was installed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The layout inflater.
     * @param bindingComponent Binding component
     * @return The inflated binding object.
     */
    @Deprecated
    @NonNull
    public static FragmentPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // The root is returned detached. With no parent, its layout_ attributes are not resolved,
        // so the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_photo_dialog,
                null,
                false,
                bindingComponent);
    }

    /**
     * @param inflater     The layout inflater.
     * @param parent       The parent view.
     * @param attachToRoot Whether attach to the root or not.
     * @return The inflated binding object.
     */
    @NonNull
    public static FragmentPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater         The layout inflater.
     * @param parent           The parent view.
     * @param attachToRoot     Whether attach to the root or not.
     * @param bindingComponent Binding component
     * @return The inflated binding object.
     */
    @Deprecated
    @NonNull
    public static FragmentPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToRoot,
                                             @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_photo_dialog,
                parent,
                attachToRoot,
                bindingComponent);
    }

    /**
     * @param view The view.
     * @return The binding object.
     */
    public static FragmentPhotoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view             The view.
     * @param bindingComponent Binding component
     * @return The binding object.
     */
    @Deprecated
    public static FragmentPhotoDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds if view is the root of fragment_photo_dialog inflated through data
        // binding.
        return (FragmentPhotoDialogBinding) ViewDataBinding.bind(bindingComponent,
                view, R.layout.fragment_photo_dialog);
    }

    /**
     * These are final and non-null, so each one must be supplied when the binding is constructed.
     */
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatTextView photoTitle;
    /**
     * This is set only through the abstract setViewModel, so getViewModel is null before that
     * call.
     */
    @Bindable
    protected PhotoViewModel viewModel;

    /**
     * primaryText, secondaryText and photoTitle are all AppCompatTextView. Reordering these
     * parameters compiles but binds the wrong views, so the order must stay in step with the
     * subclass's super call.
     */
    protected FragmentPhotoDialogBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 AppCompatTextView primaryText,
                                 AppCompatTextView secondaryText,
                                 AppCompatButton actionButton,
                                 AppCompatTextView photoTitle) {
        // localFieldCount must equal the number of observable values the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionButton = actionButton;
        this.photoTitle = photoTitle;
    }

    /**
     * @return The view model.
     */
    @Nullable
    public PhotoViewModel getViewModel() {
        // Returns the stored field as is, with no fallback when it is unset.
        return viewModel;
    }

    /**
     * @param viewModel The view model.
     */
    public abstract void setViewModel(@Nullable PhotoViewModel viewModel);
}
