/*
 * Gives typed access to the toolbar inside the app_bar_content layout. The inflate and bind
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads do the work through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, always with the same layout resource. Several other bindings in this
 * package hold an instance of this class for their included toolbar.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class AppBarContentBinding extends ViewDataBinding {

  @NonNull
  public final Toolbar toolbar;

  protected AppBarContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AppBarContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to inflation, so with attachToRoot true the new views
    // are added to root right away.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_content, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the layout is inflated detached and without parent layout parameters, so the
    // caller must add the root view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_content, null, false, component);
  }

  @Deprecated
  public static AppBarContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the concrete binding for this layout id, and the result is then cast to
    // this abstract type.
    return (AppBarContentBinding)ViewDataBinding.bind(component, view, R.layout.app_bar_content);
  }
}
