/*
 * Gives typed access to the views of the biking_news_map_area layout and holds two bindable
 * variables, a BikingSummary and a NewsDetailViewModel, which the layout's expressions can read.
 * Both variables are supplied through the abstract setters and read back through the getters, and
 * both fields start out null. Unlike most layouts in this package, this one has no nested toolbar
 * binding, so the constructor only stores its views. Static inflate and bind methods build the
 * binding from the layout resource or attach it to an existing view, and the shorter ones add
 * DataBindingUtil's default component.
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
import tw.com.prinevia.ridelifegc.model.biking.BikingSummary;
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public abstract class BikingNewsMapAreaBinding extends ViewDataBinding {
  /**
   * Data variable for the summary shown in this area; it is set only through setSummary and stays
   * null until then.
   */
  @Bindable
  protected BikingSummary summary;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final View bikingNewsMapMask;

  @NonNull
  public final AppCompatTextView bikingNewsMax;

  @NonNull
  public final AppCompatTextView bikingNewsMin;

  @NonNull
  public final AppCompatTextView timeView;

  /**
   * Typed as the app's CircleImageView, so callers reach that class's own methods without a cast.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final AppCompatTextView calorieView;

  /**
   * Second bound variable; nothing in this class assigns it, so getNewsHandler returns null before
   * setNewsHandler is called.
   */
  @Bindable
  protected NewsDetailViewModel newsHandler;

  protected BikingNewsMapAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatImageView iconView, View bikingNewsMapMask,
      AppCompatTextView bikingNewsMax, AppCompatTextView bikingNewsMin, AppCompatTextView timeView,
      CircleImageView avatarView, AppCompatTextView calorieView) {
    // Only the views are set here; neither bound variable is passed in, which is why both begin as
    // null.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.bikingNewsMapMask = bikingNewsMapMask;
    this.bikingNewsMax = bikingNewsMax;
    this.bikingNewsMin = bikingNewsMin;
    this.timeView = timeView;
    this.avatarView = avatarView;
    this.calorieView = calorieView;
  }

  @NonNull
  public static BikingNewsMapAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, container, false) ends in inflateInternal with
    // biking_news_map_area, container, false and the default component, and returns the new
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BikingNewsMapAreaBinding bindDefault(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BikingSummary getSummary() {
    return summary;
  }

  /**
   * Abstract, so the concrete binding class defines how a new summary is stored and reflected in
   * the views.
   */
  public abstract void setSummary(@Nullable BikingSummary summary);

  @Nullable
  public NewsDetailViewModel getNewsHandler() {
    return newsHandler;
  }

  /**
   * Abstract like setSummary, and the annotation allows null.
   */
  public abstract void setNewsHandler(@Nullable NewsDetailViewModel newsHandler);

  @Deprecated
  @NonNull
  public static BikingNewsMapAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (BikingNewsMapAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.biking_news_map_area, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static BikingNewsMapAreaBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BikingNewsMapAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (BikingNewsMapAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.biking_news_map_area, null, false, _bindingComponent);
  }

  @Deprecated
  public static BikingNewsMapAreaBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast expects a view built from biking_news_map_area.
    return (BikingNewsMapAreaBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.biking_news_map_area);
  }
}
