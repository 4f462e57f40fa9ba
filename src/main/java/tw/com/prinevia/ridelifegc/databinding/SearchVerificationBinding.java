/*
 * Gives typed access to the activity_search_verification layout: a search input, a verification
 * code row, a submit button and two included bindings, one for a bike image item and one for the
 * toolbar. It also holds a bindable ActivationViewModel. The constructor registers both included
 * bindings as contained, so their rebinds go through this outer binding. The concrete subclass
 * supplies setViewModel, and getViewModel returns the stored field. Inflate and bind overloads
 * without a component use DataBindingUtil's default component.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.favoritebike.ActivationViewModel;
import tw.com.prinevia.ridelifegc.widget.ListItemTextView;

public abstract class SearchVerificationBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ListItemTextView verifyCodeItem;

  /**
   * Included BikeImageBinding rather than a plain view, so its own views are reached through this
   * field.
   */
  @NonNull
  public final BikeImageBinding searchItem;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppBarContentBinding toolbarLayout;

  /**
   * Null until setViewModel is called on the concrete subclass.
   */
  @Bindable
  protected ActivationViewModel viewModel;

  /**
   * The two included bindings are different types, so swapping them fails to compile; the order
   * only matters among the plain views.
   */
  protected SearchVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchInput, ListItemTextView verifyCodeItem, BikeImageBinding searchItem,
      AppCompatButton submitButton, AppBarContentBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.verifyCodeItem = verifyCodeItem;
    this.searchItem = searchItem;
    // Each contained binding is registered right after its field is assigned, because the call
    // reads the field. A missed registration would leave that included binding without a link to
    // this outer one.
    setContainedBinding(this.searchItem);
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
    // Second registration, for the toolbar, in the same way as the search item.
    setContainedBinding(this.toolbarLayout);
  }

  /**
   * Abstract; the subclass decides how the view model is stored and passed on to the views.
   */
  public abstract void setViewModel(@Nullable ActivationViewModel viewModel);

  @Nullable
  public ActivationViewModel getViewModel() {
    // Returns the stored field, which can be null.
    return viewModel;
  }

  @NonNull
  public static SearchVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; parent and attach flag as given by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SearchVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is used by both inflate paths.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_verification, root, attachToRoot, component);
  }

  @NonNull
  public static SearchVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is detached and has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_verification, null, false, component);
  }

  @Deprecated
  public static SearchVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this view was inflated from activity_search_verification.
    return (SearchVerificationBinding)ViewDataBinding.bind(component, view, R.layout.activity_search_verification);
  }
}
