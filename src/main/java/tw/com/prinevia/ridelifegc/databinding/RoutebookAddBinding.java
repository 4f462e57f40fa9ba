/*
 * Binds the activity_routebook_add screen and holds a bindable RoutebookMakeViewModel. The screen
 * combines a nested toolbar binding, a cover image with name and description texts, a Baidu
 * MapView, a RecyclerView of points, a GCSearchBar and an image button. Instances come from
 * inflate, which builds the tree, or from bind, which wraps an existing one; each passes the
 * activity_routebook_add id to ViewDataBinding and casts the result. The constructor stores the
 * views and links the toolbar binding as contained. The view model enters through the abstract
 * setViewModel and is read from mViewModel by getViewModel.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookMakeViewModel;
import tw.com.prinevia.ridelifegc.widget.GCSearchBar;

public abstract class RoutebookAddBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppBarContentBinding toolbar;
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;
  @androidx.annotation.NonNull
  public final AppCompatImageView coverImage;
  @androidx.annotation.NonNull
  public final AppCompatTextView nameText;
  @androidx.annotation.NonNull
  public final AppCompatTextView descriptionText;
  @androidx.annotation.NonNull
  public final MapView mapView;
  @androidx.annotation.NonNull
  public final RecyclerView pointList;
  @androidx.annotation.NonNull
  public final GCSearchBar searchBar;
  @androidx.annotation.NonNull
  public final AppCompatImageButton routebookAddZommOut;
  /**
   * getViewModel returns this field. It is null until assigned, since this class never writes it.
   */
  @androidx.databinding.Bindable
  protected RoutebookMakeViewModel mViewModel;

  /**
   * Each argument is stored under the field of the same name. nameText and descriptionText share a
   * type, so swapping them compiles and puts each view in the other's field.
   */
  protected RoutebookAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarContentBinding toolbar, ConstraintLayout rootLayout, AppCompatImageView coverImage,
      AppCompatTextView nameText, AppCompatTextView descriptionText, MapView mapView,
      RecyclerView pointList, GCSearchBar searchBar, AppCompatImageButton routebookAddZommOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Called after the toolbar is stored so that the stored binding is linked to this one as its
    // container. A rebind the toolbar requests is then routed through this binding.
    setContainedBinding(this.toolbar);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.mapView = mapView;
    this.pointList = pointList;
    this.searchBar = searchBar;
    this.routebookAddZommOut = routebookAddZommOut;
  }

  @androidx.annotation.NonNull
  public static RoutebookAddBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoutebookAddBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot true the inflated tree is
    // added to root, and with a null root no parent layout params apply.
    return (RoutebookAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_routebook_add, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static RoutebookAddBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoutebookAddBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (RoutebookAddBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_routebook_add, null, false, component);
  }

  public static RoutebookAddBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoutebookAddBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an existing view. The cast throws ClassCastException if the view's binding is not a
    // RoutebookAddBinding.
    return (RoutebookAddBinding)ViewDataBinding.bind(component, view, R.layout.activity_routebook_add);
  }

  public abstract void setViewModel(@androidx.annotation.Nullable RoutebookMakeViewModel viewModel);

  @androidx.annotation.Nullable
  public RoutebookMakeViewModel getViewModel() {
    return mViewModel;
  }
}
