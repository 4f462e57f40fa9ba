/*
 * Binds the activity_integral_history layout, which holds an included toolbar binding, two
 * guidelines, an empty-state text, a RecyclerView for history entries, a SwipeRefreshLayout and
 * two dividers, together with a bindable IntegralHistoryViewModel. The constructor stores the
 * toolbar binding first and immediately registers it as contained in this binding, then stores the
 * remaining views. setViewModel is abstract, and getViewModel returns whatever an implementation
 * of it left in mViewModel. Inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the ones that pass activity_integral_history to
 * ViewDataBinding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tw.com.prinevia.ridelifegc.ui.integral.IntegralHistoryViewModel;

public abstract class IntegralHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarContentBinding toolbar;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @Bindable
  protected IntegralHistoryViewModel mViewModel;

  protected IntegralHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarContentBinding toolbar, Guideline startGuideline, Guideline endGuideline,
      AppCompatTextView emptyText, RecyclerView historyList, SwipeRefreshLayout refreshLayout,
      View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the included toolbar binding under this one so it is updated together with it; the
    // call reads this.toolbar, so it must stay after that assignment, while the following
    // assignments do not depend on it.
    setContainedBinding(this.toolbar);;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.emptyText = emptyText;
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Abstract with no body here; storing the model and refreshing the list and empty text are left
   * to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable IntegralHistoryViewModel viewModel);

  @Nullable
  public IntegralHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IntegralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<IntegralHistoryBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_integral_history, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns an unattached root view without parent layout parameters.
    return ViewDataBinding.<IntegralHistoryBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_integral_history, null, false, component);
  }

  public static IntegralHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_integral_history.
    return (IntegralHistoryBinding)bind(component, view, tw.com.prinevia.ridelifegc.R.layout.activity_integral_history);
  }
}
