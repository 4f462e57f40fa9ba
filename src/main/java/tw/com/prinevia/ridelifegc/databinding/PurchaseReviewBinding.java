/*
 * Binds the activity_purchase_review layout, which holds a divider, an included toolbar binding, a
 * ViewPager and a TabLayout, together with a bindable BikeReviewViewModel. The constructor stores
 * the views and registers the toolbar binding as contained in this one right after assigning it.
 * setViewModel is abstract, so the implementing subclass decides how the model reaches the views,
 * and getViewModel returns what it stored. Static factories inflate the layout or bind to an
 * existing view, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeReviewViewModel;

public abstract class PurchaseReviewBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppBarContentBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected BikeReviewViewModel mViewModel;

  protected PurchaseReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppBarContentBinding toolbar, ViewPager viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding so the included layout is updated
    // with it; it needs this.toolbar, so it must follow that assignment.
    setContainedBinding(this.toolbar);;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable BikeReviewViewModel viewModel);

  @Nullable
  public BikeReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PurchaseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<PurchaseReviewBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_purchase_review, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the returned root view has no parent.
    return ViewDataBinding.<PurchaseReviewBinding>inflateInternal(inflater, tw.com.prinevia.ridelifegc.R.layout.activity_purchase_review, null, false, component);
  }

  public static PurchaseReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_purchase_review; the layout id tells
    // ViewDataBinding which binding to build.
    return (PurchaseReviewBinding)bind(component, view, tw.com.prinevia.ridelifegc.R.layout.activity_purchase_review);
  }
}
