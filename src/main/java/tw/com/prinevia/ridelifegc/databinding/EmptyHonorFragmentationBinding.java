/*
 * Holds the views of the item_empty_honor_fragmentation layout, a root ConstraintLayout and a
 * plain view. It declares no bindable variables. Callers get an instance either from inflate,
 * which builds the views from that layout, or from bind, which attaches to views already inflated
 * from it.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public abstract class EmptyHonorFragmentationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View emptyView;

  /**
   * Both view references are stored in public final fields, so they stay fixed for the life of the
   * binding. The local field count goes to the base class, which sizes its table of observed
   * fields from it.
   */
  protected EmptyHonorFragmentationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
  }

  @NonNull
  public static EmptyHonorFragmentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component on. When attachToRoot is true, the new view is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyHonorFragmentationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout parameters for the top view, so the caller
    // must set them when it adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyHonorFragmentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads without a component all end here or in the next method, where inflateInternal
    // builds the layout and its binding.
    return ViewDataBinding.<EmptyHonorFragmentationBinding>inflateInternal(inflater, R.layout.item_empty_honor_fragmentation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyHonorFragmentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyHonorFragmentationBinding>inflateInternal(inflater, R.layout.item_empty_honor_fragmentation, null, false, component);
  }

  public static EmptyHonorFragmentationBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyHonorFragmentationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_empty_honor_fragmentation.
    return (EmptyHonorFragmentationBinding)ViewDataBinding.bind(component, view, R.layout.item_empty_honor_fragmentation);
  }
}
