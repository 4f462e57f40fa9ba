/*
 * Binds an item_rank_area_expand row through two bindable variables: a String title and a boolean
 * expanded flag. The class exposes no individual view fields, so the layout's own expressions are
 * the only shown link between these values and the views. Callers reach the inflated tree through
 * getRoot from ViewDataBinding. Instances come from the inflate and bind overloads, and values go
 * in through the abstract setters.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * The class is abstract because of its two setters; the factories return a concrete instance.
 */
public abstract class ItemRankAreaExpandBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected String title;

  @androidx.databinding.Bindable
  protected boolean expanded;

  /**
   * Only the root and ViewDataBinding's bookkeeping arguments are passed, because the layout has
   * no views that need fields here.
   */
  protected ItemRankAreaExpandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns the primitive's default, false, before anything is stored, so an unset row reads as
   * collapsed.
   */
  public boolean isExpanded() {
    return expanded;
  }

  /**
   * Returns null when no title has been stored.
   */
  @androidx.annotation.Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Without a parent, the root's layout_ attributes are not applied.
   */
  @androidx.annotation.NonNull
  public static ItemRankAreaExpandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemRankAreaExpandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and attach false, giving a detached root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_area_expand, null, false, component);
  }

  @androidx.annotation.NonNull
  public static ItemRankAreaExpandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemRankAreaExpandBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // With attachToParent true, the root is added to parent during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_area_expand, parent, attachToParent, component
        );
  }

  /**
   * Wraps a view already inflated from item_rank_area_expand.
   */
  public static ItemRankAreaExpandBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankAreaExpandBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast narrows ViewDataBinding's generic result to this binding type.
    return (ItemRankAreaExpandBinding) ViewDataBinding.bind(component, view, R.layout.item_rank_area_expand);
  }

  /**
   * Abstract; the implementing subclass determines how title and expanded affect the tree.
   */
  public abstract void setTitle(@androidx.annotation.Nullable String title);

  public abstract void setExpanded(boolean expanded);
}
