/*
 * Binds the activity_sync_fail_detail screen and holds the bindable BikeComputerRecord being
 * shown. The screen has a divider, text views named for the record name, size, status, distance
 * and failure reason, and a nested toolbar binding. A caller gets the binding through inflate or
 * bind, which pass the activity_sync_fail_detail id to ViewDataBinding and cast the result. The
 * caller then hands in the record through the abstract setRecord. The constructor links the
 * toolbar binding as contained once it is stored.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.device.BikeComputerRecord;

public abstract class SyncFailDetailBinding extends ViewDataBinding {

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @androidx.annotation.NonNull
  public final View divider;
  @androidx.annotation.NonNull
  public final AppCompatTextView failReasonTitle;
  @androidx.annotation.NonNull
  public final AppCompatTextView distanceText;
  @androidx.annotation.NonNull
  public final AppCompatTextView recordNameTitle;
  @androidx.annotation.NonNull
  public final AppCompatTextView recordSize;
  @androidx.annotation.NonNull
  public final AppCompatTextView recordStatus;
  @androidx.annotation.NonNull
  public final AppBarContentBinding toolbar;
  /**
   * Null until assigned. This class never writes it, so getRecord returns null before a record is
   * supplied.
   */
  @androidx.databinding.Bindable
  protected BikeComputerRecord record;

  /**
   * Five parameters share AppCompatTextView, so a misplaced argument compiles yet stores a view in
   * the wrong field. The toolbar comes last and is linked only after it is stored.
   */
  protected SyncFailDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView failReasonTitle, AppCompatTextView distanceText,
      AppCompatTextView recordNameTitle, AppCompatTextView recordSize, AppCompatTextView recordStatus,
      AppBarContentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.failReasonTitle = failReasonTitle;
    this.distanceText = distanceText;
    this.recordNameTitle = recordNameTitle;
    this.recordSize = recordSize;
    this.recordStatus = recordStatus;
    this.toolbar = toolbar;
    // Links the stored toolbar binding to this one as its containing binding, so a rebind the
    // toolbar requests is routed through this binding.
    setContainedBinding(this.toolbar);
  }

  @androidx.annotation.NonNull
  public static SyncFailDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SyncFailDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (SyncFailDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sync_fail_detail, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static SyncFailDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SyncFailDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (SyncFailDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sync_fail_detail, null, false, component);
  }

  public static SyncFailDetailBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an existing view with the default component. The cast in the two-argument form throws
    // ClassCastException if the view's binding is of another type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyncFailDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (SyncFailDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_sync_fail_detail);
  }

  public abstract void setRecord(@androidx.annotation.Nullable BikeComputerRecord record);

  @androidx.annotation.Nullable
  public BikeComputerRecord getRecord() {
    return record;
  }
}
