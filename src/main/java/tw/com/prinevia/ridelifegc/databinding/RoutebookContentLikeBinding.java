/*
 * Base binding for routebook_content_like. It holds a progress bar, a spacer, five circular avatar
 * views, a text view, a container and a divider, plus a bindable RoutebookOnlineContentViewModel
 * that a generated subclass assigns and binds. The constructor stores the views in the order the
 * subclass passes them. Every inflate and bind overload hands the layout id to ViewDataBinding,
 * with the default component where none is given.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public abstract class RoutebookContentLikeBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;
  
  @androidx.annotation.NonNull
  public final Space space;
  
  /**
   * The avatars are five separate fields rather than a list, so code that fills them addresses
   * each one by its number.
   */
  @androidx.annotation.NonNull
  public final CircleImageView avatar1;
  
  @androidx.annotation.NonNull
  public final CircleImageView avatar2;
  
  @androidx.annotation.NonNull
  public final CircleImageView avatar3;
  
  @androidx.annotation.NonNull
  public final CircleImageView avatar4;
  
  @androidx.annotation.NonNull
  public final CircleImageView avatar5;
  
  @androidx.annotation.NonNull
  public final AppCompatTextView text;
  
  @androidx.annotation.NonNull
  public final ConstraintLayout container;
  
  @androidx.annotation.NonNull
  public final View divider;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @androidx.databinding.Bindable
  protected RoutebookOnlineContentViewModel viewModel;

  /**
   * Parameter order is the contract with the subclass. The five avatars share one type, so
   * swapping two of them still compiles but attaches each field to the other view.
   */
  protected RoutebookContentLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, Space space, CircleImageView avatar1, CircleImageView avatar2,
      CircleImageView avatar3, CircleImageView avatar4, CircleImageView avatar5,
      AppCompatTextView text, ConstraintLayout container, View divider) {
    // The superclass sizes its observed-field storage from _localFieldCount before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.space = space;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
    this.text = text;
    this.container = container;
    this.divider = divider;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable RoutebookOnlineContentViewModel viewModel);

  @androidx.annotation.Nullable
  public RoutebookOnlineContentViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static RoutebookContentLikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves attaching to the caller; root then only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoutebookContentLikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (RoutebookContentLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.routebook_content_like, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static RoutebookContentLikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoutebookContentLikeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // No parent, so the returned view is detached and carries no parent-derived layout parameters.
    return (RoutebookContentLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.routebook_content_like, null, false, component);
  }

  public static RoutebookContentLikeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoutebookContentLikeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view inflated from routebook_content_like.
    return (RoutebookContentLikeBinding) ViewDataBinding.bind(component, view, R.layout.routebook_content_like);
  }
}
