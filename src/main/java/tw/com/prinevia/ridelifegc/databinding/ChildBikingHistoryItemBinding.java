/*
 * Exposes the views of one child row of the biking history: text views for date, distance,
 * duration, calories, speed and a unit label, plus an image view for the route. A single bindable
 * BikingHistoryMonth feeds the layout's expressions. Its setter is abstract, so storing the value
 * belongs to a subclass. The static inflate overloads inflate R.layout.item_child_biking_history,
 * and bind wraps an existing view of that layout. Both paths go through ViewDataBinding, and the
 * result is cast to this type.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.history.BikingHistoryMonth;

public abstract class ChildBikingHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatImageView itemChildBikingHistoryRoute;

  @NonNull
  public final AppCompatTextView caloriesText;

  @NonNull
  public final AppCompatTextView speedText;

  @NonNull
  public final AppCompatTextView itemChildBikingHistoryUnit;

  @Bindable
  protected BikingHistoryMonth historyMonth;

  protected ChildBikingHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dateText, AppCompatTextView distanceText,
      AppCompatTextView durationText, AppCompatImageView itemChildBikingHistoryRoute,
      AppCompatTextView caloriesText, AppCompatTextView speedText, AppCompatTextView itemChildBikingHistoryUnit) {
    // The seven views are stored in the order received, and six of them are AppCompatTextView, so
    // a subclass passing two text views in the wrong order would still compile but fill the wrong
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.itemChildBikingHistoryRoute = itemChildBikingHistoryRoute;
    this.caloriesText = caloriesText;
    this.speedText = speedText;
    this.itemChildBikingHistoryUnit = itemChildBikingHistoryUnit;
  }

  public abstract void setHistoryMonth(@Nullable BikingHistoryMonth historyMonth);

  @Nullable
  public BikingHistoryMonth getHistoryMonth() {
    return historyMonth;
  }

  @NonNull
  public static ChildBikingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row gets root's layout parameters but is left for the caller to
    // attach; with true it is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildBikingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChildBikingHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_child_biking_history, root, attachToRoot, component);
  }

  @NonNull
  public static ChildBikingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildBikingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChildBikingHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_child_biking_history, null, false, component);
  }

  public static ChildBikingHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildBikingHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChildBikingHistoryItemBinding) ViewDataBinding.bind(component, view, R.layout.item_child_biking_history);
  }
}
