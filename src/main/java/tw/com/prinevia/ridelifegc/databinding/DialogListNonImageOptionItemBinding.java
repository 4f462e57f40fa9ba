/*
 * Holds the single text view of the dialog_list_non_image_option_item layout and offers the usual
 * inflate and bind entry points, each of which passes that layout id to ViewDataBinding. The
 * layout has no variables, so there are no getters or setters, and callers set text on
 * dialogListNonImageItemText directly.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class DialogListNonImageOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogListNonImageItemText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The text view argument becomes the
   * only public field.
   */
  protected DialogListNonImageOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dialogListNonImageItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogListNonImageItemText = dialogListNonImageItemText;
  }

  @NonNull
  public static DialogListNonImageOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListNonImageOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListNonImageOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListNonImageOptionItemBinding>inflateInternal(inflater, R.layout.dialog_list_non_image_option_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogListNonImageOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the row comes back
    // detached.
    return ViewDataBinding.<DialogListNonImageOptionItemBinding>inflateInternal(inflater, R.layout.dialog_list_non_image_option_item, null, false, component);
  }

  public static DialogListNonImageOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListNonImageOptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view against this layout id and casts it. view is expected to be
    // the root inflated from dialog_list_non_image_option_item.
    return (DialogListNonImageOptionItemBinding)bind(component, view, R.layout.dialog_list_non_image_option_item);
  }
}
