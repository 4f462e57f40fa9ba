/*
 * Base binding type for the dialog_single_input layout, exposing its edit text and input layout as
 * final fields filled by a subclass. The inflate and bind helpers without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads. Those inflate
 * R.layout.dialog_single_input through ViewDataBinding.inflateInternal, or bind an existing view
 * against that layout id, and cast the result to this type.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tw.com.prinevia.ridelifegc.R;

public abstract class DialogSingleInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * The subclass supplies both views from its bindings array; _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected DialogSingleInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText input, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static DialogSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSingleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSingleInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSingleInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_single_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSingleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated with a null root and attachToRoot false, so the
    // root view gets no layout params from a parent.
    return (DialogSingleInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_single_input, null, false, component);
  }

  @Deprecated
  public static DialogSingleInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_single_input layout, because binding is done
    // against that layout id.
    return (DialogSingleInputBinding)ViewDataBinding.bind(component, view, R.layout.dialog_single_input);
  }
}
