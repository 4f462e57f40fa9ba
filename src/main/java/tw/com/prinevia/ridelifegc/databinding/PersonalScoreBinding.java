/*
 * Binds the activity_personal_score layout to four statistics values: one BestStatistics and three
 * Statistics values for week, month and year. It also exposes the layout's views. These are label
 * and value text pairs for score, rank, distance, time, speed, calorie, goal and percent, a
 * progress bar and its container, a summary label, a time divider and the included app bar
 * binding. Each of the four values has its own field, getter and abstract setter, and no setter
 * takes or touches another value. inflate creates the view tree and bind wraps an existing one.
 * The short overloads pass DataBindingUtil's default component.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.statistics.BestStatistics;
import tw.com.prinevia.ridelifegc.model.statistics.Statistics;

public abstract class PersonalScoreBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected Statistics monthStatistics;

  @androidx.databinding.Bindable
  protected BestStatistics bestStatistics;

  @androidx.databinding.Bindable
  protected Statistics yearStatistics;

  @androidx.databinding.Bindable
  protected Statistics weekStatistics;

  @androidx.annotation.NonNull
  public final AppBarContentBinding includedBinding;

  @androidx.annotation.NonNull
  public final AppCompatTextView scoreLabel;

  @androidx.annotation.NonNull
  public final AppCompatTextView scoreValue;

  @androidx.annotation.NonNull
  public final AppCompatTextView rankLabel;

  @androidx.annotation.NonNull
  public final AppCompatTextView rankValue;

  @androidx.annotation.NonNull
  public final AppCompatTextView distanceLabel;

  @androidx.annotation.NonNull
  public final AppCompatTextView distanceValue;

  @androidx.annotation.NonNull
  public final AppCompatTextView timeLabel;

  @androidx.annotation.NonNull
  public final View timeDivider;

  @androidx.annotation.NonNull
  public final AppCompatTextView timeValue;

  @androidx.annotation.NonNull
  public final AppCompatTextView speedLabel;

  @androidx.annotation.NonNull
  public final AppCompatTextView speedValue;

  @androidx.annotation.NonNull
  public final AppCompatTextView calorieLabel;

  @androidx.annotation.NonNull
  public final AppCompatTextView calorieValue;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final LinearLayout progressContainer;

  @androidx.annotation.NonNull
  public final AppCompatTextView goalLabel;

  @androidx.annotation.NonNull
  public final AppCompatTextView goalValue;

  @androidx.annotation.NonNull
  public final AppCompatTextView percentLabel;

  @androidx.annotation.NonNull
  public final AppCompatTextView percentValue;

  @androidx.annotation.NonNull
  public final AppCompatTextView summaryLabel;

  /**
   * Takes twenty-one views after the base arguments, seventeen of them AppCompatTextView. The
   * compiler therefore catches almost no mistakes in argument order.
   */
  protected PersonalScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarContentBinding includedBinding2, AppCompatTextView scoreLabel,
      AppCompatTextView scoreValue, AppCompatTextView rankLabel, AppCompatTextView rankValue,
      AppCompatTextView distanceLabel, AppCompatTextView distanceValue, AppCompatTextView timeLabel,
      View timeDivider, AppCompatTextView timeValue, AppCompatTextView speedLabel,
      AppCompatTextView speedValue, AppCompatTextView calorieLabel, AppCompatTextView calorieValue,
      ProgressBar progressBar, LinearLayout progressContainer, AppCompatTextView goalLabel,
      AppCompatTextView goalValue, AppCompatTextView percentLabel, AppCompatTextView percentValue,
      AppCompatTextView summaryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding2;
    // This call passes the includedBinding field, so it must come after that field is assigned.
    setContainedBinding(this.includedBinding);
    this.scoreLabel = scoreLabel;
    this.scoreValue = scoreValue;
    this.rankLabel = rankLabel;
    this.rankValue = rankValue;
    this.distanceLabel = distanceLabel;
    this.distanceValue = distanceValue;
    this.timeLabel = timeLabel;
    this.timeDivider = timeDivider;
    this.timeValue = timeValue;
    this.speedLabel = speedLabel;
    this.speedValue = speedValue;
    this.calorieLabel = calorieLabel;
    this.calorieValue = calorieValue;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.goalLabel = goalLabel;
    this.goalValue = goalValue;
    this.percentLabel = percentLabel;
    this.percentValue = percentValue;
    this.summaryLabel = summaryLabel;
  }

  @androidx.annotation.NonNull
  public static PersonalScoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PersonalScoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller adds getRoot() to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalScoreBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PersonalScoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true and root is non-null, the views are added to root.
    return (PersonalScoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_score, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PersonalScoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (PersonalScoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_score, null, false, component);
  }

  @Deprecated
  public static PersonalScoreBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view tree already inflated from activity_personal_score.
    return (PersonalScoreBinding)bind(component, view, R.layout.activity_personal_score);
  }

  @androidx.annotation.Nullable
  public BestStatistics getBestStatistics() {
    return bestStatistics;
  }

  /**
   * A concrete subclass implements this. The annotation allows null.
   */
  public abstract void setBestStatistics(@androidx.annotation.Nullable BestStatistics bestStatistics);

  @androidx.annotation.Nullable
  public Statistics getYearStatistics() {
    return yearStatistics;
  }

  /**
   * Stores only the year figures. The week and month values are set through their own setters.
   */
  public abstract void setYearStatistics(@androidx.annotation.Nullable Statistics yearStatistics);

  @androidx.annotation.Nullable
  public Statistics getWeekStatistics() {
    return weekStatistics;
  }

  /**
   * Stores only the week figures. The annotation allows null.
   */
  public abstract void setWeekStatistics(@androidx.annotation.Nullable Statistics weekStatistics);

  @androidx.annotation.Nullable
  public Statistics getMonthStatistics() {
    return monthStatistics;
  }

  /**
   * Stores only the month figures. The annotation allows null.
   */
  public abstract void setMonthStatistics(@androidx.annotation.Nullable Statistics monthStatistics);
}
