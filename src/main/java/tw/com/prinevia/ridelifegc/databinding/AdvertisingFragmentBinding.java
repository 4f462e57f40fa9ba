/*
 * Holds the image view of the advertising fragment layout plus two bindable values for the layout
 * to read: a LaunchViewModel named state and an int position. Each value is set through an
 * abstract setter that a subclass implements, while the getters here only return the protected
 * fields. Instances come from the inflate overloads for R.layout.fragment_advertising or from bind
 * on an existing view. Each path goes through ViewDataBinding and a cast to this type.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.LaunchViewModel;

public abstract class AdvertisingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView advertisingImage;

  @Bindable
  protected LaunchViewModel state;

  @Bindable
  protected int position;

  protected AdvertisingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView advertisingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisingImage = advertisingImage;
  }

  public abstract void setState(@Nullable LaunchViewModel state);

  @Nullable
  public LaunchViewModel getState() {
    return state;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  @NonNull
  public static AdvertisingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvertisingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdvertisingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_advertising, root, attachToRoot, component);
  }

  @NonNull
  public static AdvertisingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdvertisingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is attached
    // nowhere and the caller must add it to a container.
    return (AdvertisingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_advertising, null, false, component);
  }

  public static AdvertisingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvertisingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdvertisingFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_advertising);
  }
}
