/*
 * Holds typed references to the texts, divider, cancel text and web view of the full-screen dialog
 * layout, plus two bindable values: a loading flag and the ForceUpdateViewModel that supplies the
 * dialog's data. Instances come from inflating R.layout.full_screen_dialog or from binding a view
 * already inflated from it, and the short overloads add the default component from DataBindingUtil
 * before delegating. Both values go in through abstract setters that a concrete subclass
 * implements, and the getters return the stored fields.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.dialog.ForceUpdateViewModel;

public abstract class FullScreenDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final WebView contentWeb;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected ForceUpdateViewModel mDialogData;

  protected FullScreenDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView messageText, AppCompatTextView confirmText,
      View divider, AppCompatTextView cancelText, WebView contentWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.divider = divider;
    this.cancelText = cancelText;
    this.contentWeb = contentWeb;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean isIsLoading() {
    return mIsLoading;
  }

  public abstract void setDialogData(@Nullable ForceUpdateViewModel dialogData);

  @Nullable
  public ForceUpdateViewModel getDialogData() {
    return mDialogData;
  }

  @NonNull
  public static FullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FullScreenDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies its
    // layout params.
    return ViewDataBinding.<FullScreenDialogBinding>inflateInternal(inflater, R.layout.full_screen_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result has no layout params from a container until the
    // caller attaches it.
    return ViewDataBinding.<FullScreenDialogBinding>inflateInternal(inflater, R.layout.full_screen_dialog, null, false, component);
  }

  @Deprecated
  public static FullScreenDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from full_screen_dialog.
    return (FullScreenDialogBinding)bind(component, view, R.layout.full_screen_dialog);
  }
}
