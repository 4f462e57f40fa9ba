/*
 * Holds the views of the bike detail fragment layout: title, name, type, model, weight, wheel,
 * brake, gear, price, size, color, year and note rows; header views for spec and price; a divider;
 * an image container; a bottom Space; and an included BikeImageBinding stored as toolbar. One
 * bindable BikeDetail supplies the data. Its setter is abstract and implemented by a subclass.
 * Instances come from inflating R.layout.fragment_giant_bike_detail or from binding an existing
 * view of it, always through ViewDataBinding and a cast to this type.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail;
import tw.com.prinevia.ridelifegc.widget.ListItemHeaderView;
import tw.com.prinevia.ridelifegc.widget.ListItemTextView;

public abstract class GiantBikeDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListItemTextView titleItem;

  @NonNull
  public final ListItemTextView nameItem;

  @NonNull
  public final ListItemTextView typeItem;

  @NonNull
  public final ListItemTextView modelItem;

  @NonNull
  public final ListItemHeaderView specHeader;

  @NonNull
  public final View specDivider;

  @NonNull
  public final ListItemTextView weightItem;

  @NonNull
  public final ListItemTextView wheelItem;

  @NonNull
  public final ListItemTextView brakeItem;

  @NonNull
  public final ListItemTextView gearItem;

  @NonNull
  public final BikeImageBinding toolbar;

  @NonNull
  public final ListItemHeaderView priceHeader;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ListItemTextView priceItem;

  @NonNull
  public final ListItemTextView sizeItem;

  @NonNull
  public final ListItemTextView colorItem;

  @NonNull
  public final ListItemTextView yearItem;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ListItemTextView noteItem;

  @Bindable
  protected BikeDetail bikeDetail;

  protected GiantBikeDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListItemTextView titleItem, ListItemTextView nameItem,
      ListItemTextView typeItem, ListItemTextView modelItem, ListItemHeaderView specHeader,
      View specDivider, ListItemTextView weightItem, ListItemTextView wheelItem,
      ListItemTextView brakeItem, ListItemTextView gearItem, BikeImageBinding toolbar,
      ListItemHeaderView priceHeader, FrameLayout imageContainer, ListItemTextView priceItem,
      ListItemTextView sizeItem, ListItemTextView colorItem, ListItemTextView yearItem,
      Space bottomSpace, ListItemTextView noteItem) {
    // After the first three arguments the constructor takes nineteen more, thirteen of them
    // ListItemTextView, so swapped arguments in a subclass call would compile and silently fill
    // the wrong rows.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleItem = titleItem;
    this.nameItem = nameItem;
    this.typeItem = typeItem;
    this.modelItem = modelItem;
    this.specHeader = specHeader;
    this.specDivider = specDivider;
    this.weightItem = weightItem;
    this.wheelItem = wheelItem;
    this.brakeItem = brakeItem;
    this.gearItem = gearItem;
    this.toolbar = toolbar;
    // Links the included BikeImageBinding to this binding so its rebind requests are routed
    // through here. It sits right after the toolbar assignment because it reads this.toolbar, and
    // the assignments that follow do not depend on it.
    setContainedBinding(this.toolbar);
    this.priceHeader = priceHeader;
    this.imageContainer = imageContainer;
    this.priceItem = priceItem;
    this.sizeItem = sizeItem;
    this.colorItem = colorItem;
    this.yearItem = yearItem;
    this.bottomSpace = bottomSpace;
    this.noteItem = noteItem;
  }

  public abstract void setBikeDetail(@Nullable BikeDetail bikeDetail);

  @Nullable
  public BikeDetail getBikeDetail() {
    return bikeDetail;
  }

  @NonNull
  public static GiantBikeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root and attachToRoot follow LayoutInflater rules:
    // false leaves the view detached but sized by root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiantBikeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GiantBikeDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_giant_bike_detail, root, attachToRoot, component);
  }

  @NonNull
  public static GiantBikeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiantBikeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without layout parameters from any
    // container.
    return (GiantBikeDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_giant_bike_detail, null, false, component);
  }

  public static GiantBikeDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiantBikeDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiantBikeDetailFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_giant_bike_detail);
  }
}
