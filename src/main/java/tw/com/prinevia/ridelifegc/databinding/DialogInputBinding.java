/*
 * Exposes the two text input layouts of the dialog_input layout and provides static factories that
 * inflate that layout or bind to an existing view of it. It declares no bindable variables and no
 * setters, so its only state is the two final view references set in the constructor. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking ones, which hand the layout id to ViewDataBinding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout contentLayout;

  protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout nameLayout, TextInputLayout contentLayout) {
    // The superclass is set up first with the binding component, root view and local field count;
    // the two layouts are stored afterwards and, being final, never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLayout = nameLayout;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.dialog_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a root view that has no parent, which the caller must place
    // itself.
    return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.dialog_input, null, false, component);
  }

  public static DialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_input; the layout id selects the binding.
    return (DialogInputBinding)bind(component, view, tw.com.prinevia.ridelifegc.R.layout.dialog_input);
  }
}
