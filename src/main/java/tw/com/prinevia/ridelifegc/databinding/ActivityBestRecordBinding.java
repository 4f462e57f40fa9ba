/*
 * Holds typed references to the views of the best-record screen and to the BestRecord shown in it,
 * and builds instances either by inflating R.layout.activity_best_record or by attaching to a view
 * already inflated from that layout. The short inflate and bind overloads fill in the default
 * binding component from DataBindingUtil and pass it to the deprecated overloads, which call the
 * ViewDataBinding helpers with the fixed layout id. The record goes in through the abstract
 * setRecord, which a concrete subclass implements, and comes back out through getRecord.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.record.BestRecord;

public abstract class ActivityBestRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarContentBinding appBarContent;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final View startLine;

  @NonNull
  public final View endLine;

  @NonNull
  public final View centerLine;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View leftBar;

  @NonNull
  public final View rightBar;

  @NonNull
  public final View footerView;

  /**
   * Last value stored by the subclass's setRecord; it stays null until a record is set, and
   * getRecord returns it as is.
   */
  @Bindable
  protected BestRecord mRecord;

  protected ActivityBestRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppBarContentBinding appBarContent,
      AppCompatTextView description, View startLine, View endLine, View centerLine,
      View bottomLine, View leftBar, View rightBar, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.appBarContent = appBarContent;
    // Marks the included app bar binding as contained in this binding, so its work is tied to this
    // parent; it must follow the assignment above, because it passes the field, which is still
    // null before it.
    setContainedBinding(this.appBarContent);
    this.description = description;
    this.startLine = startLine;
    this.endLine = endLine;
    this.centerLine = centerLine;
    this.bottomLine = bottomLine;
    this.leftBar = leftBar;
    this.rightBar = rightBar;
    this.footerView = footerView;
  }

  public abstract void setRecord(@Nullable BestRecord record);

  @Nullable
  public BestRecord getRecord() {
    return mRecord;
  }

  @NonNull
  public static ActivityBestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBestRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it;
    // with true the inflated view is added to root.
    return ViewDataBinding.<ActivityBestRecordBinding>inflateInternal(inflater, R.layout.activity_best_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBestRecordBinding>inflateInternal(inflater, R.layout.activity_best_record, null, false, component);
  }

  @Deprecated
  public static ActivityBestRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_best_record, since the layout id
    // decides which binding class the helper creates.
    return (ActivityBestRecordBinding)bind(component, view, R.layout.activity_best_record);
  }
}
