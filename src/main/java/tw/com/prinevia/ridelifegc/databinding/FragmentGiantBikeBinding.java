/*
 * Gives code typed access to the seven rows of the bike detail layout and to its two variables.
 * All creation routes, whether inflate with or without a parent or bind on an existing view, end
 * in ViewDataBinding with R.layout.fragment_giant_bike. The row fields are fixed at construction.
 * Only bike and presenter change later, through the abstract setters.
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

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.favoritebike.Bike;
import tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel;
import tw.com.prinevia.ridelifegc.widget.ListItemTextView;

/**
 * Binding for fragment_giant_bike: seven ListItemTextView rows, with a Bike and a
 * FavoriteBikeViewModel as variables for the layout.
 */
public abstract class FragmentGiantBikeBinding extends ViewDataBinding {
  @NonNull
  public final ListItemTextView rowType;

  @NonNull
  public final ListItemTextView rowModel;

  @NonNull
  public final ListItemTextView rowYear;

  @NonNull
  public final ListItemTextView rowWeight;

  @NonNull
  public final ListItemTextView rowPrice;

  @NonNull
  public final ListItemTextView rowStatus;

  @NonNull
  public final ListItemTextView rowNotes;

  /**
   * Holds the Bike last stored by a setBike implementation, or null. The getter returns it as is.
   */
  @Bindable
  protected Bike bike;

  @Bindable
  protected FavoriteBikeViewModel presenter;

  /**
   * All seven arguments are ListItemTextView and fill the row fields in declared order, so the
   * compiler cannot catch two rows passed in swapped positions.
   */
  protected FragmentGiantBikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemTextView rowType, ListItemTextView rowModel, ListItemTextView rowYear,
      ListItemTextView rowWeight, ListItemTextView rowPrice, ListItemTextView rowStatus,
      ListItemTextView rowNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowType = rowType;
    this.rowModel = rowModel;
    this.rowYear = rowYear;
    this.rowWeight = rowWeight;
    this.rowPrice = rowPrice;
    this.rowStatus = rowStatus;
    this.rowNotes = rowNotes;
  }

  @Nullable
  public Bike getBike() {
    return bike;
  }

  public abstract void setBike(@Nullable Bike bike);

  @Nullable
  public FavoriteBikeViewModel getPresenter() {
    return presenter;
  }

  public abstract void setPresenter(@Nullable FavoriteBikeViewModel presenter);

  @NonNull
  public static FragmentGiantBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When a root is given, it supplies layout params for the
    // inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiantBikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiantBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiantBikeBinding>inflateInternal(inflater, R.layout.fragment_giant_bike, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiantBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Component-taking variant with no parent, so the tree is built detached, as with
    // inflate(inflater).
    return ViewDataBinding.<FragmentGiantBikeBinding>inflateInternal(inflater, R.layout.fragment_giant_bike, null, false, component);
  }

  public static FragmentGiantBikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiantBikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view with the fragment_giant_bike id and casts the result. view should be the root of
    // that layout, since the cast assumes this binding type.
    return (FragmentGiantBikeBinding)bind(component, view, R.layout.fragment_giant_bike);
  }
}
