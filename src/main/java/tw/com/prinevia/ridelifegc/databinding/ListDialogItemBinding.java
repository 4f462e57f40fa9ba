/*
 * Holds the one text view of the list_dialog_item layout and two bindable variables: a scan result
 * and a DeviceScanViewModel. Callers get an instance either from inflate, which builds the views
 * from that layout, or from bind, which attaches to existing views. The setters are abstract and
 * left to a subclass. The getters return the protected fields, which may be null.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.device.DeviceScanViewModel;

public abstract class ListDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  /**
   * The scan result this item displays; it is read through getScanResult.
   */
  @Bindable
  protected ScanResult mScanResult;

  /**
   * The view model shared with the item, read through getViewModel.
   */
  @Bindable
  protected DeviceScanViewModel mViewModel;

  /**
   * The text view reference is final, so it cannot be swapped after construction; the local field
   * count sizes the base class's table of observed fields.
   */
  protected ListDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable DeviceScanViewModel viewModel);

  public abstract void setScanResult(@Nullable ScanResult scanResult);

  @Nullable
  public ScanResult getScanResult() {
    return mScanResult;
  }

  @Nullable
  public DeviceScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. With attachToRoot false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the top view gets no layout parameters from the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_dialog_item and pairs it with its binding.
    return ViewDataBinding.<ListDialogItemBinding>inflateInternal(inflater, R.layout.list_dialog_item, root, attachToRoot, component);
  }

  public static ListDialogItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListDialogItemBinding>inflateInternal(inflater, R.layout.list_dialog_item, null, false, component);
  }

  @Deprecated
  public static ListDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_dialog_item.
    return (ListDialogItemBinding)ViewDataBinding.bind(component, view, R.layout.list_dialog_item);
  }
}
