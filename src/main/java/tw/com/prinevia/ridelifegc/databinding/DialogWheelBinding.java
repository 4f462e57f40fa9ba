/*
 * Holds the two GCNumberPicker views of the dialog_wheel layout, named for hours and minutes. It
 * has no bindable variable and no nested binding, so the constructor only hands its setup to
 * ViewDataBinding and stores the two pickers. Callers create the binding with inflate or
 * inflateDefault, or attach it to an existing view with bindDefault. Each shorter overload adds
 * DataBindingUtil's default component and forwards to a longer one.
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

public abstract class DialogWheelBinding extends ViewDataBinding {
  @NonNull
  public final GCNumberPicker hourPicker;

  @NonNull
  public final GCNumberPicker minutePicker;

  protected DialogWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GCNumberPicker hourPicker, GCNumberPicker minutePicker) {
    // The superclass call comes first, as Java requires; the two pickers are final and are set
    // once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }

  @NonNull
  public static DialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, null, false) reaches inflateInternal with dialog_wheel, null,
    // false and the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWheelBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (DialogWheelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wheel, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static DialogWheelBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Has the same effect as inflate(inflater, null, false), by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (DialogWheelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wheel, null, false, _bindingComponent);
  }

  @Deprecated
  public static DialogWheelBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast expects a view from dialog_wheel.
    return (DialogWheelBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_wheel);
  }
}
