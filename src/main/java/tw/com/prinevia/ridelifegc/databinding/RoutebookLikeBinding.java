/*
 * Binds the item_routebook_like layout, exposing a count text, a like icon, a CircleImageView
 * avatar, a name text and a divider. It also holds two bindable values: an int position and a
 * LikeListModel handler. Concrete subclasses implement setPosition and setOnlineContentHandler,
 * and the getters read the protected fields, where position starts at 0 and the handler at null.
 * The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_routebook_like, and bind wraps a view inflated from that layout.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.LikeListModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public abstract class RoutebookLikeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatImageView likeIcon;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final View divider;

  /**
   * A primitive int, so getPosition returns 0 both for the first item and for a binding whose
   * position was never set; a caller cannot tell the two apart.
   */
  @Bindable
  protected int position;

  @Bindable
  protected LikeListModel onlineContentHandler;

  /**
   * The order is count, icon, avatar, name, divider. countText and nameText share
   * AppCompatTextView, so exchanging those two arguments compiles and binds each field to the
   * other view.
   */
  protected RoutebookLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countText, AppCompatImageView likeIcon, CircleImageView avatar,
      AppCompatTextView nameText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.likeIcon = likeIcon;
    this.avatar = avatar;
    this.nameText = nameText;
    this.divider = divider;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  public abstract void setOnlineContentHandler(
      @Nullable LikeListModel onlineContentHandler);

  @Nullable
  public LikeListModel getOnlineContentHandler() {
    return onlineContentHandler;
  }

  @NonNull
  public static RoutebookLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the parent supplies layout parameters and, when
    // attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoutebookLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoutebookLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoutebookLikeBinding>inflateInternal(inflater, R.layout.item_routebook_like, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoutebookLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoutebookLikeBinding>inflateInternal(inflater, R.layout.item_routebook_like, null, false, component);
  }

  public static RoutebookLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoutebookLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view belongs to another
    // class.
    return (RoutebookLikeBinding)bind(component, view, R.layout.item_routebook_like);
  }
}
