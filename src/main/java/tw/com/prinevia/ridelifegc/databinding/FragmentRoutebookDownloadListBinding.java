/*
 * Holds typed references to the recycler view and the swipe-to-refresh container of the routebook
 * download list layout, and creates them by inflating R.layout.fragment_routebook_download_list or
 * by binding a view already inflated from it. This layout has no bindable variables, so a binding
 * is only a holder for these two views. The short overloads add the default component from
 * DataBindingUtil and delegate to the deprecated ones, which pass the fixed layout id to the
 * ViewDataBinding helpers.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tw.com.prinevia.ridelifegc.R;

public abstract class FragmentRoutebookDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected FragmentRoutebookDownloadListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // The local field count goes to the base class, which sizes its slots for observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRoutebookDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoutebookDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRoutebookDownloadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoutebookDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, the view gets layout params from root but is not
    // added to it.
    return ViewDataBinding.<FragmentRoutebookDownloadListBinding>inflateInternal(inflater, R.layout.fragment_routebook_download_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRoutebookDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view carries no layout params from a container
    // until the caller adds it to one.
    return ViewDataBinding.<FragmentRoutebookDownloadListBinding>inflateInternal(inflater, R.layout.fragment_routebook_download_list, null, false, component);
  }

  @Deprecated
  public static FragmentRoutebookDownloadListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_routebook_download_list.
    return (FragmentRoutebookDownloadListBinding)bind(component, view, R.layout.fragment_routebook_download_list);
  }
}
