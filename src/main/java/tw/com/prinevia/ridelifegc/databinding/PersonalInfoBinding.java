/*
 * Gives typed access to the views of the activity_personal_info layout and carries one bindable
 * BasicInfoViewModel under the name reviseInfo. The views are a LinearLayout container, the
 * included toolbar binding, a back button, five GCEditText fields for name, email, phone, address
 * and birthday, a submit button, a title, a circular avatar image and a gender text. The static
 * inflate and bind factories all use activity_personal_info even though the class name differs
 * from that layout id. They also default to DataBindingUtil's default component. setReviseInfo is
 * abstract, so a concrete subclass stores the view model that getReviseInfo returns.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.auth.revise.BasicInfoViewModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;
import tw.com.prinevia.ridelifegc.widget.GCEditText;

public abstract class PersonalInfoBinding extends ViewDataBinding {

  @androidx.annotation.NonNull public final LinearLayout container;
  /**
   * Holds a nested binding for an included layout; its views are reached through its own fields,
   * not directly here.
   */
  @androidx.annotation.NonNull public final AppBarContentBinding toolbar;
  @androidx.annotation.NonNull public final AppCompatImageButton backButton;
  @androidx.annotation.NonNull public final GCEditText nameEdit;
  @androidx.annotation.NonNull public final GCEditText emailEdit;
  @androidx.annotation.NonNull public final AppCompatButton submitButton;
  @androidx.annotation.NonNull public final AppCompatTextView titleText;
  @androidx.annotation.NonNull public final GCEditText phoneEdit;
  @androidx.annotation.NonNull public final GCEditText addressEdit;
  @androidx.annotation.NonNull public final CircleImageView avatarImage;
  @androidx.annotation.NonNull public final AppCompatTextView genderText;
  @androidx.annotation.NonNull public final GCEditText birthdayEdit;
  @androidx.databinding.Bindable
  protected BasicInfoViewModel mReviseInfo;

  protected PersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout container, AppBarContentBinding toolbar, AppCompatImageButton backButton
      , GCEditText nameEdit, GCEditText emailEdit, AppCompatButton submitButton
      , AppCompatTextView titleText, GCEditText phoneEdit, GCEditText addressEdit
      , CircleImageView avatarImage, AppCompatTextView genderText, GCEditText birthdayEdit) {
    // ViewDataBinding keeps _root as the binding's root view and sizes its observed-field table
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
    // Links the toolbar binding as contained in this one, so rebind requests from the toolbar are
    // forwarded to this binding.
    setContainedBinding(this.toolbar);
    this.backButton = backButton;
    this.nameEdit = nameEdit;
    this.emailEdit = emailEdit;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.phoneEdit = phoneEdit;
    this.addressEdit = addressEdit;
    this.avatarImage = avatarImage;
    this.genderText = genderText;
    this.birthdayEdit = birthdayEdit;
  }

  @androidx.annotation.NonNull
  public static PersonalInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static PersonalInfoBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an already-inflated activity_personal_info view; the layout id, not the class name,
    // decides which layout is expected.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so how the view model reaches the edit fields is up to the concrete subclass; null
   * is permitted.
   */
  public abstract void setReviseInfo(@androidx.annotation.Nullable BasicInfoViewModel reviseInfo);

  @androidx.annotation.Nullable
  public BasicInfoViewModel getReviseInfo() {
    // Returns mReviseInfo as last stored, or null before any set.
    return mReviseInfo;
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PersonalInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Marked @Deprecated, yet the non-deprecated three-argument inflate delegates here.
    return (PersonalInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static PersonalInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PersonalInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With no parent and attachToRoot false, the root view has no parent layout parameters until
    // the caller attaches it.
    return (PersonalInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  @Deprecated
  public static PersonalInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Looks up the binding for an existing view using the given component, which may be null, and
    // activity_personal_info.
    return (PersonalInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_personal_info);
  }
}
