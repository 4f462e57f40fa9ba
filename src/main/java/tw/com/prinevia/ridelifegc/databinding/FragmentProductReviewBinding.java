/*
 * Binds the fragment_product_review layout: a label, an editable review text, a name text, a
 * rating message, a submit button and three dividers. A BikeReviewViewModel item is the single
 * bindable variable; getItem reads it here, and a subclass implements setItem. The static
 * bindLayout and inflateLayout overloads go through the library's bind and inflate helpers with
 * this layout id. The component-free forms pass DataBindingUtil's default component.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeReviewViewModel;

public abstract class FragmentProductReviewBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected BikeReviewViewModel item;

    @androidx.annotation.NonNull
    public final AppCompatTextView reviewLabel;

    @androidx.annotation.NonNull
    public final AppCompatEditText reviewText;

    @androidx.annotation.NonNull
    public final AppCompatTextView nameText;

    @androidx.annotation.NonNull
    public final AppCompatTextView ratingMessageText;

    @androidx.annotation.NonNull
    public final AppCompatButton submitButton;

    @androidx.annotation.NonNull
    public final View dividerTop;

    @androidx.annotation.NonNull
    public final View dividerMiddle;

    @androidx.annotation.NonNull
    public final View dividerBottom;

    /**
     * Three AppCompatTextView parameters (reviewLabel, nameText, ratingMessageText) and three View
     * dividers are told apart only by position.
     */
    protected FragmentProductReviewBinding(Object obj, View view, int localFieldCount, AppCompatTextView reviewLabel, AppCompatEditText reviewText, AppCompatTextView nameText, AppCompatTextView ratingMessageText, AppCompatButton submitButton, View dividerTop, View dividerMiddle, View dividerBottom) {
        super(obj, view, localFieldCount);
        this.reviewLabel = reviewLabel;
        this.reviewText = reviewText;
        this.nameText = nameText;
        this.ratingMessageText = ratingMessageText;
        this.submitButton = submitButton;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

    public static FragmentProductReviewBinding bindLayout(@androidx.annotation.NonNull View view) {
        // Uses the default component, null if none was registered.
        return bindLayout(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductReviewBinding bindLayout(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Narrows the library's binding for fragment_product_review to this type.
        return (FragmentProductReviewBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_product_review);
    }

    @androidx.annotation.NonNull
    public static FragmentProductReviewBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Goes through the (LayoutInflater, Object) overload, so there is no parent.
        return inflateLayout(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentProductReviewBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        // If attachToParent is true the root is added to viewGroup; if false viewGroup only
        // supplies layout parameters.
        return (FragmentProductReviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_product_review, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentProductReviewBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // With a null parent and false, the root stays detached and gets no container layout
        // parameters.
        return (FragmentProductReviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_product_review, null, false, obj);
    }

    @androidx.annotation.NonNull
    public static FragmentProductReviewBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes parent and flag through unchanged and adds the default component.
        return inflateLayout(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public BikeReviewViewModel getItem() {
        // Reads the field written by the subclass's setter, or null before the first setItem.
        return this.item;
    }

    /**
     * Abstract; the concrete subclass stores the item and refreshes the views.
     */
    public abstract void setItem(@androidx.annotation.Nullable BikeReviewViewModel bikeReviewViewModel);
}
