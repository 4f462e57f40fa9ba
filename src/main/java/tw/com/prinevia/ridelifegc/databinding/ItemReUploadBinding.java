/*
 * Binding for one row of the re-upload list: it keeps references to the row's image view, divider
 * and status text, and two bindable values, the cycling Record for the row and the
 * ReUploadViewModel. Both values are stored through abstract setters that a concrete subclass
 * implements, and the getters return them as stored. Instances come from inflating
 * R.layout.item_re_upload or from binding a view already inflated from it, with the short
 * overloads adding the default component from DataBindingUtil.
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
import tw.com.prinevia.ridelifegc.model.cycling.Record;
import tw.com.prinevia.ridelifegc.ui.reupload.ReUploadViewModel;

public abstract class ItemReUploadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView statusText;

  @Bindable
  protected Record mRecord;

  @Bindable
  protected ReUploadViewModel mReUploadItem;

  protected ItemReUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, View divider, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
    this.statusText = statusText;
  }

  public abstract void setRecord(@Nullable Record record);

  @Nullable
  public Record getRecord() {
    return mRecord;
  }

  public abstract void setReUploadItem(@Nullable ReUploadViewModel reUploadItem);

  @Nullable
  public ReUploadViewModel getReUploadItem() {
    return mReUploadItem;
  }

  @NonNull
  public static ItemReUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemReUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false root only supplies
    // layout params.
    return ViewDataBinding.<ItemReUploadBinding>inflateInternal(inflater, R.layout.item_re_upload, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemReUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row carries no container layout params until the caller
    // attaches it.
    return ViewDataBinding.<ItemReUploadBinding>inflateInternal(inflater, R.layout.item_re_upload, null, false, component);
  }

  @Deprecated
  public static ItemReUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_re_upload.
    return (ItemReUploadBinding)bind(component, view, R.layout.item_re_upload);
  }
}
