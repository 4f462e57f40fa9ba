/*
 * Gives typed access to the views of the item_area_head layout and holds one bindable text value.
 * Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_area_head. The shorter overloads fill in DataBindingUtil's default component, and
 * the one-argument form also passes a null parent with no attach. bind wraps a view already
 * inflated from that layout. setText is left to a concrete subclass, and getText only reads the
 * protected field, which is null until something writes it.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class AreaHeadBinding extends ViewDataBinding {
  @Bindable
  protected String text;

  @NonNull
  public final ConstraintLayout root;

  protected AreaHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static AreaHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AreaHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AreaHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters for the root element; when attachToRoot is true, the
    // inflated view is also added to it.
    return ViewDataBinding.<AreaHeadBinding>inflateInternal(inflater, R.layout.item_area_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AreaHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AreaHeadBinding>inflateInternal(inflater, R.layout.item_area_head, null, false, component);
  }

  public static AreaHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AreaHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view belongs to a different
    // class.
    return (AreaHeadBinding)bind(component, view, R.layout.item_area_head);
  }
}
