/*
 * Gives typed access to the views of the activity_routebook_like layout: a ConstraintLayout, the
 * included toolbar binding, an empty-state text, a RecyclerView and a SwipeRefreshLayout. There
 * are no bindable variables, so list contents and refresh state must be driven through these
 * fields by the code holding the binding. Instances come from the static inflate or bind
 * factories, which all use the one layout id and default to DataBindingUtil's default component.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tw.com.prinevia.ridelifegc.R;

public abstract class ActivityRoutebookLikeBinding extends ViewDataBinding {

  /**
   * This is a separate constructor argument from _root, which the superclass keeps as the
   * binding's root view.
   */
  @androidx.annotation.NonNull public final ConstraintLayout root;
  @androidx.annotation.NonNull public final AppBarContentBinding toolbar;
  @androidx.annotation.NonNull public final AppCompatTextView emptyText;
  @androidx.annotation.NonNull public final RecyclerView recyclerView;
  @androidx.annotation.NonNull public final SwipeRefreshLayout refreshLayout;

  protected ActivityRoutebookLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout root, AppBarContentBinding toolbar, AppCompatTextView emptyText
      , RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.toolbar = toolbar;
    // Links the toolbar binding as contained in this one, so rebind requests from the toolbar are
    // forwarded here.
    setContainedBinding(this.toolbar);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @androidx.annotation.NonNull
  public static ActivityRoutebookLikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. With attachToRoot false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoutebookLikeBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an already-inflated activity_routebook_like view rather than inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityRoutebookLikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Marked @Deprecated, but the non-deprecated overload with root delegates here.
    return (ActivityRoutebookLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_routebook_like, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ActivityRoutebookLikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityRoutebookLikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view has no parent layout
    // parameters until the caller attaches it.
    return (ActivityRoutebookLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_routebook_like, null, false, component);
  }

  @Deprecated
  public static ActivityRoutebookLikeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Resolves the binding for an existing view with the given component, which may be null.
    return (ActivityRoutebookLikeBinding)ViewDataBinding.bind(component, view, R.layout.activity_routebook_like);
  }
}
