/*
 * Binds the fragment_add_friend_list layout, which holds a SectionIndexer, a RecyclerView of
 * friends, an empty-state layout with a hint text, and a bindable showIndex flag. The flag lives
 * in mShowIndex and is read through isShowIndex. setShowIndex is abstract, so how the flag affects
 * the views is defined by the implementing subclass. Static factories either inflate the layout or
 * bind to an existing view of it, and each overload without a component forwards
 * DataBindingUtil.getDefaultComponent().
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.widget.SectionIndexer;

public abstract class FragmentAddFriendListBinding extends ViewDataBinding {
  @NonNull
  public final SectionIndexer indexer;

  @NonNull
  public final RecyclerView friendList;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final AppCompatTextView hintText;

  @Bindable
  protected boolean mShowIndex;

  protected FragmentAddFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SectionIndexer indexer, RecyclerView friendList, RelativeLayout emptyLayout,
      AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexer = indexer;
    this.friendList = friendList;
    this.emptyLayout = emptyLayout;
    this.hintText = hintText;
  }

  /**
   * Takes a primitive, so unlike the object-typed setters elsewhere it can never receive null.
   */
  public abstract void setShowIndex(boolean showIndex);

  public boolean isShowIndex() {
    return mShowIndex;
  }

  @NonNull
  public static FragmentAddFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentAddFriendListBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.fragment_add_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false returns a root view without a parent, which the caller attaches,
    // typically from onCreateView.
    return ViewDataBinding.<FragmentAddFriendListBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.fragment_add_friend_list, null, false, component);
  }

  public static FragmentAddFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_add_friend_list.
    return (FragmentAddFriendListBinding)bind(component, view, tw.com.prinevia.ridelifegc.R.layout.fragment_add_friend_list);
  }
}
