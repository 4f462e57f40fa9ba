/*
 * Gives typed access to the views of the offline map list fragment layout: two RecyclerViews named
 * list and resultList, and a GCSearchBar. No bindable variables are declared, so the class carries
 * only view references fixed in the constructor. Instances come from inflating
 * R.layout.fragment_offline_map_list or from binding an existing view of it. Each overload reaches
 * ViewDataBinding with that layout id and casts the result.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.widget.GCSearchBar;

public abstract class OfflineMapListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final GCSearchBar searchBar;

  @NonNull
  public final RecyclerView resultList;

  protected OfflineMapListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, GCSearchBar searchBar, RecyclerView resultList) {
    // list and resultList have the same type, so a subclass passing them in the wrong order would
    // compile yet swap the two lists.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.searchBar = searchBar;
    this.resultList = resultList;
  }

  @NonNull
  public static OfflineMapListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineMapListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OfflineMapListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offline_map_list, root, attachToRoot, component);
  }

  @NonNull
  public static OfflineMapListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineMapListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (OfflineMapListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offline_map_list, null, false, component);
  }

  public static OfflineMapListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineMapListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OfflineMapListFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_offline_map_list);
  }
}
