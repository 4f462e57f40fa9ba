/*
 * Abstract binding for the item_news_official list item layout. It holds final references to nine
 * views: title, subtitle, date and content texts, two image views, a circular avatar and two
 * divider lines. It also holds three bindable values: a News.Post, a NewsListViewModel presenter
 * and an int position. Subclasses implement the setters that store these values and trigger
 * rebinds, while the getters read the fields directly. The static inflate overloads create a
 * binding from the layout, and the bind overloads attach one to an inflated view.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.news.News;
import tw.com.prinevia.ridelifegc.ui.news.NewsListViewModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public abstract class NewsOfficialItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final View newsOfficialBottomLine;

  @androidx.annotation.NonNull
  public final AppCompatImageView avatarImage;

  @androidx.annotation.NonNull
  public final CircleImageView avatarView;

  @androidx.annotation.NonNull
  public final AppCompatTextView subtitleText;

  @androidx.annotation.NonNull
  public final AppCompatImageView newsOfficialPlaceImage;

  @androidx.annotation.NonNull
  public final AppCompatTextView dateText;

  @androidx.annotation.NonNull
  public final AppCompatTextView contentText;

  @androidx.annotation.NonNull
  public final View newsOfficialTopLine;

  /**
   * The post whose data the item's expressions show; null until setPost is called.
   */
  @androidx.databinding.Bindable
  protected News.Post post;

  /**
   * Presenter the layout can reach from its expressions; stays null until setPresenter supplies
   * one.
   */
  @androidx.databinding.Bindable
  protected NewsListViewModel presenter;

  /**
   * Item position, which defaults to 0 until setPosition is called.
   */
  @androidx.databinding.Bindable
  protected int position;

  /**
   * Views are passed in by the subclass after mapping and stored in fixed fields, so callers can
   * reach them without a lookup.
   */
  protected NewsOfficialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, View newsOfficialBottomLine, AppCompatImageView avatarImage,
      CircleImageView avatarView, AppCompatTextView subtitleText, AppCompatImageView newsOfficialPlaceImage,
      AppCompatTextView dateText, AppCompatTextView contentText, View newsOfficialTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.newsOfficialBottomLine = newsOfficialBottomLine;
    this.avatarImage = avatarImage;
    this.avatarView = avatarView;
    this.subtitleText = subtitleText;
    this.newsOfficialPlaceImage = newsOfficialPlaceImage;
    this.dateText = dateText;
    this.contentText = contentText;
    this.newsOfficialTopLine = newsOfficialTopLine;
  }

  /**
   * Setters are abstract so that the subclass both stores the value and schedules the rebind.
   */
  public abstract void setPost(@androidx.annotation.Nullable News.Post post);

  @androidx.annotation.Nullable
  public News.Post getPost() {
    return post;
  }

  public abstract void setPresenter(@androidx.annotation.Nullable NewsListViewModel presenter);

  @androidx.annotation.Nullable
  public NewsListViewModel getPresenter() {
    return presenter;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  @androidx.annotation.NonNull
  public static NewsOfficialItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, DataBindingUtil.getDefaultComponent() is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static NewsOfficialItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NewsOfficialItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates R.layout.item_news_official and casts the resulting binding to this type.
    return (NewsOfficialItemBinding)inflateInternal(inflater, R.layout.item_news_official, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static NewsOfficialItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching it, so the caller decides where the item view
    // goes.
    return (NewsOfficialItemBinding)inflateInternal(inflater, R.layout.item_news_official, null, false, component);
  }

  public static NewsOfficialItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsOfficialItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects a view inflated from item_news_official.
    return (NewsOfficialItemBinding)bind(component, view, R.layout.item_news_official);
  }
}
