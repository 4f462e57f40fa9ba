/*
 * Holds the caption text view and photo image view of the item_news_edit_image layout, plus two
 * bindable variables: an Image and a NewsEditViewModel. Callers get an instance either from
 * inflate, which builds the views from that layout, or from bind, which attaches to views already
 * inflated from it. The setters are abstract and left to a subclass. The getters return the
 * protected fields, which may be null.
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
import tw.com.prinevia.ridelifegc.model.news.Image;
import tw.com.prinevia.ridelifegc.ui.news.NewsEditViewModel;

public abstract class NewsEditImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatImageView photoImage;

  /**
   * The image this item shows; it is returned as is by getImage.
   */
  @Bindable
  protected Image mImage;

  /**
   * The editing view model given to this item, read through getViewModel.
   */
  @Bindable
  protected NewsEditViewModel mViewModel;

  /**
   * Both view references are final and fixed for the binding's life; the local field count sizes
   * the base class's table of observed fields.
   */
  protected NewsEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView captionText, AppCompatImageView photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.photoImage = photoImage;
  }

  @Nullable
  public Image getImage() {
    return mImage;
  }

  @Nullable
  public NewsEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewsEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable NewsEditViewModel viewModel);

  @NonNull
  public static NewsEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the top view no layout parameters, so the caller sets
    // them when adding it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsEditImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_news_edit_image and creates its matching binding.
    return ViewDataBinding.<NewsEditImageBinding>inflateInternal(inflater, R.layout.item_news_edit_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewsEditImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsEditImageBinding>inflateInternal(inflater, R.layout.item_news_edit_image, null, false, component);
  }

  public abstract void setImage(@Nullable Image image);

  public static NewsEditImageBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_news_edit_image.
    return (NewsEditImageBinding)ViewDataBinding.bind(component, view, R.layout.item_news_edit_image);
  }
}
