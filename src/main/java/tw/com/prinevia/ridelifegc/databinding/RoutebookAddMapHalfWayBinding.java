/*
 * A generated subclass supplies setViewModel and the view updates, while this base keeps the views
 * passed to its constructor and the model field. Each static inflate overload calls
 * ViewDataBinding.inflateInternal with item_routebook_add_map_half_way, and each bind overload
 * calls ViewDataBinding.bind with the same id. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookMakeViewModel;

/**
 * Base binding for item_routebook_add_map_half_way. It exposes the itemRoutebookAddHalfWayIcon and divider views and a
 * RoutebookMakeViewModel variable.
 */
public abstract class RoutebookAddMapHalfWayBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppCompatImageView itemRoutebookAddHalfWayIcon;
  
  @androidx.annotation.NonNull
  public final View divider;

  /**
   * Protected so the subclass can assign it; it is null until a model is set.
   */
  @androidx.databinding.Bindable
  protected RoutebookMakeViewModel viewModel;

  protected RoutebookAddMapHalfWayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView itemRoutebookAddHalfWayIcon, View divider) {
    // _localFieldCount fixes how many observable fields the superclass can track; it is applied
    // before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoutebookAddHalfWayIcon = itemRoutebookAddHalfWayIcon;
    this.divider = divider;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable RoutebookMakeViewModel viewModel);

  @androidx.annotation.Nullable
  public RoutebookMakeViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static RoutebookAddMapHalfWayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves attaching to the caller; root then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoutebookAddMapHalfWayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (RoutebookAddMapHalfWayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_routebook_add_map_half_way, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static RoutebookAddMapHalfWayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Two-step delegation: the default component is fetched first, then the no-parent, no-attach
    // inflate below runs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoutebookAddMapHalfWayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // No parent means the returned view is detached and has no parent-derived layout parameters.
    return (RoutebookAddMapHalfWayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_routebook_add_map_half_way, null, false, component);
  }

  public static RoutebookAddMapHalfWayBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoutebookAddMapHalfWayBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view inflated from item_routebook_add_map_half_way.
    return (RoutebookAddMapHalfWayBinding) ViewDataBinding.bind(component, view, R.layout.item_routebook_add_map_half_way);
  }
}
