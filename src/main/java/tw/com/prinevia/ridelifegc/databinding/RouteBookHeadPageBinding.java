/*
 * Binding base for item_routebook_recommend_head_page that carries a position and a
 * RoutebookListModel, with inflate and bind factories for that layout. It declares no view fields,
 * so callers reach the layout's views through getRoot. A concrete subclass implements both
 * setters, and the getters just read back mPosition and mRouteBook.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel;

public abstract class RouteBookHeadPageBinding extends ViewDataBinding {
  /**
   * mPosition stays 0 and mRouteBook stays null until their setters run.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected RoutebookListModel mRouteBook;

  /**
   * Only the component, root and local field count are passed up; no views are stored here.
   */
  protected RouteBookHeadPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRouteBook(@Nullable RoutebookListModel routeBook);

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public RoutebookListModel getRouteBook() {
    return mRouteBook;
  }

  /**
   * With attachToRoot true the page is added to root; root may be null only when attachToRoot is
   * false.
   */
  @NonNull
  public static RouteBookHeadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteBookHeadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_routebook_recommend_head_page, root, attachToRoot, component);
  }

  @NonNull
  public static RouteBookHeadPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteBookHeadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the page view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_routebook_recommend_head_page, null, false, component);
  }

  public static RouteBookHeadPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteBookHeadPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_routebook_recommend_head_page; a view from
    // another layout fails here.
    return (RouteBookHeadPageBinding)ViewDataBinding.bind(component, view, R.layout.item_routebook_recommend_head_page);
  }
}
