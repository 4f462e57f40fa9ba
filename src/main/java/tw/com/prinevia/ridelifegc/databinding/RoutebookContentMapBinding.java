/*
 * Holds the twelve views of the routebook_content_map layout and one bindable
 * RoutebookOnlineContentViewModel. The views are nine text or image fields, an icon, a thumbnail
 * and a divider: title, subtitle, distance, time, rating, count, author, description and avatar.
 * Callers get an instance either from inflate, which builds the views from that layout, or from
 * bind, which attaches to views already inflated from it. The view model setter is abstract and
 * left to a subclass, and the getter returns the protected field, which may be null. Overloads
 * without a component pass the library's default component to the one that does the work.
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
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel;

public abstract class RoutebookContentMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView thumbImage;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView authorText;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * The single bindable variable for this layout, read through getViewModel.
   */
  @Bindable
  protected RoutebookOnlineContentViewModel mViewModel;

  /**
   * Each of the twelve view references is stored in a public final field, so none can be replaced
   * after construction. The local field count goes to the base class to size its table of observed
   * fields.
   */
  protected RoutebookContentMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatImageView thumbImage, AppCompatTextView distanceText,
      AppCompatTextView timeText, View divider, AppCompatTextView ratingText,
      AppCompatTextView countText, AppCompatImageView avatarImage, AppCompatTextView authorText,
      AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.thumbImage = thumbImage;
    this.distanceText = distanceText;
    this.timeText = timeText;
    this.divider = divider;
    this.ratingText = ratingText;
    this.countText = countText;
    this.avatarImage = avatarImage;
    this.authorText = authorText;
    this.descriptionText = descriptionText;
  }

  @Nullable
  public RoutebookOnlineContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RoutebookContentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable RoutebookOnlineContentViewModel viewModel);

  @NonNull
  public static RoutebookContentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout parameters for the top view, so the caller
    // must set them when adding it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoutebookContentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates routebook_content_map and creates the binding that matches it.
    return ViewDataBinding.<RoutebookContentMapBinding>inflateInternal(inflater, R.layout.routebook_content_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoutebookContentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attaching.
    return ViewDataBinding.<RoutebookContentMapBinding>inflateInternal(inflater, R.layout.routebook_content_map, null, false, component);
  }

  public static RoutebookContentMapBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoutebookContentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from routebook_content_map.
    return (RoutebookContentMapBinding)ViewDataBinding.bind(component, view, R.layout.routebook_content_map);
  }
}
