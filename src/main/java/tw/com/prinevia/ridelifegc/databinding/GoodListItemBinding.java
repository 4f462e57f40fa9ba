/*
 * Holds the seven views of the good_list_item layout and four bindable variables that drive it: a
 * view model callback, a presenter callback, a like list entity and a user. Callers get an
 * instance either from inflate, which builds the views from that layout, or from bind, which
 * attaches to views already inflated from it. The setters are abstract, so a subclass decides how
 * each new value reaches the views. The getters only return the protected fields, which may be
 * null. Overloads without a component pass the library's default component to the overload that
 * does the work.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.news.Like;
import tw.com.prinevia.ridelifegc.presentation.PairCallback;
import tw.com.prinevia.ridelifegc.presentation.ValueCallback;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public abstract class GoodListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageButton imageButton;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View divider;

  /**
   * Backs the viewModel variable. Since the field is protected, only the binding and its
   * subclasses write it, while callers read it through getViewModel.
   */
  @Bindable
  protected PairCallback mViewModel;

  /**
   * Backs the presenter variable; it is read through getPresenter and may be null.
   */
  @Bindable
  protected ValueCallback mPresenter;

  /**
   * Holds the like list entry this row shows; getListEntity returns it as is.
   */
  @Bindable
  protected Like.LikeListEntity mListEntity;

  /**
   * Holds the user for this row, returned as is by getUser.
   */
  @Bindable
  protected User mUser;

  /**
   * The seven view references are stored in public final fields and stay fixed for the life of the
   * binding. The local field count goes to the base class, which sizes its table of observed
   * fields from it.
   */
  protected GoodListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, AppCompatImageButton imageButton,
      AppCompatImageView badgeImage, CircleImageView avatarImage, AppCompatTextView nameText,
      ProgressBar progressBar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageButton = imageButton;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.progressBar = progressBar;
    this.divider = divider;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public PairCallback getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable ValueCallback presenter);

  public abstract void setListEntity(@Nullable Like.LikeListEntity listEntity);

  @Nullable
  public ValueCallback getPresenter() {
    return mPresenter;
  }

  @Nullable
  public Like.LikeListEntity getListEntity() {
    return mListEntity;
  }

  public abstract void setViewModel(@Nullable PairCallback viewModel);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static GoodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new row is added to root; otherwise root only supplies layout
    // parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout parameters for the top view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates good_list_item and creates the binding that matches it.
    return ViewDataBinding.<GoodListItemBinding>inflateInternal(inflater, R.layout.good_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodListItemBinding>inflateInternal(inflater, R.layout.good_list_item, null, false, component);
  }

  public static GoodListItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from good_list_item.
    return (GoodListItemBinding)ViewDataBinding.bind(component, view, R.layout.good_list_item);
  }
}
