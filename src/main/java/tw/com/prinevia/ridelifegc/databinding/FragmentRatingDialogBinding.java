/*
 * Gives typed access to the four views of the fragment_rating_dialog layout: cancel and confirm
 * buttons, a rating bar and a title text. It declares no bindable variables, so reading the rating
 * and handling the buttons is left to callers that use these fields. The inflate and bind
 * overloads funnel into ViewDataBinding with the layout id, and the short forms fill in
 * DataBindingUtil's default component.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRatingDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatButton cancelButton;
    @androidx.annotation.NonNull
    public final AppCompatButton confirmButton;
    @androidx.annotation.NonNull
    public final AppCompatRatingBar ratingBar;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;

    /**
     * cancelButton and confirmButton share a type, so passing them in swapped order compiles but
     * wires each field to the other button.
     */
    protected FragmentRatingDialogBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        AppCompatButton cancelButton, AppCompatButton confirmButton, AppCompatRatingBar ratingBar,
        AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.ratingBar = ratingBar;
        this.titleText = titleText;
    }

    /**
     * attachToRoot true adds the view to root; false with a non-null root still uses root to build
     * layout params for the inflated view.
     */
    @androidx.annotation.NonNull
    public static FragmentRatingDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Default-component form of bind; the view must come from fragment_rating_dialog.
     */
    public static FragmentRatingDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentRatingDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FragmentRatingDialogBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.fragment_rating_dialog, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentRatingDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Reaches inflateInternal through the two-argument overload, with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentRatingDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Null parent and false attach: the returned root view is detached, and the caller must
        // place it.
        return ViewDataBinding.<FragmentRatingDialogBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.fragment_rating_dialog, null, false, component);
    }

    @Deprecated
    public static FragmentRatingDialogBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast holds when the view comes from fragment_rating_dialog.
        return (FragmentRatingDialogBinding) ViewDataBinding.bind(component, view, tw.com.prinevia.ridelifegc.R.layout.fragment_rating_dialog);
    }
}
