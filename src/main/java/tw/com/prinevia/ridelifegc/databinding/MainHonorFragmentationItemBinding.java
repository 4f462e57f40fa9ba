/*
 * Gives typed access to one item of the main honor layout: a divider, an icon, title and subtitle
 * text views, and top and bottom Space views. Two bindable values drive it: a
 * MainHonorFragmentation and a HonorViewModel named honorState. Both setters are abstract and left
 * to a subclass. Instances are made by inflating R.layout.item_main_honor_fragmentation or by
 * binding an existing view of it through ViewDataBinding, then cast to this type.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.honor.MainHonorFragmentation;
import tw.com.prinevia.ridelifegc.ui.honor.HonorViewModel;

public abstract class MainHonorFragmentationItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @Bindable
  protected MainHonorFragmentation honorFragmentation;

  @Bindable
  protected HonorViewModel honorState;

  protected MainHonorFragmentationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatImageView icon, AppCompatTextView titleText,
      AppCompatTextView subtitleText, Space topSpace, Space bottomSpace) {
    // Stores the six views in argument order. titleText and subtitleText share a type, as do
    // topSpace and bottomSpace, so swapping either pair in a subclass call would compile and bind
    // the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
  }

  public abstract void setHonorFragmentation(@Nullable MainHonorFragmentation honorFragmentation);

  @Nullable
  public MainHonorFragmentation getHonorFragmentation() {
    return honorFragmentation;
  }

  public abstract void setHonorState(@Nullable HonorViewModel honorState);

  @Nullable
  public HonorViewModel getHonorState() {
    return honorState;
  }

  @NonNull
  public static MainHonorFragmentationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the item takes root's layout parameters but is left for the caller
    // to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHonorFragmentationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MainHonorFragmentationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_honor_fragmentation, root, attachToRoot, component);
  }

  @NonNull
  public static MainHonorFragmentationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHonorFragmentationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MainHonorFragmentationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_honor_fragmentation, null, false, component);
  }

  public static MainHonorFragmentationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHonorFragmentationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from item_main_honor_fragmentation for the cast to this type to
    // hold.
    return (MainHonorFragmentationItemBinding) ViewDataBinding.bind(component, view, R.layout.item_main_honor_fragmentation);
  }
}
