/*
 * Abstract binding for the item_tire_specification layout. It holds title, value and unit texts
 * and a guideline, plus two bindable variables: a tire list and a selection handler. Every static
 * factory resolves through ViewDataBinding with this layout id, and the overloads without a
 * component use the default component. Subclasses implement both setters.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.tire.TireList;
import tw.com.prinevia.ridelifegc.ui.favoritebike.TireSelectionViewModel;

public abstract class TireSpecificationBinding extends ViewDataBinding {
  /**
   * Guideline from the layout, stored so code can adjust where the columns split.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Tire data shown by this row. It stays null until setTireList is called.
   */
  @Bindable
  protected TireList mTireList;

  /**
   * Selection handler, which stays null until setHandler is called.
   */
  @Bindable
  protected TireSelectionViewModel mHandler;

  /**
   * Views must be passed in this positional order, which differs from the field order. The three
   * AppCompatTextView arguments can be swapped without any compile error.
   */
  protected TireSpecificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, Guideline guideline, AppCompatTextView valueText,
      AppCompatTextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.guideline = guideline;
    this.valueText = valueText;
    this.unitText = unitText;
  }

  @NonNull
  public static TireSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static TireSpecificationBinding bind(@NonNull View view) {
    // Binds an existing row view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public TireList getTireList() {
    return mTireList;
  }

  @Nullable
  public TireSelectionViewModel getHandler() {
    return mHandler;
  }

  @Deprecated
  @NonNull
  public static TireSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_tire_specification and attaches it to the parent only when attachToRoot is
    // true.
    return (TireSpecificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tire_specification, root, attachToRoot, component);
  }

  @NonNull
  public static TireSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TireSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached row, without the root's XML layout
    // params being resolved.
    return (TireSpecificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tire_specification, null, false, component);
  }

  @Deprecated
  public static TireSpecificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view from this layout, then casts it.
    return (TireSpecificationBinding)bind(component, view, R.layout.item_tire_specification);
  }

  /**
   * Implementations store the list, which may be null, and request a rebind.
   */
  public abstract void setTireList(@Nullable TireList tireList);

  public abstract void setHandler(@Nullable TireSelectionViewModel tireSelectionViewModel);
}
