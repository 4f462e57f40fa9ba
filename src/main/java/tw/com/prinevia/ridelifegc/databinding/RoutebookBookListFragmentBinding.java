/*
 * Holds the views of the routebook list fragment layout plus one bindable RoutebookListModel. The
 * views are a RecyclerView of routebooks, an emptyText view and a SwipeRefreshLayout. The setter
 * for the model is abstract, so a subclass decides how the value is stored. Instances are created
 * by inflating R.layout.fragment_routebook_book_list or by binding an existing view of it. Each
 * path goes through ViewDataBinding and a cast to this type.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel;

public abstract class RoutebookBookListFragmentBinding extends ViewDataBinding {
  /**
   * Null until setRouteBook runs in a subclass; getRouteBook returns it as is, so callers must
   * expect null before the first set.
   */
  @Bindable
  protected RoutebookListModel mRouteBook;

  @NonNull
  public final RecyclerView routebookBookList;

  /**
   * emptyText and routebookBookList sit in the same layout; which one is visible is not set by this
   * class.
   */
  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected RoutebookBookListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView routebookBookList, AppCompatTextView emptyText,
      SwipeRefreshLayout refreshLayout) {
    // The three views have distinct types, so the compiler checks the constructor's argument
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.routebookBookList = routebookBookList;
    this.emptyText = emptyText;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setRouteBook(@Nullable RoutebookListModel routeBook);

  @Nullable
  public RoutebookListModel getRouteBook() {
    return mRouteBook;
  }

  @NonNull
  public static RoutebookBookListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the view takes root's layout parameters
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoutebookBookListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RoutebookBookListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_routebook_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static RoutebookBookListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoutebookBookListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RoutebookBookListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_routebook_book_list, null, false, component);
  }

  public static RoutebookBookListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoutebookBookListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoutebookBookListFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_routebook_book_list);
  }
}
