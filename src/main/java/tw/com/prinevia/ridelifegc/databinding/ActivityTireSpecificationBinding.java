/*
 * Holds typed references to the views of the activity_tire_specification layout, so callers can
 * reach them without looking views up. The static inflate methods create the layout and its
 * binding in one step. The bind methods attach a binding to a view that already holds that layout.
 * Each shorter overload forwards to a longer one, adding DataBindingUtil's default binding
 * component, and the constructor links the nested toolbar binding to this one.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;

public abstract class ActivityTireSpecificationBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final RecyclerView specList;

  @NonNull
  public final AppCompatTextView emptyView;

  /**
   * This is a binding of its own for the included app bar layout, not a plain view, and its
   * widgets are reached through its fields.
   */
  @NonNull
  public final AppBarContentBinding toolbar;

  @NonNull
  public final AppCompatTextView footerView;

  protected ActivityTireSpecificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatTextView titleView, RecyclerView specList,
      AppCompatTextView emptyView, AppBarContentBinding toolbar, AppCompatTextView footerView) {
    // The root view, binding component and local field count go straight to ViewDataBinding, which
    // keeps them for later rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.titleView = titleView;
    this.specList = specList;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
    // Links the nested toolbar binding to this one so the two are refreshed together; it must run
    // after toolbar is assigned, since it reads that field.
    setContainedBinding(this.toolbar);
    this.footerView = footerView;
  }

  @NonNull
  public static ActivityTireSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflateInternal with
    // activity_tire_specification, parent, false and the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTireSpecificationBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTireSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityTireSpecificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tire_specification, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityTireSpecificationBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which passes a null root and attachToRoot false, so
    // the returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTireSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityTireSpecificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tire_specification, null, false, _bindingComponent);
  }

  @Deprecated
  public static ActivityTireSpecificationBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view was built from activity_tire_specification.
    return (ActivityTireSpecificationBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_tire_specification);
  }
}
