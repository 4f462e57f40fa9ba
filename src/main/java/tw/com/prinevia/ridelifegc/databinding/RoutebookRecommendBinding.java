/*
 * Exposes the views of the activity_routebook_recommend layout: the included app bar binding, a
 * RecyclerView and a SwipeRefreshLayout. It has no data variable. inflate builds the layout and
 * bind wraps an existing one. The overloads without a component forward DataBindingUtil's default
 * component to the ones that take it.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tw.com.prinevia.ridelifegc.R;

public abstract class RoutebookRecommendBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppBarContentBinding includedBinding;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected RoutebookRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarContentBinding includedBinding2, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding2;
    // This call passes the includedBinding field, so it follows that field's assignment. It
    // registers the app bar binding as contained in this one.
    setContainedBinding(this.includedBinding);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @androidx.annotation.NonNull
  public static RoutebookRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RoutebookRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RoutebookRecommendBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoutebookRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true and root is non-null, the views are added to root.
    return (RoutebookRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_routebook_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoutebookRecommendBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (RoutebookRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_routebook_recommend, null, false, component);
  }

  @Deprecated
  public static RoutebookRecommendBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an existing activity_routebook_recommend view tree instead of inflating it again.
    return (RoutebookRecommendBinding)bind(component, view, R.layout.activity_routebook_recommend);
  }
}
