/*
 * Gives typed access to the views of the fragment_national_rank layout: date, distance, year and
 * rank texts, four divider views, a TabLayout and a ViewPager. It also holds two bindable values,
 * a title string and a RankingMeViewModel presenter. Concrete subclasses implement setTitle and
 * setRankingPresenter, and the getters read the protected fields, which are null until set. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_national_rank,
 * and bind wraps a view inflated from that layout.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.ranking.RankingMeViewModel;

public abstract class NationalRankBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView rankLabel;

  @NonNull
  public final AppCompatTextView rankValue;

  @NonNull
  public final AppCompatTextView nationalMileageDesc;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView yearText;

  @NonNull
  public final AppCompatTextView nationalTotalRankDesc;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected String title;

  @Bindable
  protected RankingMeViewModel rankingPresenter;

  /**
   * The parameter order differs from the field order. After the five opening texts come viewPager,
   * tabLayout, yearText and nationalTotalRankDesc, then the four plain views divider,
   * bottomDivider, topDivider and bottomLine. Seven arguments are AppCompatTextView and four are
   * View, so a misordered call can still compile and silently bind a field to the wrong view.
   */
  protected NationalRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateText, AppCompatTextView distanceText, AppCompatTextView rankLabel,
      AppCompatTextView rankValue, AppCompatTextView nationalMileageDesc, ViewPager viewPager,
      TabLayout tabLayout, AppCompatTextView yearText, AppCompatTextView nationalTotalRankDesc, View divider,
      View bottomDivider, View topDivider, View bottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.distanceText = distanceText;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.bottomLine = bottomLine;
    this.rankLabel = rankLabel;
    this.rankValue = rankValue;
    this.nationalMileageDesc = nationalMileageDesc;
    this.tabLayout = tabLayout;
    this.yearText = yearText;
    this.nationalTotalRankDesc = nationalTotalRankDesc;
    this.viewPager = viewPager;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setRankingPresenter(@Nullable RankingMeViewModel rankingPresenter);

  @Nullable
  public RankingMeViewModel getRankingPresenter() {
    return rankingPresenter;
  }

  @NonNull
  public static NationalRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the parent supplies layout parameters and, when
    // attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NationalRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NationalRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NationalRankBinding>inflateInternal(inflater, R.layout.fragment_national_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NationalRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root element's layout_ attributes go unresolved until
    // the caller adds the view to a container.
    return ViewDataBinding.<NationalRankBinding>inflateInternal(inflater, R.layout.fragment_national_rank, null, false, component);
  }

  public static NationalRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NationalRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the binding for the view belongs to another class.
    return (NationalRankBinding)bind(component, view, R.layout.fragment_national_rank);
  }
}
