/*
 * Gives typed access to the views of the activity_my_store layout and carries one bindable
 * StoreViewModel. The views include a map view, address and phone text views, seven divider views
 * and a nested toolbar binding. After creating the binding, callers hand in the view model through
 * setStoreHandler, and getStoreHandler returns null until then. The inflate overloads build layout
 * and binding together and the bind overloads attach to an existing view, each shorter overload
 * forwarding with DataBindingUtil's default component.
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

import com.baidu.mapapi.map.MapView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.store.StoreViewModel;

public abstract class MyStoreBinding extends ViewDataBinding {
  /**
   * Nested binding for the included app bar layout.
   */
  @NonNull
  public final AppBarContentBinding toolbar;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Typed as the imported map library's MapView, so callers reach the map API through this field
   * without a cast.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView addressView;

  @NonNull
  public final AppCompatTextView phoneView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  /**
   * Bound variable; it has no initializer and the constructor leaves it unset, so it stays null
   * until setStoreHandler runs.
   */
  @Bindable
  protected StoreViewModel storeHandler;

  protected MyStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarContentBinding toolbar, AppCompatTextView titleView, MapView mapView,
      AppCompatTextView addressView, AppCompatTextView phoneView, View divider1, View divider2,
      View divider3, View divider4, View divider5, View divider6, View divider7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the toolbar binding, assigned just above, as contained in this one so both are
    // refreshed together.
    setContainedBinding(this.toolbar);
    this.titleView = titleView;
    this.mapView = mapView;
    this.addressView = addressView;
    this.phoneView = phoneView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
  }

  @NonNull
  public static MyStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) leads to inflateInternal with activity_my_store,
    // parent, false and the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyStoreBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public StoreViewModel getStoreHandler() {
    return storeHandler;
  }

  /**
   * Abstract, so the concrete binding class defines how the model is stored and applied.
   */
  public abstract void setStoreHandler(@Nullable StoreViewModel storeHandler);

  @Deprecated
  @NonNull
  public static MyStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (MyStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_store, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static MyStoreBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (MyStoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_store, null, false, _bindingComponent);
  }

  @Deprecated
  public static MyStoreBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast expects a view inflated from activity_my_store.
    return (MyStoreBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_my_store);
  }
}
