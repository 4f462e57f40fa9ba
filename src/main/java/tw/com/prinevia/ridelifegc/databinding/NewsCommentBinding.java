/*
 * Declares the typed view handles and the comment variable for news_comment_layout, plus static
 * factories that inflate or bind that layout. The class is abstract, so a concrete subclass
 * supplies setComment and the view updates. Every factory overload ends in inflateInternal or
 * ViewDataBinding.bind with that layout id; the shorter overloads fill in DataBindingUtil's
 * default component.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.news.NewsEditView;

public abstract class NewsCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageButton sendButton;

  /**
   * getComment returns this field, so it reflects a value only after setComment's implementation
   * stores it.
   */
  @Bindable
  protected NewsEditView comment;

  /**
   * The view references are passed in once and kept in final fields.
   */
  protected NewsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputEdit, ConstraintLayout container, AppCompatImageButton sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.container = container;
    this.sendButton = sendButton;
  }

  public abstract void setComment(@Nullable NewsEditView comment);

  @Nullable
  public NewsEditView getComment() {
    return comment;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static NewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.news_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is left unattached and gets no parent-based layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.news_comment_layout, null, false, component);
  }

  public static NewsCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of news_comment_layout; a view inflated from another
    // layout fails here.
    return (NewsCommentBinding)ViewDataBinding.bind(component, view, R.layout.news_comment_layout);
  }
}
