/*
 * Wraps the views of the add_friend_list_item layout (avatar, name, action button, progress bar
 * and divider inside a container) and three layout variables: a FriendInfo and two callbacks.
 * Callers get an instance from inflate, which builds the view tree from
 * R.layout.add_friend_list_item, or from bind, which attaches to a root that is already inflated.
 * Both routes end in ViewDataBinding and return this type. The variables are read through plain
 * getters, while their setters are abstract and implemented by a concrete subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;
import tw.com.prinevia.ridelifegc.presentation.PairCallback;
import tw.com.prinevia.ridelifegc.presentation.ValueCallback;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public abstract class AddFriendListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton button;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final View divider;

  @Bindable
  protected FriendInfo friendInfo;

  @Bindable
  protected PairCallback presenter;

  @Bindable
  protected ValueCallback callback;

  /**
   * The constructor only calls the superclass and assigns the final fields. Each view argument
   * goes into the field of the same name, so callers must pass the views in the declared order.
   */
  protected AddFriendListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton button, CircleImageView avatar, RelativeLayout container,
      ProgressBar progressBar, AppCompatTextView nameText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.avatar = avatar;
    this.container = container;
    this.progressBar = progressBar;
    this.nameText = nameText;
    this.divider = divider;
  }

  @Nullable
  public PairCallback getPresenter() {
    return presenter;
  }

  public abstract void setPresenter(@Nullable PairCallback presenter);

  @Nullable
  public ValueCallback getCallback() {
    return callback;
  }

  public abstract void setCallback(@Nullable ValueCallback callback);

  @Nullable
  public FriendInfo getFriendInfo() {
    return friendInfo;
  }

  public abstract void setFriendInfo(@Nullable FriendInfo friendInfo);

  @NonNull
  public static AddFriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With a non-null root and attachToRoot false, root
    // only supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddFriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the layout's root element are not turned
    // into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddFriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddFriendListItemBinding>inflateInternal(inflater, R.layout.add_friend_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddFriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<AddFriendListItemBinding>inflateInternal(inflater, R.layout.add_friend_list_item, null, false, component);
  }

  public static AddFriendListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddFriendListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to add_friend_list_item, which is what makes the cast valid.
    // view should be that layout's root.
    return (AddFriendListItemBinding)bind(component, view, R.layout.add_friend_list_item);
  }
}
