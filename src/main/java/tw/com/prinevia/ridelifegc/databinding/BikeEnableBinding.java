/*
 * Gives typed access to the views of the activity_bike_enable layout and carries one data-binding
 * variable, a BikeEnableViewModel, that the layout's expressions read. Callers create the binding
 * through inflate or inflateDefault, or wrap an existing view through bindDefault. They then hand
 * in the view model with setBikeHandler, and until then getBikeHandler returns null. Each
 * convenience overload forwards to a longer one that adds DataBindingUtil's default component, and
 * the constructor links the nested toolbar binding to this one.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeEnableViewModel;

public abstract class BikeEnableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatEditText numberInput;

  @NonNull
  public final AppCompatTextView bikeEnableBindingQuestion;

  @NonNull
  public final AppCompatTextView hintView;

  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Bound variable behind getBikeHandler; it has no initializer and the constructor leaves it
   * alone, so it is null until a setter call stores a value.
   */
  @Bindable
  protected BikeEnableViewModel mBikeHandler;

  /**
   * Nested binding for the included app bar layout rather than a single view.
   */
  @NonNull
  public final AppBarContentBinding toolbar;

  protected BikeEnableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, View topDivider, AppCompatEditText nameInput,
      AppCompatTextView nameLabel, View bottomDivider, AppCompatEditText numberInput,
      AppCompatTextView bikeEnableBindingQuestion, AppCompatTextView hintView, FrameLayout containerLayout,
      AppBarContentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.topDivider = topDivider;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.bottomDivider = bottomDivider;
    this.numberInput = numberInput;
    this.bikeEnableBindingQuestion = bikeEnableBindingQuestion;
    this.hintView = hintView;
    this.containerLayout = containerLayout;
    this.toolbar = toolbar;
    // Must come after the toolbar field is assigned, because it registers that nested binding as
    // contained in this one so both are refreshed together.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static BikeEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) calls the four-argument overload, which inflates
    // activity_bike_enable into parent with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BikeEnableBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BikeEnableViewModel getBikeHandler() {
    return mBikeHandler;
  }

  /**
   * Abstract, so the concrete binding class decides how the model is stored and pushed to the
   * views; the annotation allows null.
   */
  public abstract void setBikeHandler(@Nullable BikeEnableViewModel bikeHandler);

  @Deprecated
  @NonNull
  public static BikeEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (BikeEnableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_enable, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static BikeEnableBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BikeEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (BikeEnableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_enable, null, false, _bindingComponent);
  }

  @Deprecated
  public static BikeEnableBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds a view that is already inflated; the cast expects that view to come from
    // activity_bike_enable.
    return (BikeEnableBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_bike_enable);
  }
}
