/*
 * Gives typed access to the views of the activity_bike_computer_connected layout (a list, a
 * connect button and an included toolbar binding) and to the view model that the layout binds
 * against. Every static inflate or bind entry point ends in one of the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding and cast what comes back. The concrete subclass
 * supplies setViewModel, while getViewModel only reads the stored field.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.device.BikeComputerConnectedViewModel;

public abstract class ActivityBikeComputerConnectedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contents;

  @NonNull
  public final AppCompatButton connectButton;

  @NonNull
  public final AppBarContentBinding toolbar;

  @Bindable
  protected BikeComputerConnectedViewModel viewModel;

  protected ActivityBikeComputerConnectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contents, AppCompatButton connectButton,
      AppBarContentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contents = contents;
    this.connectButton = connectButton;
    this.toolbar = toolbar;
    // This reads this.toolbar, so it has to follow that assignment. It makes the toolbar binding
    // forward its rebind requests here, so both refresh in one pass.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable BikeComputerConnectedViewModel viewModel);

  @Nullable
  public BikeComputerConnectedViewModel getViewModel() {
    return this.viewModel;
  }

  @NonNull
  public static ActivityBikeComputerConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBikeComputerConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Traced through: this becomes the deprecated two-argument overload with the default
    // component, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBikeComputerConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBikeComputerConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if a binding of another type comes back.
    return (ActivityBikeComputerConnectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_computer_connected, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBikeComputerConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBikeComputerConnectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bike_computer_connected, null, false, component);
  }

  @Deprecated
  public static ActivityBikeComputerConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBikeComputerConnectedBinding)ViewDataBinding.bind(component, view, R.layout.activity_bike_computer_connected);
  }
}
