/*
 * Wraps the fragment_progress_dialog layout and exposes its single ProgressBar. It declares no
 * bindable variable, so there is no setter, and a caller only inflates or binds and then reaches
 * the bar directly. Each inflate overload without a component supplies DataBindingUtil's default
 * component and delegates to its deprecated counterpart, which calls ViewDataBinding with the
 * layout id.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class ProgressDialogFragmentBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  protected ProgressDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    // Passes _localFieldCount to ViewDataBinding, which uses it to size its tracking of observable
    // fields. The bar is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @androidx.annotation.NonNull
  public static ProgressDialogFragmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProgressDialogFragmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ProgressDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_progress_dialog, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ProgressDialogFragmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ProgressDialogFragmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false returns the view detached, without layout params derived
    // from a parent.
    return (ProgressDialogFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_progress_dialog, null, false, component);
  }

  public static ProgressDialogFragmentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressDialogFragmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view that already exists. The cast throws ClassCastException if the binding found
    // for it is of another type.
    return (ProgressDialogFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_progress_dialog);
  }
}
