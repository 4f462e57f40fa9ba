/*
 * Exposes the fragment_killed_not_cross_day_dialog layout as typed fields. These are the top and
 * bottom spaces, title and message texts, cancel and confirm buttons, a progress bar and two
 * ConstraintLayout groups (content and error), plus the CyclingHomeViewModel that the layout
 * binds. Static inflate and bind methods without a component pick DataBindingUtil's default and
 * delegate to the deprecated overloads, which pass the layout id to ViewDataBinding and cast the
 * result. setViewModel is left to the concrete subclass, and getViewModel just reads the field.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.home.CyclingHomeViewModel;

public abstract class FragmentKilledNotCrossDayDialogBinding extends ViewDataBinding {
  @NonNull
  public final Space topSpace;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling
   * contentGroup shows or hides that whole set at once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A second Group, switched through its own visibility independently of contentGroup.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AppCompatTextView messageText;

  @Bindable
  protected CyclingHomeViewModel viewModel;

  /**
   * The nine views arrive in declaration order and are stored unchanged. There is no included
   * binding here, so there is no setContainedBinding call.
   */
  protected FragmentKilledNotCrossDayDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space topSpace, AppCompatTextView titleText,
      AppCompatButton cancelButton, AppCompatButton confirmButton, Group contentGroup,
      ProgressBar progressBar, Group errorGroup, Space bottomSpace,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topSpace = topSpace;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentGroup = contentGroup;
    this.progressBar = progressBar;
    this.errorGroup = errorGroup;
    this.bottomSpace = bottomSpace;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable CyclingHomeViewModel viewModel);

  @Nullable
  public CyclingHomeViewModel getViewModel() {
    return this.viewModel;
  }

  @NonNull
  public static FragmentKilledNotCrossDayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKilledNotCrossDayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentKilledNotCrossDayDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKilledNotCrossDayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root view takes layout params from that
    // parent but is not added to it.
    return (FragmentKilledNotCrossDayDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_killed_not_cross_day_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKilledNotCrossDayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentKilledNotCrossDayDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_killed_not_cross_day_dialog, null, false, component);
  }

  @Deprecated
  public static FragmentKilledNotCrossDayDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKilledNotCrossDayDialogBinding)ViewDataBinding.bind(component, view, R.layout.fragment_killed_not_cross_day_dialog);
  }
}
