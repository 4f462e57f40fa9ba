/*
 * Gives typed access to the icon and label of one dialog list option row. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads inflate or bind the dialog_list_option_item layout through
 * ViewDataBinding. No bindable variables are declared here, so callers set the icon and label
 * through the view fields.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class DialogListOptionItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  /**
   * The icon comes before the label and the two parameters have different types, so a swapped pair
   * fails to compile.
   */
  protected DialogListOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static DialogListOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each row is usually inflated with its list parent and attachToRoot false, so the row keeps
    // the parent's layout parameters without being added yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogListOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths go through this call with the same layout id, so a layout change only
    // needs one resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_list_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, the row gets no parent layout parameters and may size differently
    // from one inflated against its list.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_list_option_item, null, false, component);
  }

  @Deprecated
  public static DialogListOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Used to wrap an already inflated row, such as a recycled view, without inflating it again.
    return (DialogListOptionItemBinding)ViewDataBinding.bind(component, view, R.layout.dialog_list_option_item);
  }
}
