/*
 * Gives typed access to the views of the fragment_not_add layout, and holds three bindable
 * variables for its layout expressions: a User, a FriendViewModel and a RankingTab. Callers get an
 * instance in one of two ways. The inflate overloads build a new view tree, and the bind overloads
 * wrap a tree that was already inflated. Both routes end in a ViewDataBinding static helper that
 * is given R.layout.fragment_not_add. The view fields are final and set once in the constructor.
 * The three variables are read through the getters and written through the abstract setters.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.ui.friend.FriendViewModel;
import tw.com.prinevia.ridelifegc.ui.friend.RankingTab;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

/**
 * The constructor is protected and the setters are abstract, so callers obtain a concrete instance
 * from inflate or bind instead of constructing one.
 */
public abstract class FragmentNotAddBinding extends ViewDataBinding {
  /**
   * The numbered texts, images and dividers are fixed references into the inflated tree. They are
   * marked NonNull, so callers use them without null checks for as long as this binding lives.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView textFirst;

  @androidx.annotation.NonNull
  public final AppCompatTextView textSecond;

  @androidx.annotation.NonNull
  public final AppCompatTextView textThird;

  @androidx.annotation.NonNull
  public final AppCompatImageView imageFirst;

  @androidx.annotation.NonNull
  public final AppCompatImageView imageSecond;

  @androidx.annotation.NonNull
  public final AppCompatImageView imageThird;

  @androidx.annotation.NonNull
  public final AppCompatImageView imageFourth;

  @androidx.annotation.NonNull
  public final AppCompatImageView imageFifth;

  @androidx.annotation.NonNull
  public final AppCompatTextView textFourth;

  /**
   * A Space view takes up room in the layout but draws nothing, so it only matters for positioning
   * the views around it.
   */
  @androidx.annotation.NonNull
  public final Space spacer;

  @androidx.annotation.NonNull
  public final AppCompatTextView textFifth;

  @androidx.annotation.NonNull
  public final AppCompatTextView textSixth;

  @androidx.annotation.NonNull
  public final AppCompatImageView imageSixth;

  @androidx.annotation.NonNull
  public final AppCompatTextView textSeventh;

  @androidx.annotation.NonNull
  public final CircleImageView avatar;

  @androidx.annotation.NonNull
  public final AppCompatTextView textEighth;

  @androidx.annotation.NonNull
  public final AppCompatImageView friendNotAddPlaceIcon;

  @androidx.annotation.NonNull
  public final AppCompatTextView textNinth;

  @androidx.annotation.NonNull
  public final AppCompatTextView textTenth;

  @androidx.annotation.NonNull
  public final View dividerFirst;

  @androidx.annotation.NonNull
  public final View dividerSecond;

  @androidx.annotation.NonNull
  public final View dividerThird;

  @androidx.annotation.NonNull
  public final View dividerFourth;

  @androidx.annotation.NonNull
  public final View dividerFifth;

  @androidx.databinding.Bindable
  protected User user;

  @androidx.databinding.Bindable
  protected FriendViewModel friendSearchModel;

  @androidx.databinding.Bindable
  protected RankingTab friendListModel;

  /**
   * The caller passes the views in the same order as the field declarations, and each one is
   * stored once. Many arguments share a type, for example textFirst and textSecond, so swapping
   * two of them still compiles but wires the fields to the wrong views. _bindingComponent, _root
   * and _localFieldCount go unchanged to ViewDataBinding.
   */
  protected FragmentNotAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textFirst, AppCompatTextView textSecond, AppCompatTextView textThird,
      AppCompatImageView imageFirst, AppCompatImageView imageSecond, AppCompatImageView imageThird,
      AppCompatImageView imageFourth, AppCompatImageView imageFifth, AppCompatTextView textFourth,
      Space spacer, AppCompatTextView textFifth, AppCompatTextView textSixth,
      AppCompatImageView imageSixth, AppCompatTextView textSeventh, CircleImageView avatar,
      AppCompatTextView textEighth, AppCompatImageView friendNotAddPlaceIcon, AppCompatTextView textNinth,
      AppCompatTextView textTenth, View dividerFirst, View dividerSecond, View dividerThird,
      View dividerFourth, View dividerFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.textFourth = textFourth;
    this.spacer = spacer;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.imageSixth = imageSixth;
    this.textSeventh = textSeventh;
    this.avatar = avatar;
    this.textEighth = textEighth;
    this.friendNotAddPlaceIcon = friendNotAddPlaceIcon;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.dividerFourth = dividerFourth;
    this.dividerFifth = dividerFifth;
  }

  /**
   * Returns the last stored RankingTab, or null if none has been stored yet.
   */
  @androidx.annotation.Nullable
  public RankingTab getFriendListModel() {
    return friendListModel;
  }

  @androidx.annotation.Nullable
  public User getUser() {
    return user;
  }

  @androidx.annotation.Nullable
  public FriendViewModel getFriendSearchModel() {
    return friendSearchModel;
  }

  /**
   * With no parent, the root's layout_ attributes cannot be resolved against a container. Use the
   * parent overload when the result will be placed in a ViewGroup.
   */
  @androidx.annotation.NonNull
  public static FragmentNotAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // DataBindingUtil returns whatever default component it holds, which is null when none was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentNotAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent together with attachToParent false returns a detached root, which the caller
    // must add to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_not_add, null, false, component);
  }

  @androidx.annotation.NonNull
  public static FragmentNotAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentNotAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // When attachToParent is true, the root is added to parent during inflation. When it is false,
    // parent only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_not_add, parent, attachToParent, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one. The view must be the root of a tree
   * inflated from fragment_not_add.
   */
  public static FragmentNotAddBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotAddBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast narrows the generic result of ViewDataBinding.bind to this type.
    return (FragmentNotAddBinding) ViewDataBinding.bind(component, view, R.layout.fragment_not_add);
  }

  /**
   * These three setters are abstract, so how each value reaches the views is defined by the
   * implementing subclass.
   */
  public abstract void setUser(@androidx.annotation.Nullable User user);

  public abstract void setFriendSearchModel(@androidx.annotation.Nullable FriendViewModel friendSearchModel);

  public abstract void setFriendListModel(@androidx.annotation.Nullable RankingTab friendListModel);
}
