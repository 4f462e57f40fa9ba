/*
 * Exposes the views of the activity_devices_manager layout: a coordinator layout, a RecyclerView
 * and the included app bar binding. It has no data variable to set. inflate creates the view tree
 * and bind wraps an existing one. The forms without a component forward DataBindingUtil's default
 * component to the deprecated forms that take one.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;

public abstract class DevicesManagerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CoordinatorLayout coordinatorRoot;

  @androidx.annotation.NonNull
  public final AppBarContentBinding includedBinding;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  protected DevicesManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorRoot, AppBarContentBinding includedBinding2,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorRoot = coordinatorRoot;
    this.includedBinding = includedBinding2;
    // This call reads the includedBinding field, so it has to come after the assignment above. It
    // registers the app bar binding as contained in this one.
    setContainedBinding(this.includedBinding);
    // No adapter is set here. The caller must attach one before the list shows any items.
    this.recyclerView = recyclerView;
  }

  @androidx.annotation.NonNull
  public static DevicesManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A forwarding overload. The default component may be null when none was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DevicesManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DevicesManagerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DevicesManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates activity_devices_manager under root. The views are added to root only when
    // attachToRoot is true and root is non-null.
    return (DevicesManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_devices_manager, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DevicesManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (DevicesManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_devices_manager, null, false, component);
  }

  @Deprecated
  public static DevicesManagerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view tree already inflated from activity_devices_manager rather than inflating it
    // again.
    return (DevicesManagerBinding)bind(component, view, R.layout.activity_devices_manager);
  }
}
