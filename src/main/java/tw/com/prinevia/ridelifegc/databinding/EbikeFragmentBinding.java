/*
 * Exposes the eight ListItemTextView rows of the fragment_ebike layout, from nameItem through
 * statusItem, together with two bindable values: a Bike and a FavoriteBikeViewModel. A caller
 * first obtains the binding, either through inflate to build the views or through bind to wrap
 * views already on screen. Each path reaches ViewDataBinding with the fragment_ebike id. The
 * caller then hands in the data through the two abstract setters, and the getters return whatever
 * the protected fields hold.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.favoritebike.Bike;
import tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel;
import tw.com.prinevia.ridelifegc.widget.ListItemTextView;

public abstract class EbikeFragmentBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ListItemTextView nameItem;
  @androidx.annotation.NonNull
  public final ListItemTextView brandItem;
  @androidx.annotation.NonNull
  public final ListItemTextView modelItem;
  @androidx.annotation.NonNull
  public final ListItemTextView colorItem;
  @androidx.annotation.NonNull
  public final ListItemTextView yearItem;
  @androidx.annotation.NonNull
  public final ListItemTextView weightItem;
  @androidx.annotation.NonNull
  public final ListItemTextView priceItem;
  @androidx.annotation.NonNull
  public final ListItemTextView statusItem;
  /**
   * Null until assigned. This class never writes bike or favoriteBikeViewModel itself, so reads
   * made before anything sets them return null.
   */
  @androidx.databinding.Bindable
  protected Bike bike;
  @androidx.databinding.Bindable
  protected FavoriteBikeViewModel favoriteBikeViewModel;

  /**
   * All eight row parameters share one type, so swapping two arguments still compiles but wires
   * the wrong view to the wrong field. Each argument is stored under the field of the same name,
   * in the order the parameters are declared.
   */
  protected EbikeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemTextView nameItem, ListItemTextView brandItem, ListItemTextView modelItem,
      ListItemTextView colorItem, ListItemTextView yearItem, ListItemTextView weightItem,
      ListItemTextView priceItem, ListItemTextView statusItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameItem = nameItem;
    this.brandItem = brandItem;
    this.modelItem = modelItem;
    this.colorItem = colorItem;
    this.yearItem = yearItem;
    this.weightItem = weightItem;
    this.priceItem = priceItem;
    this.statusItem = statusItem;
  }

  @androidx.annotation.NonNull
  public static EbikeFragmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers that need no custom component
    // never use the deprecated four-argument form directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EbikeFragmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (EbikeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ebike, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static EbikeFragmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EbikeFragmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Uses a null root and attachToRoot false, so the fragment view is returned detached, and its
    // root gets no layout params from a parent.
    return (EbikeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ebike, null, false, component);
  }

  public static EbikeFragmentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EbikeFragmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an existing view instead of inflating one. The cast throws ClassCastException if the
    // binding found for this view and layout is of another type.
    return (EbikeFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_ebike);
  }

  public abstract void setBike(@androidx.annotation.Nullable Bike bike);

  @androidx.annotation.Nullable
  public Bike getBike() {
    return bike;
  }

  public abstract void setFavoriteBikeViewModel(@androidx.annotation.Nullable FavoriteBikeViewModel favoriteBikeViewModel);

  @androidx.annotation.Nullable
  public FavoriteBikeViewModel getFavoriteBikeViewModel() {
    return favoriteBikeViewModel;
  }
}
