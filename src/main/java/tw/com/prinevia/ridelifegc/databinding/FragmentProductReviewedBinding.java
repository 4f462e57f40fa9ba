/*
 * Maps the fragment_product_reviewed layout to fields: title, subtitle, price and name texts and
 * three plain View dividers, along with the BikeReviewViewModel that the layout binds. Each
 * inflate or bind method that takes no component passes DataBindingUtil's default component to the
 * deprecated overload. That overload supplies R.layout.fragment_product_reviewed to
 * ViewDataBinding and casts the result. setViewModel belongs to the concrete subclass, and
 * getViewModel only returns the stored field.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeReviewViewModel;

public abstract class FragmentProductReviewedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * The dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Null until setViewModel is called on the concrete binding.
   */
  @Bindable
  protected BikeReviewViewModel viewModel;

  /**
   * Stores the seven views as given. There is no included binding, so there is no
   * setContainedBinding call.
   */
  protected FragmentProductReviewedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView priceText, AppCompatTextView nameText, View divider1, View divider2,
      View divider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  public abstract void setViewModel(@Nullable BikeReviewViewModel viewModel);

  @Nullable
  public BikeReviewViewModel getViewModel() {
    return this.viewModel;
  }

  @NonNull
  public static FragmentProductReviewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload takes a @Nullable component, so a null default component is
    // accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductReviewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProductReviewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductReviewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentProductReviewedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_reviewed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProductReviewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so no parent layout params are
    // applied to the root view.
    return (FragmentProductReviewedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_reviewed, null, false, component);
  }

  @Deprecated
  public static FragmentProductReviewedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view belongs to a binding of another type.
    return (FragmentProductReviewedBinding)ViewDataBinding.bind(component, view, R.layout.fragment_product_reviewed);
  }
}
