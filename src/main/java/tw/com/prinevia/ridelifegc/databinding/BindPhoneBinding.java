/*
 * Gives typed access to the views of the activity_bind_phone layout: two app-specific GCEditText
 * fields, a submit button and a nested toolbar binding. There is no bindable variable, so callers
 * work with the views directly. They create the binding with inflate or inflateDefault, or wrap an
 * existing view with bindDefault. The shorter overloads forward to longer ones that add
 * DataBindingUtil's default component.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.widget.GCEditText;

public abstract class BindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final GCEditText bindPhoneCaptcha;

  @NonNull
  public final GCEditText bindPhoneNumber;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Nested binding of the included app bar layout, not a single view.
   */
  @NonNull
  public final AppBarContentBinding toolbar;

  protected BindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GCEditText bindPhoneCaptcha, GCEditText bindPhoneNumber, AppCompatButton submitButton,
      AppBarContentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhoneCaptcha = bindPhoneCaptcha;
    this.bindPhoneNumber = bindPhoneNumber;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained in this one, which needs the field set on the
    // line before.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) forwards to the four-argument overload with
    // activity_bind_phone and the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BindPhoneBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (BindPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static BindPhoneBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (BindPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone, null, false, _bindingComponent);
  }

  @Deprecated
  public static BindPhoneBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Expects a view already inflated from activity_bind_phone.
    return (BindPhoneBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_bind_phone);
  }
}
