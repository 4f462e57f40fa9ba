/*
 * Binding for one image entry when adding images to news: it keeps a reference to the image view
 * and a bindable NewsDetailViewModel named newsImage. The view model is stored through the
 * abstract setNewsImage, which a concrete subclass implements, and is read back by getNewsImage.
 * Instances are built by inflating R.layout.item_news_add_image or by binding a view already
 * inflated from it; the short overloads fill in the default component from DataBindingUtil and
 * delegate to the deprecated overloads.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel;

public abstract class ItemNewsAddImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @Bindable
  protected NewsDetailViewModel mNewsImage;

  protected ItemNewsAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setNewsImage(@Nullable NewsDetailViewModel newsImage);

  @Nullable
  public NewsDetailViewModel getNewsImage() {
    return mNewsImage;
  }

  @NonNull
  public static ItemNewsAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewsAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the view is not added to it.
    return ViewDataBinding.<ItemNewsAddImageBinding>inflateInternal(inflater, R.layout.item_news_add_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNewsAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is neither attached nor given a container's layout params.
    return ViewDataBinding.<ItemNewsAddImageBinding>inflateInternal(inflater, R.layout.item_news_add_image, null, false, component);
  }

  @Deprecated
  public static ItemNewsAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_news_add_image.
    return (ItemNewsAddImageBinding)bind(component, view, R.layout.item_news_add_image);
  }
}
