/*
 * Holds the views of the activity_bike_missing layout (three text inputs, a submit button and an
 * included toolbar binding) and exposes a bindable MissingBikeViewModel. Instances come from the
 * static inflate and bind methods, which all end in inflateInternal or bind keyed on
 * R.layout.activity_bike_missing. The shorter overloads fill in DataBindingUtil's default
 * component before delegating. The concrete subclass supplies setItem and the code that writes
 * values into the views.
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
import tw.com.prinevia.ridelifegc.ui.favoritebike.MissingBikeViewModel;

public abstract class ActivityBikeMissingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatEditText remarkInput;

  /**
   * Bindable and read through getItem; this base never assigns it, so storing a new value is left
   * to the subclass's setItem.
   */
  @Bindable
  protected MissingBikeViewModel mItem;

  @NonNull
  public final AppBarContentBinding toolbar;

  protected ActivityBikeMissingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText nameInput, AppCompatEditText phoneInput, AppCompatButton submitButton,
      AppBarContentBinding toolbar, AppCompatEditText remarkInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as contained by this one, so rebind requests raised
    // by the toolbar are routed through this binding.
    setContainedBinding(this.toolbar);
    this.remarkInput = remarkInput;
  }

  public abstract void setItem(@Nullable MissingBikeViewModel item);

  @Nullable
  public MissingBikeViewModel getItem() {
    // Nothing in this class stores a value here, so this returns null until a subclass assigns
    // mItem.
    return mItem;
  }

  @NonNull
  public static ActivityBikeMissingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBikeMissingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBikeMissingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and attaches it to root only
    // when attachToRoot is true, then returns the binding created for that layout.
    return ViewDataBinding.<ActivityBikeMissingBinding>inflateInternal(inflater, R.layout.activity_bike_missing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBikeMissingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree, which the caller must place
    // itself, for example through setContentView with getRoot().
    return ViewDataBinding.<ActivityBikeMissingBinding>inflateInternal(inflater, R.layout.activity_bike_missing, null, false, component);
  }

  public static ActivityBikeMissingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBikeMissingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the binding for the layout id given here, so the view must
    // come from activity_bike_missing.
    return (ActivityBikeMissingBinding)bind(component, view, R.layout.activity_bike_missing);
  }
}
