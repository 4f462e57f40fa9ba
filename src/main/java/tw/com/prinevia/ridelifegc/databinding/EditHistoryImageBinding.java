/*
 * Gives typed access to the activity_edit_history_image layout: an included toolbar binding and a
 * ViewPager. The constructor registers the toolbar binding as contained, which links it to this
 * outer binding. The overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which inflate or bind the fixed layout through
 * ViewDataBinding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import tw.com.prinevia.ridelifegc.R;

public abstract class EditHistoryImageBinding extends ViewDataBinding {

  /**
   * This is a full binding object for the included app_bar_content layout rather than a bare view,
   * so its toolbar is reached as toolbarLayout.toolbar.
   */
  @NonNull
  public final AppBarContentBinding toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  protected EditHistoryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarContentBinding toolbarLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    // Registering the included binding makes this object its container, so rebinds the toolbar
    // binding requests are routed through this outer binding. This has to happen after the field
    // is assigned, because the call reads the field.
    setContainedBinding(this.toolbarLayout);
    this.viewPager = viewPager;
  }

  @NonNull
  public static EditHistoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EditHistoryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditHistoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The pager's adapter is not set here; callers attach one after inflating.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_history_image, root, attachToRoot, component);
  }

  @NonNull
  public static EditHistoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditHistoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is inflated detached, which suits a call to setContentView that
    // follows.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_history_image, null, false, component);
  }

  @Deprecated
  public static EditHistoryImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping activity_edit_history_image to a subclass of this
    // type.
    return (EditHistoryImageBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_history_image);
  }
}
