/*
 * Binds the bike frame screen layout to a BikeFrameViewModel. It holds the layout's text field,
 * submit button and included toolbar binding, and it exposes a bindable bikeFrame variable whose
 * setter a concrete subclass must supply. Every static inflate and bind overload ends in a
 * ViewDataBinding call made for R.layout.activity_bike_frame.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeFrameViewModel;

public abstract class ActivityBikeFrameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppBarContentBinding toolbarBinding;

  /**
   * Backing field for the bindable bikeFrame variable. getBikeFrame returns it unchanged, so it is
   * null until a subclass's setBikeFrame stores a model.
   */
  @Bindable
  protected BikeFrameViewModel bikeFrame;

  protected ActivityBikeFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText, AppCompatButton submitButton,
      AppBarContentBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.submitButton = submitButton;
    this.toolbarBinding = toolbarBinding;
    // Registers the included toolbar binding as a child of this binding, so the toolbar's bindings
    // are handled together with this layout rather than on their own.
    setContainedBinding(this.toolbarBinding);
  }

  @Nullable
  public BikeFrameViewModel getBikeFrame() {
    return bikeFrame;
  }

  /**
   * Concrete subclasses implement this to store the model and schedule the views that depend on it
   * for rebinding.
   */
  public abstract void setBikeFrame(@Nullable BikeFrameViewModel bikeFrame);

  @NonNull
  public static ActivityBikeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil and passes the parent and attach flag
    // through unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBikeFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the two-argument overload passes a null root and false, so the
    // returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBikeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each non-deprecated overload reaches here or the overload below, and always with
    // R.layout.activity_bike_frame as the layout.
    return ViewDataBinding.<ActivityBikeFrameBinding>inflateInternal(inflater, R.layout.activity_bike_frame, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBikeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBikeFrameBinding>inflateInternal(inflater, R.layout.activity_bike_frame, null, false, component);
  }

  public static ActivityBikeFrameBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBikeFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.activity_bike_frame being of this
    // class.
    return (ActivityBikeFrameBinding)bind(component, view, R.layout.activity_bike_frame);
  }
}
