/*
 * Gives typed access to one friend search row's views: an action button, a CircleImageView avatar,
 * a nickname container, a progress bar, a type label, the item ConstraintLayout and a divider.
 * Three bindable values feed the layout: a ValueCallback for status, a FriendInfo and a
 * PairCallback for the action. Each setter is abstract, so a subclass stores the value. Views are
 * obtained by inflating R.layout.friend_search_system_users_item or by binding an existing view of
 * it, both through ViewDataBinding and a cast to this type.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;
import tw.com.prinevia.ridelifegc.presentation.PairCallback;
import tw.com.prinevia.ridelifegc.presentation.ValueCallback;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public abstract class FriendSearchSystemUsersItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout addFriendListItemNickname;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView addFriendListItemType;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View divider;

  @Bindable
  protected ValueCallback mFriendStatus;

  @Bindable
  protected FriendInfo mFriendInfo;

  @Bindable
  protected PairCallback mFriendAction;

  protected FriendSearchSystemUsersItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton actionButton, CircleImageView avatar,
      RelativeLayout addFriendListItemNickname, ProgressBar progressBar, AppCompatTextView addFriendListItemType,
      ConstraintLayout itemLayout, View divider) {
    // Assigns the seven views as passed. The constructor takes no values for the bindable fields,
    // so a freshly built binding has all three null.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.avatar = avatar;
    this.addFriendListItemNickname = addFriendListItemNickname;
    this.progressBar = progressBar;
    this.addFriendListItemType = addFriendListItemType;
    this.itemLayout = itemLayout;
    this.divider = divider;
  }

  public abstract void setFriendStatus(@Nullable ValueCallback friendStatus);

  @Nullable
  public ValueCallback getFriendStatus() {
    return mFriendStatus;
  }

  public abstract void setFriendInfo(@Nullable FriendInfo friendInfo);

  @Nullable
  public FriendInfo getFriendInfo() {
    return mFriendInfo;
  }

  public abstract void setFriendAction(@Nullable PairCallback friendAction);

  @Nullable
  public PairCallback getFriendAction() {
    return mFriendAction;
  }

  @NonNull
  public static FriendSearchSystemUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false the row takes root's
    // layout parameters but stays detached; with true it is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendSearchSystemUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FriendSearchSystemUsersItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.friend_search_system_users_item, root, attachToRoot, component);
  }

  @NonNull
  public static FriendSearchSystemUsersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendSearchSystemUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FriendSearchSystemUsersItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.friend_search_system_users_item, null, false, component);
  }

  public static FriendSearchSystemUsersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendSearchSystemUsersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be inflated from friend_search_system_users_item for the cast of the
    // ViewDataBinding result to this type to hold.
    return (FriendSearchSystemUsersItemBinding) ViewDataBinding.bind(component, view, R.layout.friend_search_system_users_item);
  }
}
