/*
 * Gives typed access to the views of the activity_honor_detail layout and carries one bindable
 * Honor value. The views include images, texts, guidelines, a bottom-sheet container, a
 * RecyclerView, five icons, a spacer and seven dividers. It also holds the included toolbar's own
 * binding, which the constructor links to this one. Instances come from the static inflate or bind
 * factories, which all resolve to the same layout id and default to DataBindingUtil's default
 * component. setHonor is abstract, so a concrete subclass stores the Honor, and getHonor only
 * reads back what was stored.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.honor.Honor;

public abstract class ActivityHonorDetailBinding extends ViewDataBinding {

  /**
   * Holds a nested binding for an included layout, not a plain view; the toolbar's views are
   * reached through this object's own fields.
   */
  @androidx.annotation.NonNull public final AppBarContentBinding toolbar;
  @androidx.annotation.NonNull public final AppCompatImageView honorImage;
  @androidx.annotation.NonNull public final AppCompatTextView honorName;
  @androidx.annotation.NonNull public final Guideline guidelineStart;
  @androidx.annotation.NonNull public final Guideline guidelineEnd;
  @androidx.annotation.NonNull public final ConstraintLayout honorDetailBottomSheet;
  @androidx.annotation.NonNull public final TextView honorDescription;
  @androidx.annotation.NonNull public final RecyclerView recyclerView;
  @androidx.annotation.NonNull public final AppCompatTextView honorRecordsTitle;
  @androidx.annotation.NonNull public final AppCompatImageView shareIcon;
  @androidx.annotation.NonNull public final AppCompatImageView backIcon;
  @androidx.annotation.NonNull public final AppCompatImageView icon1;
  @androidx.annotation.NonNull public final AppCompatImageView icon2;
  @androidx.annotation.NonNull public final AppCompatImageView icon3;
  @androidx.annotation.NonNull public final AppCompatImageView icon4;
  @androidx.annotation.NonNull public final AppCompatImageView icon5;
  @androidx.annotation.NonNull public final Space spacer;
  @androidx.annotation.NonNull public final View divider1;
  @androidx.annotation.NonNull public final View divider2;
  @androidx.annotation.NonNull public final View divider3;
  @androidx.annotation.NonNull public final View divider4;
  @androidx.annotation.NonNull public final View divider5;
  @androidx.annotation.NonNull public final View divider6;
  @androidx.annotation.NonNull public final View divider7;
  @androidx.databinding.Bindable
  protected Honor mHonor;

  protected ActivityHonorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarContentBinding toolbar, AppCompatImageView honorImage, AppCompatTextView honorName
      , Guideline guidelineStart, Guideline guidelineEnd, ConstraintLayout honorDetailBottomSheet, TextView honorDescription
      , RecyclerView recyclerView, AppCompatTextView honorRecordsTitle, AppCompatImageView shareIcon
      , AppCompatImageView backIcon, AppCompatImageView icon1, AppCompatImageView icon2
      , AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView icon5, Space spacer
      , View divider1, View divider2, View divider3, View divider4, View divider5, View divider6
      , View divider7) {
    // The superclass keeps _root as the binding's root view and sizes its observed-field table
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained in this one, so rebind requests raised by the
    // toolbar are forwarded to this binding rather than handled alone.
    setContainedBinding(this.toolbar);
    this.honorImage = honorImage;
    this.honorName = honorName;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.honorDetailBottomSheet = honorDetailBottomSheet;
    this.honorDescription = honorDescription;
    this.recyclerView = recyclerView;
    this.honorRecordsTitle = honorRecordsTitle;
    this.shareIcon = shareIcon;
    this.backIcon = backIcon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.spacer = spacer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
  }

  @androidx.annotation.NonNull
  public static ActivityHonorDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot false, root only
    // supplies layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHonorDetailBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a view already inflated from activity_honor_detail; it does not inflate anything new.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so the concrete subclass decides how a new Honor reaches the views. The annotation
   * allows null.
   */
  public abstract void setHonor(@androidx.annotation.Nullable Honor honor);

  @androidx.annotation.Nullable
  public Honor getHonor() {
    // Returns whatever was last stored in mHonor, or null before any set; it does not read
    // anything back from the views.
    return mHonor;
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityHonorDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Marked @Deprecated, yet the non-deprecated three-argument inflate delegates here, so it
    // cannot simply be removed.
    return (ActivityHonorDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_honor_detail, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ActivityHonorDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityHonorDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent and attachToRoot false give the root view no parent layout parameters until
    // the caller places it.
    return (ActivityHonorDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_honor_detail, null, false, component);
  }

  @Deprecated
  public static ActivityHonorDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Looks up the binding for an existing view using the given component, which may be null, and
    // the activity_honor_detail id.
    return (ActivityHonorDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_honor_detail);
  }
}
