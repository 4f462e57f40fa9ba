/*
 * Gives typed access to the activity_rank_area layout: an included toolbar binding, a ranking
 * RecyclerView, a search bar, a title and two dividers. It also holds two bindable values, a City
 * and a loading flag. The constructor registers the toolbar as a contained binding. Concrete
 * subclasses supply setCity and setLoading, while getCity and isLoading read the stored fields.
 * Inflate and bind overloads without a component argument fall back to DataBindingUtil's default
 * component.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.area.City;
import tw.com.prinevia.ridelifegc.widget.GCSearchBar;

public abstract class RankAreaBinding extends ViewDataBinding {

  /**
   * Included app_bar_content binding; its toolbar is reached through toolbarLayout.toolbar.
   */
  @NonNull
  public final AppBarContentBinding toolbarLayout;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final GCSearchBar searchBar;

  @NonNull
  public final AppCompatTextView rankTitle;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Null until setCity is called, so bound expressions and callers must handle a missing city.
   */
  @Bindable
  protected City city;

  /**
   * A plain boolean, so it reads false until setLoading is first called.
   */
  @Bindable
  protected boolean loading;

  /**
   * topDivider and bottomDivider are both View parameters, so passing them in the wrong order
   * compiles and swaps the two fields.
   */
  protected RankAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarContentBinding toolbarLayout, RecyclerView rankList, GCSearchBar searchBar,
      AppCompatTextView rankTitle, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    // Makes this binding the container of the included toolbar binding, so the toolbar's rebinds
    // are routed through this one. This must follow the field assignment above.
    setContainedBinding(this.toolbarLayout);
    this.rankList = rankList;
    this.searchBar = searchBar;
    this.rankTitle = rankTitle;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Abstract; storing the city and refreshing the views is left to the subclass.
   */
  public abstract void setCity(@Nullable City city);

  @Nullable
  public City getCity() {
    return city;
  }

  /**
   * Abstract in the same way as setCity, with the subclass deciding how the flag reaches the
   * views.
   */
  public abstract void setLoading(boolean loading);

  public boolean isLoading() {
    return loading;
  }

  @NonNull
  public static RankAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RankAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the two-argument variant, both with
    // activity_rank_area.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rank_area, root, attachToRoot, component);
  }

  @NonNull
  public static RankAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rank_area, null, false, component);
  }

  @Deprecated
  public static RankAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library's mapping for activity_rank_area.
    return (RankAreaBinding)ViewDataBinding.bind(component, view, R.layout.activity_rank_area);
  }
}
