/*
 * Declares the binding for item_integral_history: start and end guidelines plus an int position
 * and an IntegralHistoryViewModel variable. Setters are abstract and left to a subclass, and
 * getters read the protected fields. The inflate and bind overloads pass the default component, or
 * the one given, to the library together with this layout's id.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.integral.IntegralHistoryViewModel;

public abstract class ItemIntegralHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  /**
   * An int variable defaults to 0 and the view model to null, so the getters return these before
   * any setter is called.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected IntegralHistoryViewModel mIntegral;

  /**
   * Guidelines arrive end first, then start, and are stored as final fields.
   */
  protected ItemIntegralHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline endGuideline, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setIntegral(@Nullable IntegralHistoryViewModel integral);

  @Nullable
  public IntegralHistoryViewModel getIntegral() {
    return mIntegral;
  }

  @NonNull
  public static ItemIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row's root layout parameters are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntegralHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to create for the inflated view.
    return ViewDataBinding.<ItemIntegralHistoryBinding>inflateInternal(inflater, R.layout.item_integral_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemIntegralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralHistoryBinding>inflateInternal(inflater, R.layout.item_integral_history, null, false, component);
  }

  @Deprecated
  public static ItemIntegralHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_integral_history layout.
    return (ItemIntegralHistoryBinding)bind(component, view, R.layout.item_integral_history);
  }
}
