/*
 * Abstract binding for the item_routebook_add_footer layout, holding its single button. It
 * declares no variables. Every inflate and bind overload uses this one layout id, and the
 * overloads without a component fall back to the default component from DataBindingUtil.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class RouteBookAddFooterBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * The button arrives already resolved from the layout and is stored as a final field.
   */
  protected RouteBookAddFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  @NonNull
  public static RouteBookAddFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static RouteBookAddFooterBinding bind(@NonNull View view) {
    // Binds an existing footer view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RouteBookAddFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent and attaches the footer to it only when attachToRoot is
    // true.
    return (RouteBookAddFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_routebook_add_footer, root, attachToRoot, component);
  }

  @NonNull
  public static RouteBookAddFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RouteBookAddFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached footer, so the root's XML layout
    // params are not resolved.
    return (RouteBookAddFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_routebook_add_footer, null, false, component);
  }

  @Deprecated
  public static RouteBookAddFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout, then casts it.
    return (RouteBookAddFooterBinding)bind(component, view, R.layout.item_routebook_add_footer);
  }
}
