/*
 * Holds the views of the fragment_cycling layout. These are the distance, speed, time, calories
 * and altitude texts, a title, an icon and an arrow image, a back button, and the
 * PercentRelativeLayout and GridLayout containers, along with the IndoorCyclingViewModel that the
 * layout binds against. The constructor only stores the views it is handed, and the concrete
 * subclass implements setViewModel. Every static factory falls through to the deprecated
 * overloads, which pass R.layout.fragment_cycling to ViewDataBinding and cast the result.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.cycling.IndoorCyclingViewModel;

public abstract class FragmentCyclingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final AppCompatTextView speedText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView caloriesText;

  @NonNull
  public final AppCompatTextView altitudeText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final PercentRelativeLayout cyclingLayout;

  @NonNull
  public final GridLayout gridLayout;

  /**
   * Null until setViewModel is called; getViewModel returns the value as last stored.
   */
  @Bindable
  protected IndoorCyclingViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The eleven views follow in the order they are assigned.
   */
  protected FragmentCyclingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView distanceText, AppCompatTextView speedText, AppCompatTextView timeText,
      AppCompatTextView caloriesText, AppCompatTextView altitudeText, AppCompatImageView iconView,
      AppCompatImageView arrowView, AppCompatTextView titleText, AppCompatImageButton backButton,
      PercentRelativeLayout cyclingLayout, GridLayout gridLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceText = distanceText;
    this.speedText = speedText;
    this.timeText = timeText;
    this.caloriesText = caloriesText;
    this.altitudeText = altitudeText;
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.titleText = titleText;
    this.backButton = backButton;
    this.cyclingLayout = cyclingLayout;
    this.gridLayout = gridLayout;
  }

  public abstract void setViewModel(@Nullable IndoorCyclingViewModel viewModel);

  @Nullable
  public IndoorCyclingViewModel getViewModel() {
    return this.viewModel;
  }

  @NonNull
  public static FragmentCyclingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCyclingBinding inflate(@NonNull LayoutInflater inflater) {
    // Traced through: inflate(inflater) becomes inflate(inflater, component), which calls
    // inflateInternal with a null parent and attachToRoot false. As a result, the root view is not
    // attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCyclingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCyclingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentCyclingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cycling, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCyclingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentCyclingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cycling, null, false, component);
  }

  @Deprecated
  public static FragmentCyclingBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from fragment_cycling; if the view yields a binding of
    // another type, the cast throws ClassCastException.
    return (FragmentCyclingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_cycling);
  }
}
