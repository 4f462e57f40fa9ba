/*
 * Holds typed references to two text views of fragment_target_power and one bindable
 * BikeTrainerCyclingViewModel. A concrete subclass implements setTargetPowerInfo, while
 * getTargetPowerInfo reads back the protected field, which is null until set. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_target_power, filling in
 * DataBindingUtil's default component when none is given. bind attaches to a view already inflated
 * from that layout.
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

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel;

/**
 * Binds fragment_target_power: the power text and the explanation below it, fed by a
 * BikeTrainerCyclingViewModel.
 */
public abstract class TargetPowerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView adjustPowerExplanation;

  @NonNull
  public final AppCompatTextView maxPower;

  @Bindable
  protected BikeTrainerCyclingViewModel targetPowerInfo;

  /**
   * adjustPowerExplanation comes before maxPower. Both have the same type, so swapped arguments
   * compile and silently exchange the two texts.
   */
  protected TargetPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView adjustPowerExplanation, AppCompatTextView maxPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustPowerExplanation = adjustPowerExplanation;
    this.maxPower = maxPower;
  }

  /**
   * Declared abstract, so only subclass code writes targetPowerInfo.
   */
  public abstract void setTargetPowerInfo(@Nullable BikeTrainerCyclingViewModel targetPowerInfo);

  @Nullable
  public BikeTrainerCyclingViewModel getTargetPowerInfo() {
    return targetPowerInfo;
  }

  @NonNull
  public static TargetPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters to the inflated root element; when attachToRoot is true, the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TargetPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TargetPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TargetPowerBinding>inflateInternal(inflater, R.layout.fragment_target_power, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TargetPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is unattached and the
    // caller must add it to a container.
    return ViewDataBinding.<TargetPowerBinding>inflateInternal(inflater, R.layout.fragment_target_power, null, false, component);
  }

  public static TargetPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TargetPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another class.
    return (TargetPowerBinding)bind(component, view, R.layout.fragment_target_power);
  }
}
