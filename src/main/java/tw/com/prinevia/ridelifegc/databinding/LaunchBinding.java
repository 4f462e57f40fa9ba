/*
 * Gives typed access to the views of the activity_launch layout: a root ConstraintLayout, a close
 * area, a skip label, a dots indicator and an intro ViewPager. It also holds a bindable
 * LaunchViewModel. The abstract setViewModel is left to a concrete subclass, and getViewModel
 * reads the stored field. Inflate and bind overloads without a component argument use
 * DataBindingUtil's default component and forward to deprecated overloads that inflate or bind
 * activity_launch.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solnolix.dotsview.DotsView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.LaunchViewModel;

public abstract class LaunchBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View mainCloseBlock;

  @NonNull
  public final AppCompatTextView skipText;

  /**
   * A dots indicator paired with introPager; keeping the dots in step with page changes is left to
   * other code.
   */
  @NonNull
  public final DotsView dotsIndicator;

  @NonNull
  public final ViewPager introPager;

  /**
   * Null until setViewModel is called on the concrete binding.
   */
  @Bindable
  protected LaunchViewModel viewModel;

  /**
   * container can also be passed where mainCloseBlock goes, since both accept a View. Keep this argument
   * order or the two fields swap silently.
   */
  protected LaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View mainCloseBlock, AppCompatTextView skipText, DotsView dotsIndicator,
      ViewPager introPager) {
    // Runs first so the base binding state exists before the view fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mainCloseBlock = mainCloseBlock;
    this.skipText = skipText;
    this.dotsIndicator = dotsIndicator;
    this.introPager = introPager;
  }

  /**
   * Abstract, so how a new view model reaches the views is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    // Returns the field as stored, or null when none has been set.
    return viewModel;
  }

  @NonNull
  public static LaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every inflate path to activity_launch.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  @NonNull
  public static LaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root is inflated detached and without parent layout parameters,
    // as an activity content view expects.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  @Deprecated
  public static LaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing activity_launch view; the cast assumes the library maps that layout to
    // this type.
    return (LaunchBinding)ViewDataBinding.bind(component, view, R.layout.activity_launch);
  }
}
