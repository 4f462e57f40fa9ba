/*
 * Base binding for the item_connected_header layout. It holds the divider and two text views found
 * at bind time, plus a bindable ConnectedHeader model, while a generated subclass supplies
 * setViewModel and the view updates. Every inflate and bind overload ends in a ViewDataBinding
 * call with that layout id. Overloads without a component argument pass the default component.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.device.ConnectedHeader;

public abstract class ConnectedHeaderBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final View divider;
  
  @androidx.annotation.NonNull
  public final AppCompatTextView recordName;
  
  @androidx.annotation.NonNull
  public final AppCompatTextView status;

  /**
   * Written by the subclass's setViewModel; it stays null, and getViewModel returns null, until a
   * model is set.
   */
  @androidx.databinding.Bindable
  protected ConnectedHeader viewModel;

  protected ConnectedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView recordName, AppCompatTextView status) {
    // _localFieldCount is the number of observable fields the subclass watches; the superclass
    // sizes its per-field listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recordName = recordName;
    this.status = status;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable ConnectedHeader viewModel);

  @androidx.annotation.Nullable
  public ConnectedHeader getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ConnectedHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ConnectedHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ConnectedHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_connected_header, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ConnectedHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ConnectedHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned view is detached and gets no
    // parent-derived layout parameters.
    return (ConnectedHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_connected_header, null, false, component);
  }

  public static ConnectedHeaderBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectedHeaderBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from item_connected_header, the layout id handed to
    // bind.
    return (ConnectedHeaderBinding) ViewDataBinding.bind(component, view, R.layout.item_connected_header);
  }
}
