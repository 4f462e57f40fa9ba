/*
 * Abstract binding for the item_routebook_download list item layout. It keeps final references to
 * nine views: distance, size and date texts, a distance icon and unit label, a download button and
 * three divider views. It also keeps two bindable values, a LocalRoutebookContent and a
 * RoutebookOfflineViewModel presenter. Subclasses implement the setters that store these values
 * and trigger rebinds, and the getters return the stored fields. The static inflate overloads
 * create a binding from the layout, and the bind overloads attach one to a view inflated from it.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContent;
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookOfflineViewModel;

public abstract class RoutebookDownloadItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View itemRoutebookDownloadBottomLine;

  @androidx.annotation.NonNull
  public final AppCompatImageView itemRoutebookDownloadDistanceImg;

  @androidx.annotation.NonNull
  public final AppCompatTextView itemRoutebookDownloadDistanceUnit;

  @androidx.annotation.NonNull
  public final AppCompatTextView distanceText;

  @androidx.annotation.NonNull
  public final AppCompatTextView sizeText;

  @androidx.annotation.NonNull
  public final AppCompatTextView dateText;

  @androidx.annotation.NonNull
  public final View topDivider;

  @androidx.annotation.NonNull
  public final View itemRoutebookDownloadVerticalLine1;

  @androidx.annotation.NonNull
  public final AppCompatImageButton downloadButton;

  /**
   * The routebook entry the item's expressions read; null until setContent is called.
   */
  @androidx.databinding.Bindable
  protected LocalRoutebookContent content;

  /**
   * Presenter the layout can reach from its expressions; stays null until setPresenter supplies
   * one.
   */
  @androidx.databinding.Bindable
  protected RoutebookOfflineViewModel presenter;

  /**
   * The subclass passes in each mapped view, and each one is stored once in a final field.
   */
  protected RoutebookDownloadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View itemRoutebookDownloadBottomLine, AppCompatImageView itemRoutebookDownloadDistanceImg, AppCompatTextView itemRoutebookDownloadDistanceUnit,
      AppCompatTextView distanceText, AppCompatTextView sizeText, AppCompatTextView dateText,
      View topDivider, View itemRoutebookDownloadVerticalLine1, AppCompatImageButton downloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoutebookDownloadBottomLine = itemRoutebookDownloadBottomLine;
    this.itemRoutebookDownloadDistanceImg = itemRoutebookDownloadDistanceImg;
    this.itemRoutebookDownloadDistanceUnit = itemRoutebookDownloadDistanceUnit;
    this.distanceText = distanceText;
    this.sizeText = sizeText;
    this.dateText = dateText;
    this.topDivider = topDivider;
    this.itemRoutebookDownloadVerticalLine1 = itemRoutebookDownloadVerticalLine1;
    this.downloadButton = downloadButton;
  }

  /**
   * Abstract so that the subclass both stores the content and schedules the rebind.
   */
  public abstract void setContent(@androidx.annotation.Nullable LocalRoutebookContent content);

  @androidx.annotation.Nullable
  public LocalRoutebookContent getContent() {
    return content;
  }

  public abstract void setPresenter(@androidx.annotation.Nullable RoutebookOfflineViewModel presenter);

  @androidx.annotation.Nullable
  public RoutebookOfflineViewModel getPresenter() {
    return presenter;
  }

  @androidx.annotation.NonNull
  public static RoutebookDownloadItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RoutebookDownloadItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoutebookDownloadItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates R.layout.item_routebook_download and casts the binding to this type.
    return (RoutebookDownloadItemBinding)inflateInternal(inflater, R.layout.item_routebook_download, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RoutebookDownloadItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving placement of the item view to the
    // caller.
    return (RoutebookDownloadItemBinding)inflateInternal(inflater, R.layout.item_routebook_download, null, false, component);
  }

  public static RoutebookDownloadItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoutebookDownloadItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects a view inflated from item_routebook_download.
    return (RoutebookDownloadItemBinding)bind(component, view, R.layout.item_routebook_download);
  }
}
