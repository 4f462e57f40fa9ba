/*
 * Declares the binding for the item_bikes_images layout: one image view plus a Bike and a
 * FavoriteBikeViewModel variable whose setters are left abstract for a subclass. The getters only
 * return the protected fields. Every static inflate and bind overload ends in a library call with
 * the item_bikes_images layout id; the shorter ones supply the default binding component.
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
import tw.com.prinevia.ridelifegc.model.favoritebike.Bike;
import tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel;

public abstract class ItemBikesImagesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Both variables start null, so the getters return null before any setter is called.
   */
  @Bindable
  protected Bike mBike;

  @Bindable
  protected FavoriteBikeViewModel mPresenter;

  /**
   * The image view is the only view exposed and is final, so it is fixed for the binding's life.
   */
  protected ItemBikesImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setBike(@Nullable Bike bike);

  @Nullable
  public Bike getBike() {
    return mBike;
  }

  public abstract void setPresenter(@Nullable FavoriteBikeViewModel presenter);

  @Nullable
  public FavoriteBikeViewModel getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemBikesImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the root's layout parameters are not resolved
   * against any parent.
   */
  @NonNull
  public static ItemBikesImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBikesImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBikesImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result, while the layout id decides which binding the library
    // builds.
    return ViewDataBinding.<ItemBikesImagesBinding>inflateInternal(inflater, R.layout.item_bikes_images, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBikesImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBikesImagesBinding>inflateInternal(inflater, R.layout.item_bikes_images, null, false, component);
  }

  @Deprecated
  public static ItemBikesImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_bikes_images layout.
    return (ItemBikesImagesBinding)bind(component, view, R.layout.item_bikes_images);
  }
}
