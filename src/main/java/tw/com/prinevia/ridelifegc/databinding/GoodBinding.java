/*
 * Gives typed access to the views of the activity_good layout: a root ConstraintLayout, a nested
 * toolbar binding, an empty-state text view, a RecyclerView list and a SwipeRefreshLayout. No
 * bindable variable is declared, so callers drive the list and refresh views directly. The inflate
 * methods build the layout and binding together, and the bind methods wrap an existing view. The
 * shorter overloads add DataBindingUtil's default component.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tw.com.prinevia.ridelifegc.R;

public abstract class GoodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nested binding for the included app bar layout.
   */
  @NonNull
  public final AppBarContentBinding toolbar;

  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected GoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppBarContentBinding toolbar, AppCompatTextView emptyView,
      RecyclerView goodsList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    // Placed right after the toolbar assignment because it registers that field's binding as
    // contained in this one, so both are refreshed together.
    setContainedBinding(this.toolbar);
    this.emptyView = emptyView;
    this.goodsList = goodsList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static GoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) calls the four-argument overload, which inflates
    // activity_good using parent's layout params without attaching to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GoodBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (GoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_good, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static GoodBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Forwards with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (GoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_good, null, false, _bindingComponent);
  }

  @Deprecated
  public static GoodBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must have been inflated from activity_good for the cast to hold.
    return (GoodBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_good);
  }
}
