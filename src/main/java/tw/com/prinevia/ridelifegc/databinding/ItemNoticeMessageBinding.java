/*
 * Gives typed access to the four text views of the item_notice_message layout. It holds two
 * bindable values: the NoticeMessage being shown and the NoticeMessageViewModel acting as handler.
 * A concrete subclass implements setNotice and setHandler, and the getters only read back the
 * protected fields, which are null until set. The static inflate overloads lead to
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an already inflated view of
 * it.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.notice.NoticeMessage;
import tw.com.prinevia.ridelifegc.ui.notice.NoticeMessageViewModel;

public abstract class ItemNoticeMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView statusText;

  @Bindable
  protected NoticeMessage mNotice;

  @Bindable
  protected NoticeMessageViewModel mHandler;

  /**
   * The four text views must arrive in the order title, content, time, status. All four share one
   * type, so swapped arguments still compile and leave each field pointing at the wrong view.
   */
  protected ItemNoticeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView contentText, AppCompatTextView timeText,
      AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  public abstract void setNotice(@Nullable NoticeMessage notice);

  @Nullable
  public NoticeMessage getNotice() {
    return mNotice;
  }

  public abstract void setHandler(@Nullable NoticeMessageViewModel handler);

  @Nullable
  public NoticeMessageViewModel getHandler() {
    return mHandler;
  }

  @NonNull
  public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument overload, so
    // both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeMessageBinding>inflateInternal(inflater, R.layout.item_notice_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeMessageBinding>inflateInternal(inflater, R.layout.item_notice_message, null, false, component);
  }

  public static ItemNoticeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another class,
    // for example when the view came from a different layout.
    return (ItemNoticeMessageBinding)bind(component, view, R.layout.item_notice_message);
  }
}
