/*
 * Gives typed access to the fragment_retrieve_password layout: three GCEditText inputs for
 * account, captcha and password, plus a submit button. There are no bindable variables, so data
 * reaches these views only through the public fields. Instances come from the inflate overloads,
 * which create a new tree, or from the bind overloads, which wrap an existing one. Both routes
 * reach ViewDataBinding with the same layout id.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.widget.GCEditText;

/**
 * The class is abstract even though it has no abstract methods, so it cannot be created with new;
 * the factories return a concrete instance.
 */
public abstract class FragmentRetrievePasswordBinding extends ViewDataBinding {
  /**
   * The three input fields and the button are final and marked NonNull. Callers read and write
   * their contents directly, because no layout variable drives them.
   */
  @androidx.annotation.NonNull
  public final GCEditText retrievePasswordAccount;

  @androidx.annotation.NonNull
  public final GCEditText retrievePasswordCaptcha;

  @androidx.annotation.NonNull
  public final GCEditText retrievePasswordPassword;

  @androidx.annotation.NonNull
  public final AppCompatButton submitButton;

  /**
   * The views must arrive in field order. The three GCEditText parameters share a type, so a
   * swapped pair compiles but points, say, the captcha field at the password view.
   */
  protected FragmentRetrievePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GCEditText retrievePasswordAccount, GCEditText retrievePasswordCaptcha, GCEditText retrievePasswordPassword,
      AppCompatButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retrievePasswordAccount = retrievePasswordAccount;
    this.retrievePasswordCaptcha = retrievePasswordCaptcha;
    this.retrievePasswordPassword = retrievePasswordPassword;
    this.submitButton = submitButton;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @androidx.annotation.NonNull
  public static FragmentRetrievePasswordBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentRetrievePasswordBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passes null and false, so the returned root is detached and must be added to a hierarchy by
    // the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_retrieve_password, null, false, component);
  }

  @androidx.annotation.NonNull
  public static FragmentRetrievePasswordBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentRetrievePasswordBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    // When attachToParent is true, the root is added to parent during inflation. When it is false,
    // parent only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_retrieve_password, parent, attachToParent,
        component);
  }

  /**
   * Wraps a view that was already inflated from fragment_retrieve_password instead of creating a
   * new tree.
   */
  public static FragmentRetrievePasswordBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetrievePasswordBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast narrows ViewDataBinding's generic result to this binding type.
    return (FragmentRetrievePasswordBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_retrieve_password);
  }
}
