/*
 * Abstract binding for the item_news_biking_history layout. It holds final references to the row's
 * text views, icons, panels, dividers and avatar. It also declares three bindable variables: a
 * presenter, a post and a position. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this one layout id. Subclasses must implement the
 * three setters that store the variables and drive the row's bindings.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.news.News;
import tw.com.prinevia.ridelifegc.ui.news.NewsListViewModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public abstract class NewsBikingHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final AppCompatImageView newsBikingHistoryDistanceImage;

  @NonNull
  public final LinearLayout centerPanel;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final AppCompatImageView iconImage1;

  @NonNull
  public final AppCompatImageView iconImage2;

  @NonNull
  public final AppCompatImageView newsBikingHistoryTimeImage;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Presenter for the row. It is null until setPresenter runs, and getPresenter returns it as is.
   */
  @Bindable
  protected NewsListViewModel mPresenter;

  /**
   * The post shown in this row. It stays null until setPost is called.
   */
  @Bindable
  protected News.Post mPost;

  /**
   * Row index, which stays 0 until setPosition is called, so an unset row reads as position 0.
   */
  @Bindable
  protected int mPosition;

  /**
   * The parameter order differs from the field order. Subclasses must pass views in this exact
   * positional order, or views of the same type will land in the wrong fields without any error.
   */
  protected NewsBikingHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionIcon, AppCompatTextView dateText, AppCompatImageView newsBikingHistoryDistanceImage,
      AppCompatImageView iconImage1, AppCompatImageView iconImage2, ConstraintLayout rootLayout,
      LinearLayout leftPanel, LinearLayout centerPanel, LinearLayout rightPanel,
      AppCompatTextView distanceText, AppCompatImageView leftIcon, AppCompatTextView nameText,
      AppCompatImageView rightIcon, AppCompatTextView timeText, AppCompatImageView newsBikingHistoryTimeImage,
      AppCompatTextView titleText, AppCompatTextView valueText, CircleImageView avatarView,
      View divider1, View divider2, View divider3, View divider4) {
    // The local field count goes to the base class, which uses it to track observed fields by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.dateText = dateText;
    this.newsBikingHistoryDistanceImage = newsBikingHistoryDistanceImage;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.rootLayout = rootLayout;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
    this.distanceText = distanceText;
    this.leftIcon = leftIcon;
    this.nameText = nameText;
    this.rightIcon = rightIcon;
    this.timeText = timeText;
    this.newsBikingHistoryTimeImage = newsBikingHistoryTimeImage;
    this.titleText = titleText;
    this.valueText = valueText;
    this.avatarView = avatarView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }

  /**
   * Delegates to the four-argument overload with the default component from DataBindingUtil.
   */
  @NonNull
  public static NewsBikingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static NewsBikingHistoryItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public NewsListViewModel getPresenter() {
    return mPresenter;
  }

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public News.Post getPost() {
    return mPost;
  }

  @Deprecated
  @NonNull
  public static NewsBikingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_news_biking_history under the given parent. When attachToRoot is true, the row
    // is added to that parent.
    return (NewsBikingHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news_biking_history, root, attachToRoot, component);
  }

  @NonNull
  public static NewsBikingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload with the default component, giving a row with no
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsBikingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached. The root's layout
    // params from the XML are not resolved against any parent.
    return (NewsBikingHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news_biking_history, null, false, component);
  }

  @Deprecated
  public static NewsBikingHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view under this layout id, then casts the
    // result to this type.
    return (NewsBikingHistoryItemBinding)bind(component, view, R.layout.item_news_biking_history);
  }

  /**
   * Implementations store the presenter and request a rebind so the row uses it.
   */
  public abstract void setPresenter(@Nullable NewsListViewModel newsListViewModel);

  /**
   * Implementations store the row index, which is a primitive and so can never be null.
   */
  public abstract void setPosition(int position);

  /**
   * Implementations accept null, for example when a row is cleared before reuse.
   */
  public abstract void setPost(@Nullable News.Post post);
}
