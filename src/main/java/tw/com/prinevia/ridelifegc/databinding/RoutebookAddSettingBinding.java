/*
 * Gives typed access to the views of the activity_routebook_add_setting layout and carries one
 * bindable RoutebookEditViewModel. Its views include text views for name, distance, time, a rating
 * label and a count, plus two text inputs, a switch, a rating bar, five dividers and a nested
 * toolbar binding. A caller creates the binding through inflate or inflateDefault, or wraps an
 * existing view with bindDefault. It then passes the view model to setRoutebookHandler so the
 * layout's expressions have a value, and getRoutebookHandler returns null before that. Each
 * shorter factory overload forwards to a longer one with DataBindingUtil's default component.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookEditViewModel;

public abstract class RoutebookAddSettingBinding extends ViewDataBinding {
  /**
   * Bound variable; the constructor does not touch it, so it holds null until setRoutebookHandler
   * is called.
   */
  @Bindable
  protected RoutebookEditViewModel routebookHandler;

  /**
   * Nested binding for the included app bar layout rather than a single view.
   */
  @NonNull
  public final AppBarContentBinding toolbar;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView distanceView;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final AppCompatTextView timeView;

  @NonNull
  public final AppCompatEditText titleInput;

  @NonNull
  public final AppCompatTextView ratingLabel;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatEditText descriptionInput;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  protected RoutebookAddSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarContentBinding toolbar, AppCompatTextView nameView, AppCompatTextView distanceView,
      SwitchCompat switchView, AppCompatTextView timeView, AppCompatEditText titleInput,
      AppCompatTextView ratingLabel, AppCompatRatingBar ratingBar,
      AppCompatEditText descriptionInput, AppCompatTextView countView, View divider1,
      View divider2, View divider3, View divider4, View divider5) {
    // The superclass call must come first; it stores the root view and binding component that the
    // factory methods passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Comes right after the toolbar assignment because it registers that binding as contained in
    // this one, so both are refreshed together.
    setContainedBinding(this.toolbar);
    this.nameView = nameView;
    this.distanceView = distanceView;
    this.switchView = switchView;
    this.timeView = timeView;
    this.titleInput = titleInput;
    this.ratingLabel = ratingLabel;
    this.ratingBar = ratingBar;
    this.descriptionInput = descriptionInput;
    this.countView = countView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
  }

  @NonNull
  public static RoutebookAddSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) calls the four-argument overload, which passes
    // activity_routebook_add_setting, parent, false and the default component to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RoutebookAddSettingBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public RoutebookEditViewModel getRoutebookHandler() {
    return routebookHandler;
  }

  /**
   * Abstract, so the concrete binding class decides how the model is stored and applied to these
   * views; the annotation allows null.
   */
  public abstract void setRoutebookHandler(@Nullable RoutebookEditViewModel routebookHandler);

  @Deprecated
  @NonNull
  public static RoutebookAddSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (RoutebookAddSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_routebook_add_setting, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static RoutebookAddSettingBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoutebookAddSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Marked deprecated, like the other overloads that take an explicit component; the overloads
    // without that mark pass the default component instead.
    return (RoutebookAddSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_routebook_add_setting, null, false, _bindingComponent);
  }

  @Deprecated
  public static RoutebookAddSettingBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast expects a view inflated from activity_routebook_add_setting.
    return (RoutebookAddSettingBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_routebook_add_setting);
  }
}
