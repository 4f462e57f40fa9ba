/*
 * Binds the activity_routebook_search layout, which holds an included toolbar binding, a
 * GCSearchBar, a RecyclerView of results and an empty view, together with a bindable searching
 * flag. The constructor registers the toolbar binding as contained right after storing it. The
 * flag lives in mSearching and is read by isSearching, while setSearching is abstract, so its
 * effect on the views is up to the implementing subclass. Inflate and bind overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to those that pass
 * activity_routebook_search to ViewDataBinding.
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

import tw.com.prinevia.ridelifegc.widget.GCSearchBar;

public abstract class RoutebookSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarContentBinding toolbar;

  @NonNull
  public final GCSearchBar searchBar;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final View emptyView;

  @Bindable
  protected boolean mSearching;

  protected RoutebookSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarContentBinding toolbar, GCSearchBar searchBar, RecyclerView resultList,
      View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Ties the included toolbar binding to this one so both are updated together; it reads
    // this.toolbar, so it must come after that assignment.
    setContainedBinding(this.toolbar);;
    this.searchBar = searchBar;
    this.resultList = resultList;
    this.emptyView = emptyView;
  }

  /**
   * Abstract and primitive-typed: it cannot receive null, and the implementing subclass decides
   * what the flag shows or hides.
   */
  public abstract void setSearching(boolean searching);

  public boolean isSearching() {
    return mSearching;
  }

  @NonNull
  public static RoutebookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoutebookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<RoutebookSearchBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_routebook_search, root, attachToRoot, component);
  }

  @NonNull
  public static RoutebookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoutebookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached root view without parent layout parameters.
    return ViewDataBinding.<RoutebookSearchBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_routebook_search, null, false, component);
  }

  public static RoutebookSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoutebookSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_routebook_search.
    return (RoutebookSearchBinding)bind(component, view, tw.com.prinevia.ridelifegc.R.layout.activity_routebook_search);
  }
}
