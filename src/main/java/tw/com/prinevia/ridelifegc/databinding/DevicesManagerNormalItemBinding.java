/*
 * Gives typed access to the views of the devices_manager_normal_item layout: a ConstraintLayout, a
 * check box, a name text and a divider. It also carries two bindable values, a Device and a
 * DevicesViewModel named deviceHandler. Both setters are abstract, so a concrete subclass stores
 * the values, and the getters only return the stored references. The static inflate and bind
 * factories all resolve to this one layout id and default to DataBindingUtil's default component.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.device.Device;
import tw.com.prinevia.ridelifegc.ui.device.DevicesViewModel;

public abstract class DevicesManagerNormalItemBinding extends ViewDataBinding {

  @androidx.annotation.NonNull public final ConstraintLayout root;
  @androidx.annotation.NonNull public final AppCompatCheckBox checkBox;
  @androidx.annotation.NonNull public final AppCompatTextView nameText;
  @androidx.annotation.NonNull public final View divider;
  @androidx.databinding.Bindable
  protected Device mDevice;
  /**
   * Holds the DevicesViewModel passed to setDeviceHandler, null until then; it is separate from
   * mDevice and can be set independently.
   */
  @androidx.databinding.Bindable
  protected DevicesViewModel mDeviceHandler;

  protected DevicesManagerNormalItemBinding(Object _bindingComponent, View _root
      , int _localFieldCount, ConstraintLayout root, AppCompatCheckBox checkBox
      , AppCompatTextView nameText, View divider) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observed-field table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.divider = divider;
  }

  @androidx.annotation.NonNull
  public static DevicesManagerNormalItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the item's root view that parent's layout
    // parameters without adding it as a child.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DevicesManagerNormalItemBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an existing devices_manager_normal_item view instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so the concrete subclass decides how the Device reaches the views; null is allowed.
   */
  public abstract void setDevice(@androidx.annotation.Nullable Device device);

  @androidx.annotation.Nullable
  public Device getDevice() {
    // Reads back mDevice as last stored, or null before any setDevice.
    return mDevice;
  }

  /**
   * Null is accepted; the concrete subclass stores it in mDeviceHandler.
   */
  public abstract void setDeviceHandler(@androidx.annotation.Nullable DevicesViewModel deviceHandler);

  @androidx.annotation.Nullable
  public DevicesViewModel getDeviceHandler() {
    // Returns the stored handler reference without any copy or check.
    return mDeviceHandler;
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DevicesManagerNormalItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Marked @Deprecated, but the non-deprecated overload with root funnels into this call.
    return (DevicesManagerNormalItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.devices_manager_normal_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static DevicesManagerNormalItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DevicesManagerNormalItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent and attachToRoot false give the root view no parent layout parameters.
    return (DevicesManagerNormalItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.devices_manager_normal_item, null, false, component);
  }

  @Deprecated
  public static DevicesManagerNormalItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Resolves the binding for an existing view using the given component, which may be null.
    return (DevicesManagerNormalItemBinding)ViewDataBinding.bind(component, view, R.layout.devices_manager_normal_item);
  }
}
