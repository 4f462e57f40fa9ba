/*
 * Maps the activity_cycling layout to typed view fields and a bindable CyclingRecordViewModel, for
 * a concrete subclass to complete with binding logic. Callers obtain an instance through inflate
 * or bind. The overloads without a component pass DataBindingUtil's default component. Every path
 * ends in a lookup keyed on R.layout.activity_cycling, so the returned object always matches that
 * layout's views.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.cycling.CyclingRecordViewModel;
import tw.com.prinevia.ridelifegc.utils.ui.CircleProgressbarButton;

/**
 * Base type for activity_cycling. It holds the guidelines, the container and three buttons, plus a
 * bindable CyclingRecordViewModel whose setter the subclass supplies.
 */
public abstract class ActivityCyclingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final CircleProgressbarButton startButton;

  @NonNull
  public final AppCompatButton skipButton;

  @NonNull
  public final CircleProgressbarButton endButton;

  /**
   * Only the subclass's setViewModel is meant to change this; getViewModel reads it directly.
   */
  @Bindable
  protected CyclingRecordViewModel viewModel;

  protected ActivityCyclingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, FrameLayout container, Guideline guidelineEnd,
      CircleProgressbarButton startButton, AppCompatButton skipButton,
      CircleProgressbarButton endButton) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.container = container;
    this.guidelineEnd = guidelineEnd;
    this.startButton = startButton;
    this.skipButton = skipButton;
    this.endButton = endButton;
  }

  /**
   * Abstract: the subclass decides how a new view model is stored and rebound, since this base
   * never assigns viewModel itself.
   */
  public abstract void setViewModel(@Nullable CyclingRecordViewModel viewModel);

  @Nullable
  public CyclingRecordViewModel getViewModel() {
    // Returns viewModel as stored; it stays null until a view model is set.
    return viewModel;
  }

  @NonNull
  public static ActivityCyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the layout and attach
    // rules are the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCyclingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given component and adds the root view to root only when attachToRoot is
    // true, returning the binding created for that layout.
    return ViewDataBinding.<ActivityCyclingBinding>inflateInternal(inflater, R.layout.activity_cycling, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the inflated tree is not attached to any parent.
    return ViewDataBinding.<ActivityCyclingBinding>inflateInternal(inflater, R.layout.activity_cycling, null, false, component);
  }

  public static ActivityCyclingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCyclingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of bind resolved for R.layout.activity_cycling; a view from another
    // layout cannot yield this type.
    return (ActivityCyclingBinding)bind(component, view, R.layout.activity_cycling);
  }
}
