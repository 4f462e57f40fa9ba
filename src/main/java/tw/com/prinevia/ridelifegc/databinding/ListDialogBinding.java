/*
 * Base binding for the list_dialog layout. It holds a title and a description text view, a button
 * and a recycler found at bind time, plus a bindable DeviceScanViewModel that a generated subclass
 * sets and uses to update those views. Every inflate and bind overload goes through
 * ViewDataBinding with the list_dialog layout id. Overloads lacking a component argument use the
 * default component.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.device.DeviceScanViewModel;

public abstract class ListDialogBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppCompatTextView dialogTitle;
  
  @androidx.annotation.NonNull
  public final AppCompatButton listDialogButton;
  
  @androidx.annotation.NonNull
  public final AppCompatTextView dialogDescription;
  
  @androidx.annotation.NonNull
  public final RecyclerView listDialogRecycler;

  /**
   * Protected so the subclass's setViewModel can assign it; it stays null until a model is set,
   * and getViewModel returns it as is.
   */
  @androidx.databinding.Bindable
  protected DeviceScanViewModel viewModel;

  /**
   * Views arrive as dialogTitle, listDialogButton, dialogDescription, listDialogRecycler.
   * dialogTitle and dialogDescription share a type, so swapping them still compiles but points
   * each field at the other view.
   */
  protected ListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dialogTitle, AppCompatButton listDialogButton, AppCompatTextView dialogDescription,
      RecyclerView listDialogRecycler) {
    // The superclass allots listener storage for _localFieldCount observed fields before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.listDialogButton = listDialogButton;
    this.dialogDescription = dialogDescription;
    this.listDialogRecycler = listDialogRecycler;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable DeviceScanViewModel viewModel);

  @androidx.annotation.Nullable
  public DeviceScanViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ListDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned view; root then only contributes
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ListDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ListDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_dialog, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ListDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ListDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // No parent at all: the view is inflated detached and without parent-derived layout
    // parameters.
    return (ListDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_dialog, null, false, component);
  }

  public static ListDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view inflated from list_dialog.
    return (ListDialogBinding) ViewDataBinding.bind(component, view, R.layout.list_dialog);
  }
}
