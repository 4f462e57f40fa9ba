/*
 * Gives typed access to a friend row's name, subtitle and distance texts, its avatar, nested
 * layouts and divider, and its three layout variables. Each variable has a plain getter and an
 * abstract setter, and stays null until set. Instances come from the inflate overloads, which pass
 * R.layout.friend_search_my_friend_item to ViewDataBinding.inflateInternal, or from bind on an
 * existing root.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;
import tw.com.prinevia.ridelifegc.presentation.Mapper;
import tw.com.prinevia.ridelifegc.presentation.ValueCallback;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

/**
 * Binding for a friend search row. It holds a FriendInfo, a ValueCallback, and a Mapper typed
 * from FriendInfo to Boolean for the layout to use.
 */
public abstract class FriendSearchMyFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View divider;

  @Bindable
  protected FriendInfo friend;

  @Bindable
  protected ValueCallback callback;

  /**
   * Typed Mapper<FriendInfo, Boolean>, so any mapper from a friend to a Boolean can be stored.
   * Nothing in this class invokes it.
   */
  @Bindable
  protected Mapper<FriendInfo, Boolean> selectionCallback;

  /**
   * Seven views fill the final fields in declared order. The first three arguments are all
   * AppCompatTextView, so a swap among them would compile yet show text in the wrong view.
   */
  protected FriendSearchMyFriendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView nameText, AppCompatTextView subtitleText,
      AppCompatTextView distanceText, CircleImageView avatar, ConstraintLayout rootLayout,
      RelativeLayout contentLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.distanceText = distanceText;
    this.avatar = avatar;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
  }

  @Nullable
  public ValueCallback getCallback() {
    return callback;
  }

  public abstract void setCallback(@Nullable ValueCallback callback);

  @Nullable
  public FriendInfo getFriend() {
    return friend;
  }

  public abstract void setFriend(@Nullable FriendInfo friend);

  @Nullable
  public Mapper<FriendInfo, Boolean> getSelectionCallback() {
    // Returns the stored Mapper or null. The generic type is kept, so callers need no cast.
    return selectionCallback;
  }

  public abstract void setSelectionCallback(
      @Nullable Mapper<FriendInfo, Boolean> selectionCallback);

  @NonNull
  public static FriendSearchMyFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. For a row placed in a list, passing the parent as root
    // with attachToRoot false gives the row the parent's layout params without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FriendSearchMyFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FriendSearchMyFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FriendSearchMyFriendItemBinding>inflateInternal(inflater, R.layout.friend_search_my_friend_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FriendSearchMyFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the row is built detached and has no parent layout
    // params.
    return ViewDataBinding.<FriendSearchMyFriendItemBinding>inflateInternal(inflater, R.layout.friend_search_my_friend_item, null, false, component);
  }

  public static FriendSearchMyFriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendSearchMyFriendItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for view under this layout id. view should be that layout's root.
    return (FriendSearchMyFriendItemBinding)bind(component, view, R.layout.friend_search_my_friend_item);
  }
}
