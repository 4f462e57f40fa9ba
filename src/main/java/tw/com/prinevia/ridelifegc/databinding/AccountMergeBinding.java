/*
 * Binds the activity_account_merge layout to an AccountMergeViewModel and exposes the layout's
 * views as final fields: a frame container, two avatar and name pairs, and the included app bar
 * binding. A caller gets an instance in one of two ways: inflate builds a new view tree from the
 * layout, and bind wraps a view tree already inflated from it. The overloads without a component
 * pass DataBindingUtil's default component down to the overloads that take one. The view model is
 * read with getViewModel and written through setViewModel, which a concrete subclass implements.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.auth.merge.AccountMergeViewModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public abstract class AccountMergeBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected AccountMergeViewModel viewModel;

  @androidx.annotation.NonNull
  public final FrameLayout container;

  @androidx.annotation.NonNull
  public final CircleImageView firstAvatar;

  @androidx.annotation.NonNull
  public final AppCompatTextView firstName;

  @androidx.annotation.NonNull
  public final CircleImageView secondAvatar;

  @androidx.annotation.NonNull
  public final AppCompatTextView secondName;

  @androidx.annotation.NonNull
  public final AppBarContentBinding includedBinding;

  protected AccountMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CircleImageView firstAvatar, AppCompatTextView firstName,
      CircleImageView secondAvatar, AppCompatTextView secondName, AppBarContentBinding includedBinding2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstAvatar = firstAvatar;
    this.firstName = firstName;
    this.secondAvatar = secondAvatar;
    this.secondName = secondName;
    this.includedBinding = includedBinding2;
    // This call reads the includedBinding field, so it must stay after the assignment above.
    // Registering makes this binding the container of the app bar binding.
    setContainedBinding(this.includedBinding);
  }

  @androidx.annotation.NonNull
  public static AccountMergeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // No component is given here, so the one registered with DataBindingUtil as the default is
    // used, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AccountMergeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must place binding.getRoot() into
    // a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AccountMergeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AccountMergeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated views are added to root and
    // root's layout params apply.
    return (AccountMergeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_merge, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AccountMergeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (AccountMergeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_merge, null, false, component);
  }

  @Deprecated
  public static AccountMergeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an existing view tree that was inflated from activity_account_merge, instead of
    // inflating a new one.
    return (AccountMergeBinding)bind(component, view, R.layout.activity_account_merge);
  }

  @androidx.annotation.Nullable
  public AccountMergeViewModel getViewModel() {
    return viewModel;
  }

  /**
   * A concrete subclass implements this. The annotation allows null.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable AccountMergeViewModel viewModel);
}
