/*
 * Exposes the activity_store_area layout as typed fields: a store list, a search bar, a loading
 * view and an included toolbar binding, plus a boolean enabled variable that the layout binds to.
 * Inflate and bind calls that take no component fetch DataBindingUtil's default one and pass it to
 * the deprecated overloads. Those overloads hand over the layout id and cast the result.
 * setEnabled is left to the concrete subclass.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.widget.GCSearchBar;

public abstract class ActivityStoreAreaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarContentBinding toolbar;

  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final GCSearchBar searchBar;

  @NonNull
  public final View loadingView;

  /**
   * This is a primitive, so isEnabled reports false until setEnabled is first called.
   */
  @Bindable
  protected boolean enabled;

  protected ActivityStoreAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarContentBinding toolbar, RecyclerView storeList, GCSearchBar searchBar, View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // This call sits right after the toolbar assignment because it reads that field. From then on,
    // the toolbar binding routes its rebind requests through this one.
    setContainedBinding(this.toolbar);
    this.storeList = storeList;
    this.searchBar = searchBar;
    this.loadingView = loadingView;
  }

  public abstract void setEnabled(boolean enabled);

  public boolean isEnabled() {
    return this.enabled;
  }

  @NonNull
  public static ActivityStoreAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStoreAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityStoreAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_area, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStoreAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is returned detached and
    // without parent-derived layout params.
    return (ActivityStoreAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_area, null, false, component);
  }

  @Deprecated
  public static ActivityStoreAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from this layout rather than creating new ones.
    return (ActivityStoreAreaBinding)ViewDataBinding.bind(component, view, R.layout.activity_store_area);
  }
}
