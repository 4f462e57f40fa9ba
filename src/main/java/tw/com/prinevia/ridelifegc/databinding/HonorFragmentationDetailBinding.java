/*
 * Binds the activity_honor_fragmentation_detail layout to a HonorFragmentation value and exposes
 * the layout's views. These are the included app bar binding, a badge icon, title and subtitle
 * texts, two guidelines, seven more image views and seven divider views. The constructor only
 * stores these references and registers the app bar binding as contained. Static inflate creates
 * the view tree from the layout and bind wraps an existing one; both end in the overloads that
 * take a binding component. The HonorFragmentation is read with getHonorFragmentation and written
 * through the abstract setter.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.honor.HonorFragmentation;

public abstract class HonorFragmentationDetailBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected HonorFragmentation honorFragmentation;

  @androidx.annotation.NonNull
  public final AppBarContentBinding includedBinding;

  @androidx.annotation.NonNull
  public final AppCompatImageView badgeIcon;

  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final Guideline guidelineStart;

  @androidx.annotation.NonNull
  public final Guideline guidelineEnd;

  @androidx.annotation.NonNull
  public final AppCompatTextView subtitleText;

  @androidx.annotation.NonNull
  public final AppCompatImageView leftIcon;

  @androidx.annotation.NonNull
  public final AppCompatImageView rightIcon;

  @androidx.annotation.NonNull
  public final AppCompatImageView topIcon;

  @androidx.annotation.NonNull
  public final AppCompatImageView bottomIcon;

  @androidx.annotation.NonNull
  public final AppCompatImageView footerIcon;

  @androidx.annotation.NonNull
  public final AppCompatImageView starIcon;

  @androidx.annotation.NonNull
  public final AppCompatImageView medalIcon;

  @androidx.annotation.NonNull
  public final View dividerTop;

  @androidx.annotation.NonNull
  public final View dividerBottom;

  @androidx.annotation.NonNull
  public final View divider1;

  @androidx.annotation.NonNull
  public final View divider2;

  @androidx.annotation.NonNull
  public final View divider3;

  @androidx.annotation.NonNull
  public final View divider4;

  @androidx.annotation.NonNull
  public final View divider5;

  /**
   * Takes twenty views after the three base arguments. Many neighbouring parameters share a type,
   * so passing them in the wrong order still compiles and stores the wrong view in a field.
   */
  protected HonorFragmentationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarContentBinding includedBinding2, AppCompatImageView badgeIcon,
      AppCompatTextView titleText, Guideline guidelineStart, Guideline guidelineEnd,
      AppCompatTextView subtitleText, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      AppCompatImageView topIcon, AppCompatImageView bottomIcon, AppCompatImageView footerIcon,
      AppCompatImageView starIcon, AppCompatImageView medalIcon, View dividerTop,
      View dividerBottom, View divider1, View divider2, View divider3, View divider4,
      View divider5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding2;
    // This call passes the includedBinding field, so it must follow that field's assignment.
    setContainedBinding(this.includedBinding);
    this.badgeIcon = badgeIcon;
    this.titleText = titleText;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.subtitleText = subtitleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topIcon = topIcon;
    this.bottomIcon = bottomIcon;
    this.footerIcon = footerIcon;
    this.starIcon = starIcon;
    this.medalIcon = medalIcon;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
  }

  @androidx.annotation.NonNull
  public static HonorFragmentationDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HonorFragmentationDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HonorFragmentationDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HonorFragmentationDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root.
    return (HonorFragmentationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_honor_fragmentation_detail, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HonorFragmentationDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (HonorFragmentationDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_honor_fragmentation_detail, null, false, component);
  }

  @Deprecated
  public static HonorFragmentationDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an existing activity_honor_fragmentation_detail view tree instead of inflating a new
    // one.
    return (HonorFragmentationDetailBinding)bind(component, view, R.layout.activity_honor_fragmentation_detail);
  }

  @androidx.annotation.Nullable
  public HonorFragmentation getHonorFragmentation() {
    return honorFragmentation;
  }

  /**
   * A concrete subclass decides how the value reaches the views. The annotation allows null.
   */
  public abstract void setHonorFragmentation(
      @androidx.annotation.Nullable HonorFragmentation honorFragmentation);
}
