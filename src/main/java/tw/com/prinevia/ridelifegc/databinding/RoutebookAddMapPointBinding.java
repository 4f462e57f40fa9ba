/*
 * Holds the views of the item_routebook_add_map_point layout: a title, a subtitle, an icon and a
 * divider. It also has two bindable variables, a map point and the RoutebookMakeViewModel it
 * belongs to. Callers get an instance either from inflate, which builds the views from that
 * layout, or from bind, which attaches to views already inflated from it. The setters for both
 * variables are abstract and left to a subclass. The getters return the protected fields, which
 * may be null.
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
import tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookMakeViewModel;

public abstract class RoutebookAddMapPointBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View divider;

  /**
   * The point shown by this row; it is a nested type of RoutebookMakeViewModel and is read through
   * getPoint.
   */
  @Bindable
  protected RoutebookMakeViewModel.Point mPoint;

  /**
   * The view model the row reports to, read through getViewModel.
   */
  @Bindable
  protected RoutebookMakeViewModel mViewModel;

  /**
   * The four view references are final and fixed after construction; the local field count sizes
   * the base class's table of observed fields.
   */
  protected RoutebookAddMapPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatImageView iconImage, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.divider = divider;
  }

  @Nullable
  public RoutebookMakeViewModel.Point getPoint() {
    return mPoint;
  }

  @Nullable
  public RoutebookMakeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RoutebookAddMapPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. When attachToRoot is true the row is added to root;
    // otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoutebookAddMapPointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view gets no layout parameters from the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoutebookAddMapPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_routebook_add_map_point and creates the binding paired with
    // it.
    return ViewDataBinding.<RoutebookAddMapPointBinding>inflateInternal(inflater, R.layout.item_routebook_add_map_point, root, attachToRoot, component);
  }

  public static RoutebookAddMapPointBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoutebookAddMapPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload but with no parent and no attaching.
    return ViewDataBinding.<RoutebookAddMapPointBinding>inflateInternal(inflater, R.layout.item_routebook_add_map_point, null, false, component);
  }

  public abstract void setViewModel(@Nullable RoutebookMakeViewModel viewModel);

  public abstract void setPoint(@Nullable RoutebookMakeViewModel.Point point);

  @Deprecated
  public static RoutebookAddMapPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_routebook_add_map_point.
    return (RoutebookAddMapPointBinding)ViewDataBinding.bind(component, view, R.layout.item_routebook_add_map_point);
  }
}
