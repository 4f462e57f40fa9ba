/*
 * Holds the view reference and the bound news item for one image row, built from the
 * biking_news_image_list_item layout. Callers get an instance either from an inflate overload,
 * which creates a new view tree, or from bind, which wraps a view that already exists. Every
 * overload ends in ViewDataBinding with that layout id and casts the result. The row's model is
 * read back through getNewsItem, and it is assigned through the abstract setNewsItem.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel;

public abstract class BikingNewsImageListItemBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppCompatImageView imageView;
  /**
   * Null until something assigns it, and nothing in this class writes it, so getNewsItem returns
   * null until a value is supplied.
   */
  @androidx.databinding.Bindable
  protected NewsDetailViewModel newsItem;

  protected BikingNewsImageListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
    // image view is stored as given, not looked up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @androidx.annotation.NonNull
  public static BikingNewsImageListItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BikingNewsImageListItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the binding created for biking_news_image_list_item is
    // not a BikingNewsImageListItemBinding.
    return (BikingNewsImageListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.biking_news_image_list_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static BikingNewsImageListItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BikingNewsImageListItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false returns the row view detached, and LayoutInflater
    // derives no layout params from a parent for its root. The three-argument form lets a
    // container shape those params.
    return (BikingNewsImageListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.biking_news_image_list_item, null, false, component);
  }

  public static BikingNewsImageListItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BikingNewsImageListItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (BikingNewsImageListItemBinding)ViewDataBinding.bind(component, view, R.layout.biking_news_image_list_item);
  }

  public abstract void setNewsItem(@androidx.annotation.Nullable NewsDetailViewModel newsItem);

  @androidx.annotation.Nullable
  public NewsDetailViewModel getNewsItem() {
    return newsItem;
  }
}
