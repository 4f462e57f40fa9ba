/*
 * Gives typed access to the header and save button of the fragment_manual layout, and carries one
 * bindable SignalViewModel under the name manualViewModel. Instances come from the inflate
 * overloads, which build new views, or from bind, which wraps existing ones. The non-deprecated
 * forms fill in DataBindingUtil's default component and delegate to the deprecated ones. The view
 * model is supplied through the abstract setManualViewModel and read back with getManualViewModel.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.favoritebike.SignalViewModel;
import tw.com.prinevia.ridelifegc.widget.ListItemHeaderView;

public abstract class ManualFragmentBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ListItemHeaderView header;
  @androidx.annotation.NonNull
  public final AppCompatButton saveButton;
  /**
   * Null until assigned. No code in this class sets it, so getManualViewModel returns null before
   * a value is supplied.
   */
  @androidx.databinding.Bindable
  protected SignalViewModel manualViewModel;

  protected ManualFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemHeaderView header, AppCompatButton saveButton) {
    // Passes _localFieldCount up so ViewDataBinding can size what it keeps for observable fields.
    // The header and button are stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.saveButton = saveButton;
  }

  @androidx.annotation.NonNull
  public static ManualFragmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ManualFragmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When root is non-null but attachToRoot is false, LayoutInflater still uses root to build
    // layout params for the fragment view without adding the view to root.
    return (ManualFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manual, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ManualFragmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ManualFragmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ManualFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manual, null, false, component);
  }

  public static ManualFragmentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManualFragmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view that already exists. The cast throws ClassCastException if that view's binding
    // is not a ManualFragmentBinding.
    return (ManualFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_manual);
  }

  public abstract void setManualViewModel(@androidx.annotation.Nullable SignalViewModel manualViewModel);

  @androidx.annotation.Nullable
  public SignalViewModel getManualViewModel() {
    return manualViewModel;
  }
}
