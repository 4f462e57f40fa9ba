/*
 * Base binding for item_news_edit_add_image, holding its one image view and a bindable
 * NewsEditViewModel that a generated subclass assigns through setViewModel. All inflate and bind
 * overloads pass that layout id to ViewDataBinding. Overloads without a component argument use the
 * default component.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.news.NewsEditViewModel;

public abstract class NewsEditAddImageBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppCompatImageView image;

  /**
   * Null until setViewModel assigns a model; getViewModel returns it unchanged.
   */
  @androidx.databinding.Bindable
  protected NewsEditViewModel viewModel;

  protected NewsEditAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    // The superclass sizes its observed-field storage from _localFieldCount before the image view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable NewsEditViewModel viewModel);

  @androidx.annotation.Nullable
  public NewsEditViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static NewsEditAddImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller attaches the returned view; root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NewsEditAddImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (NewsEditAddImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_edit_add_image, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static NewsEditAddImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NewsEditAddImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent-derived layout
    // parameters.
    return (NewsEditAddImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_news_edit_add_image, null, false, component);
  }

  public static NewsEditAddImageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsEditAddImageBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only when the view came from item_news_edit_add_image.
    return (NewsEditAddImageBinding) ViewDataBinding.bind(component, view, R.layout.item_news_edit_add_image);
  }
}
