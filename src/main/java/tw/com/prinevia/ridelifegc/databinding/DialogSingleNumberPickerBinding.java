/*
 * Typed view holder for the dialog_single_number_picker layout, holding a NumberPicker, its title
 * and the ok and no buttons. The two-argument inflate, the one-argument inflate and the
 * one-argument bind each forward to a deprecated overload with DataBindingUtil's default
 * component. Those overloads call ViewDataBinding with this layout's id and cast the result.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class DialogSingleNumberPickerBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final NumberPicker numberPicker;
  @androidx.annotation.NonNull
  public final AppCompatButton numberPickerNo;
  @androidx.annotation.NonNull
  public final AppCompatButton numberPickerOk;
  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  /**
   * The four views come in from the concrete subclass and are final, so each reference stays fixed
   * once the binding exists.
   */
  protected DialogSingleNumberPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberPicker numberPicker, AppCompatButton numberPickerNo,
      AppCompatButton numberPickerOk, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberPicker = numberPicker;
    this.numberPickerNo = numberPickerNo;
    this.numberPickerOk = numberPickerOk;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static DialogSingleNumberPickerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up on each call rather than cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogSingleNumberPickerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With false, root only
    // supplies layout parameters.
    return (DialogSingleNumberPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_single_number_picker, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static DialogSingleNumberPickerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogSingleNumberPickerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so the root view comes back detached and without layout parameters taken
    // from a parent.
    return (DialogSingleNumberPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_single_number_picker, null, false, component);
  }

  public static DialogSingleNumberPickerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleNumberPickerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view that already holds this layout, for example one inflated elsewhere, rather than
    // inflating anew.
    return (DialogSingleNumberPickerBinding)ViewDataBinding.bind(component, view, R.layout.dialog_single_number_picker);
  }
}
