/*
 * Binds one row of the item_bike_trainer_connect layout, which has a name text and a status text.
 * Its two bindable variables, a BikeTrainer and a BikeTrainerConnectViewModel, are what the
 * layout's expressions can read. Callers create rows with inflate or wrap existing ones with bind.
 * They supply data through the abstract setters and read it back through the getters.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.device.BikeTrainer;
import tw.com.prinevia.ridelifegc.ui.device.BikeTrainerConnectViewModel;

/**
 * This class is abstract because of its two setters; instances come from the static factories.
 */
public abstract class ItemBikeTrainerConnectBinding extends ViewDataBinding {
  /**
   * The two text views are final and NonNull, fixed when the binding is constructed.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView nameText;

  @androidx.annotation.NonNull
  public final AppCompatTextView statusText;

  @androidx.databinding.Bindable
  protected BikeTrainer trainerDevice;

  @androidx.databinding.Bindable
  protected BikeTrainerConnectViewModel connectViewModel;

  /**
   * nameText and statusText share a type, so swapping the two arguments compiles but shows each
   * value in the other view.
   */
  protected ItemBikeTrainerConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView nameText, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.statusText = statusText;
  }

  /**
   * Returns the stored BikeTrainer, or null if none has been set.
   */
  @androidx.annotation.Nullable
  public BikeTrainer getTrainerDevice() {
    return trainerDevice;
  }

  /**
   * Returns the stored view model, or null if none has been set.
   */
  @androidx.annotation.Nullable
  public BikeTrainerConnectViewModel getConnectViewModel() {
    return connectViewModel;
  }

  /**
   * With no parent, the root's layout_ attributes are left unresolved.
   */
  @androidx.annotation.NonNull
  public static ItemBikeTrainerConnectBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemBikeTrainerConnectBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passing null and false yields a root that is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_trainer_connect, null, false, component
        );
  }

  @androidx.annotation.NonNull
  public static ItemBikeTrainerConnectBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemBikeTrainerConnectBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    // If attachToParent is true, the row joins parent during inflation. If it is false, parent
    // only shapes its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bike_trainer_connect, parent, attachToParent
        , component);
  }

  /**
   * Wraps a view already inflated from item_bike_trainer_connect instead of inflating anew.
   */
  public static ItemBikeTrainerConnectBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBikeTrainerConnectBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast narrows ViewDataBinding's generic result to this binding type.
    return (ItemBikeTrainerConnectBinding) ViewDataBinding.bind(component, view,
        R.layout.item_bike_trainer_connect);
  }

  /**
   * Abstract; the subclass determines how the device and view model reach nameText and statusText.
   */
  public abstract void setTrainerDevice(@androidx.annotation.Nullable BikeTrainer trainerDevice);

  public abstract void setConnectViewModel(
      @androidx.annotation.Nullable BikeTrainerConnectViewModel connectViewModel);
}
