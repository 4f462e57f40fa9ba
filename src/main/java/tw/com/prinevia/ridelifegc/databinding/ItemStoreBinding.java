/*
 * Declares the binding for item_store: title, subtitle, image and divider views plus a position, a
 * StoreEntity and a StoreListViewModel variable. Setters are abstract for a subclass to implement,
 * and getters only read the protected fields. The static inflate and bind overloads fall back to
 * the default component and call the library with this layout's id.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.store.StoreEntity;
import tw.com.prinevia.ridelifegc.ui.store.StoreListViewModel;

public abstract class ItemStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Position starts at 0, while store and presenter start null.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected StoreEntity mStore;

  @Bindable
  protected StoreListViewModel mPresenter;

  /**
   * Parameters come as title, subtitle, image, divider, which differs from field order; a subclass
   * must pass views in this parameter order, and each lands in the field of the same name.
   */
  protected ItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatImageView imageView,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setStore(@Nullable StoreEntity store);

  @Nullable
  public StoreEntity getStore() {
    return mStore;
  }

  public abstract void setPresenter(@Nullable StoreListViewModel presenter);

  @Nullable
  public StoreListViewModel getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; false only takes layout parameters
    // from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row's root layout parameters unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding the library creates.
    return ViewDataBinding.<ItemStoreBinding>inflateInternal(inflater, R.layout.item_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreBinding>inflateInternal(inflater, R.layout.item_store, null, false, component);
  }

  @Deprecated
  public static ItemStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_store layout.
    return (ItemStoreBinding)bind(component, view, R.layout.item_store);
  }
}
