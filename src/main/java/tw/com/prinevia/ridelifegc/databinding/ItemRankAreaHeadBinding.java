/*
 * Declares the binding for item_rank_area_head: a constraint layout plus a boolean selected state
 * and an area name, with abstract setters for a subclass and getters that read the protected
 * fields. The static inflate and bind overloads supply the default component when none is given
 * and call the library with this layout's id.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class ItemRankAreaHeadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Defaults to false, and mAreaName to null, until the matching setters are called.
   */
  @Bindable
  protected boolean mSelected;

  @Bindable
  protected String mAreaName;

  /**
   * The constraint layout is the only view exposed and is final.
   */
  protected ItemRankAreaHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  public abstract void setAreaName(@Nullable String areaName);

  @Nullable
  public String getAreaName() {
    return mAreaName;
  }

  @NonNull
  public static ItemRankAreaHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root right away; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankAreaHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankAreaHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankAreaHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result instead of using a generic argument as the other item bindings do; the
    // returned binding is the same.
    return (ItemRankAreaHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_area_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRankAreaHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved.
    return (ItemRankAreaHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_area_head, null, false, component);
  }

  @Deprecated
  public static ItemRankAreaHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_rank_area_head layout.
    return (ItemRankAreaHeadBinding)bind(component, view, R.layout.item_rank_area_head);
  }
}
