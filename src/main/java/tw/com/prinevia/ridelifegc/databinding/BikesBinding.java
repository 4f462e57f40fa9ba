/*
 * Binds the activity_bikes layout to a FavoriteBikeViewModel. It holds the layout's frame
 * container, icon and title views, back icon, ViewPager and the included app bar binding. inflate
 * creates the views and bind wraps views already made from that layout. The overloads without a
 * component pass the default DataBindingUtil component down to the overloads that take one.
 * getViewModel returns the stored model, and setViewModel is left to a concrete subclass.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel;

public abstract class BikesBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected FavoriteBikeViewModel viewModel;

  @androidx.annotation.NonNull
  public final FrameLayout container;

  @androidx.annotation.NonNull
  public final AppCompatImageView iconView;

  @androidx.annotation.NonNull
  public final AppCompatTextView titleView;

  @androidx.annotation.NonNull
  public final AppCompatImageView backIcon;

  @androidx.annotation.NonNull
  public final AppBarContentBinding includedBinding;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  protected BikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView iconView, AppCompatTextView titleView,
      AppCompatImageView backIcon, AppBarContentBinding includedBinding2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconView = iconView;
    this.titleView = titleView;
    this.backIcon = backIcon;
    this.includedBinding = includedBinding2;
    // This call passes the includedBinding field, so it runs after that field is assigned.
    // viewPager is assigned afterwards; the registration does not take it as an argument.
    setContainedBinding(this.includedBinding);
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  public static BikesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) gives the root view layout params from parent but
    // leaves adding the views to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BikesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BikesBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BikesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflate path ends here with R.layout.activity_bikes. Changing that layout file changes
    // which views back the fields.
    return (BikesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bikes, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BikesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (BikesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bikes, null, false, component);
  }

  @Deprecated
  public static BikesBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Used for a view tree that already exists, instead of inflating a second copy.
    return (BikesBinding)bind(component, view, R.layout.activity_bikes);
  }

  @androidx.annotation.Nullable
  public FavoriteBikeViewModel getViewModel() {
    return viewModel;
  }

  /**
   * A concrete subclass implements this. The annotation allows null.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable FavoriteBikeViewModel viewModel);
}
