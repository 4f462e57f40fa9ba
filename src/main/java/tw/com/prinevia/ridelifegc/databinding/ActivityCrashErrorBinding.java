/*
 * Binds the crash error screen layout, which has a title text, an image, an action button and an
 * included toolbar binding, and declares no bindable variables. The static inflate and bind
 * overloads all resolve through ViewDataBinding using R.layout.activity_crash_error.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * Fields are final and set once in the constructor. The toolbar field is a nested binding for the
 * included app bar layout, not a plain view.
 */
public abstract class ActivityCrashErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppBarContentBinding toolbarBinding;

  /**
   * The constructor's view order (title, image, action button) differs from the field declaration
   * order. A caller must pass the views in this parameter order.
   */
  protected ActivityCrashErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatImageView imageView, AppCompatButton actionButton,
      AppBarContentBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.toolbarBinding = toolbarBinding;
    // Makes the toolbar binding a child of this one, so its pending bindings are handled along
    // with this layout's.
    setContainedBinding(this.toolbarBinding);
  }

  @NonNull
  public static ActivityCrashErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCrashErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but without a parent; the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrashErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrashErrorBinding>inflateInternal(inflater, R.layout.activity_crash_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCrashErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false: no parent layout params are applied and the view stays
    // detached.
    return ViewDataBinding.<ActivityCrashErrorBinding>inflateInternal(inflater, R.layout.activity_crash_error, null, false, component);
  }

  public static ActivityCrashErrorBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrashErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding returned for R.layout.activity_crash_error being of this
    // class.
    return (ActivityCrashErrorBinding)bind(component, view, R.layout.activity_crash_error);
  }
}
