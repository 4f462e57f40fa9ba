/*
 * Abstract binding for the scan_type_menu layout. It holds five text views and one bindable
 * QRCodeScannerViewModel. The subclass implements setViewModel so that assigning it triggers a
 * rebind, and getViewModel returns the stored field. The static inflate overloads create the
 * binding from the layout, and the bind overloads attach it to a view that already exists.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerViewModel;

public abstract class ScanTypeMenuBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatTextView typeText1;

  @androidx.annotation.NonNull
  public final AppCompatTextView typeText2;

  @androidx.annotation.NonNull
  public final AppCompatTextView typeText3;

  @androidx.annotation.NonNull
  public final AppCompatTextView typeText4;

  @androidx.annotation.NonNull
  public final AppCompatTextView typeText5;

  /**
   * The view model the menu's expressions read; null until setViewModel is called.
   */
  @androidx.databinding.Bindable
  protected QRCodeScannerViewModel viewModel;

  /**
   * The five text views come in from the subclass already mapped and are kept in final fields.
   */
  protected ScanTypeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView typeText1, AppCompatTextView typeText2, AppCompatTextView typeText3,
      AppCompatTextView typeText4, AppCompatTextView typeText5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeText1 = typeText1;
    this.typeText2 = typeText2;
    this.typeText3 = typeText3;
    this.typeText4 = typeText4;
    this.typeText5 = typeText5;
  }

  /**
   * Abstract so that the subclass stores the view model and schedules the rebind.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable QRCodeScannerViewModel viewModel);

  @androidx.annotation.Nullable
  public QRCodeScannerViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ScanTypeMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is given, DataBindingUtil.getDefaultComponent() is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ScanTypeMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScanTypeMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates R.layout.scan_type_menu and casts the resulting binding to this type.
    return (ScanTypeMenuBinding)inflateInternal(inflater, R.layout.scan_type_menu, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScanTypeMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching it, so the caller must place the menu view.
    return (ScanTypeMenuBinding)inflateInternal(inflater, R.layout.scan_type_menu, null, false, component);
  }

  public static ScanTypeMenuBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanTypeMenuBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects a view inflated from scan_type_menu.
    return (ScanTypeMenuBinding)bind(component, view, R.layout.scan_type_menu);
  }
}
