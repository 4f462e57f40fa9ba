/*
 * Binds the fragment_friend_search layout, made of a RecyclerView for results and a hint text
 * view, together with a bindable searching flag. The flag is stored in mSearching and read through
 * isSearching. setSearching is abstract, so the implementing subclass decides what the flag
 * changes in the views. Static factories inflate the layout or bind to a view already built from
 * it, and each overload without a component passes DataBindingUtil.getDefaultComponent() on.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFriendSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView friendManageSearchRecycler;

  @NonNull
  public final AppCompatTextView searchHint;

  @Bindable
  protected boolean mSearching;

  protected FragmentFriendSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView friendManageSearchRecycler, AppCompatTextView searchHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendManageSearchRecycler = friendManageSearchRecycler;
    this.searchHint = searchHint;
  }

  public abstract void setSearching(boolean searching);

  public boolean isSearching() {
    return mSearching;
  }

  @NonNull
  public static FragmentFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentFriendSearchBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.fragment_friend_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the root view is returned detached, without parent layout parameters.
    return ViewDataBinding.<FragmentFriendSearchBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.fragment_friend_search, null, false, component);
  }

  public static FragmentFriendSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_friend_search; the layout id selects which binding
    // ViewDataBinding returns.
    return (FragmentFriendSearchBinding)bind(component, view, tw.com.prinevia.ridelifegc.R.layout.fragment_friend_search);
  }
}
