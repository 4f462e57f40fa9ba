/*
 * Abstract binding for activity_bind_mail that holds the mail and captcha inputs, the submit
 * button and the nested toolbar binding, which a subclass supplies through the protected
 * constructor. Both inflate and bind go through the data binding library with the default
 * component and this layout id, then cast the result to this type.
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

/**
 * Holder for activity_bind_mail with no bindable variables: the mail and captcha inputs, the
 * submit button and the included toolbar.
 */
public abstract class ActivityBindMailBinding extends ViewDataBinding {
  @NonNull
  public final GCEditText bindMailCaptcha;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final GCEditText bindMailText;

  @NonNull
  public final AppBarContentBinding toolbarBinding;

  protected ActivityBindMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GCEditText bindMailCaptcha, AppCompatButton submitButton, GCEditText bindMailText,
      AppBarContentBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindMailCaptcha = bindMailCaptcha;
    this.submitButton = submitButton;
    this.bindMailText = bindMailText;
    this.toolbarBinding = toolbarBinding;
    // This runs after the field is assigned, so the toolbar it passes is the one just stored and
    // not null.
    setContainedBinding(this.toolbarBinding);
  }

  @NonNull
  public static ActivityBindMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityBindMailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_mail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindMailBinding bind(@NonNull View view) {
    // The view must come from activity_bind_mail, because the layout id selects the binding class
    // that is built for it.
    return (ActivityBindMailBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bind_mail);
  }
}
