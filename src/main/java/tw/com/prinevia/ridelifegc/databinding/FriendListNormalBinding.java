/*
 * Binds one friend-list row from the friend_list_normal layout. It holds three bindable variables
 * for the layout's expressions: the FriendInfo to show, a ValueCallback item listener, and a
 * Mapper from FriendInfo to Boolean. The view fields cover the name, phone and status texts, the
 * avatar, two containers and a divider. They are fixed in the constructor, while the variables
 * change only through the abstract setters. The inflate overloads create a new row, and the bind
 * overloads wrap an existing one; both call ViewDataBinding with R.layout.friend_list_normal.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;
import tw.com.prinevia.ridelifegc.presentation.Mapper;
import tw.com.prinevia.ridelifegc.presentation.ValueCallback;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

/**
 * The setters are abstract and the constructor is protected, so rows are obtained through inflate
 * or bind rather than new.
 */
public abstract class FriendListNormalBinding extends ViewDataBinding {
  /**
   * These final, NonNull view references are fixed for the life of the binding. They are the views
   * the row's data is written to.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView nameText;

  @androidx.annotation.NonNull
  public final AppCompatTextView phoneText;

  @androidx.annotation.NonNull
  public final AppCompatTextView statusText;

  @androidx.annotation.NonNull
  public final CircleImageView avatar;

  @androidx.annotation.NonNull
  public final ConstraintLayout containerLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout friendListNickname;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.databinding.Bindable
  protected FriendInfo friend;

  @androidx.databinding.Bindable
  protected ValueCallback itemListener;

  /**
   * The generic Mapper takes a FriendInfo and yields a Boolean, so whatever is set here must
   * accept FriendInfo input.
   */
  @androidx.databinding.Bindable
  protected Mapper<FriendInfo, Boolean> checkListener;

  /**
   * The views are stored in parameter order. Swapping two arguments of the same type, such as
   * nameText and phoneText, compiles but misroutes the fields.
   */
  protected FriendListNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, AppCompatTextView phoneText, AppCompatTextView statusText,
      CircleImageView avatar, ConstraintLayout containerLayout, RelativeLayout friendListNickname,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.statusText = statusText;
    this.avatar = avatar;
    this.containerLayout = containerLayout;
    this.friendListNickname = friendListNickname;
    this.divider = divider;
  }

  /**
   * Returns the stored ValueCallback, or null before one is set.
   */
  @androidx.annotation.Nullable
  public ValueCallback getItemListener() {
    return itemListener;
  }

  @androidx.annotation.Nullable
  public FriendInfo getFriend() {
    return friend;
  }

  /**
   * Returns the stored Mapper, or null before one is set. Callers must check for null before
   * invoking it.
   */
  @androidx.annotation.Nullable
  public Mapper<FriendInfo, Boolean> getCheckListener() {
    return checkListener;
  }

  /**
   * Creates a row without a parent, so the root's layout_ attributes are not applied against a
   * container.
   */
  @androidx.annotation.NonNull
  public static FriendListNormalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FriendListNormalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attach false gives a detached root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.friend_list_normal, null, false, component);
  }

  @androidx.annotation.NonNull
  public static FriendListNormalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null when none was configured.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FriendListNormalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // With attachToParent true, the row is added to parent as it is inflated. With false, the
    // caller adds it later, as is usual for list rows.
    return ViewDataBinding.inflateInternal(inflater, R.layout.friend_list_normal, parent, attachToParent, component
        );
  }

  /**
   * Wraps a row view that was already inflated from friend_list_normal.
   */
  public static FriendListNormalBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendListNormalBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast narrows ViewDataBinding's generic result to this binding type.
    return (FriendListNormalBinding) ViewDataBinding.bind(component, view, R.layout.friend_list_normal);
  }

  /**
   * The three setters are abstract; the implementing subclass decides how each value reaches the
   * row's views.
   */
  public abstract void setFriend(@androidx.annotation.Nullable FriendInfo friend);

  public abstract void setItemListener(@androidx.annotation.Nullable ValueCallback itemListener);

  public abstract void setCheckListener(
      @androidx.annotation.Nullable Mapper<FriendInfo, Boolean> checkListener);
}
