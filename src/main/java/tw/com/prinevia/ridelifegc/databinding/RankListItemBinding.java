/*
 * Binds one rank_list_item row: rank, name, distance and score texts, an avatar, a nickname
 * container and two dividers. Two bindable variables are readable by the layout's expressions: a
 * RankingGeneralListViewModel and an int position. Callers create rows with inflate or wrap
 * existing ones with bind. They then set the view model and position through the abstract setters,
 * and the getters read the values back.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.ranking.RankingGeneralListViewModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

/**
 * Abstract because of its two setters; rows come from the static factories.
 */
public abstract class RankListItemBinding extends ViewDataBinding {
  /**
   * The final, NonNull view references are fixed when the binding is constructed.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView rankText;

  @androidx.annotation.NonNull
  public final AppCompatTextView nameText;

  @androidx.annotation.NonNull
  public final AppCompatTextView rankListDistanceDesc;

  @androidx.annotation.NonNull
  public final CircleImageView avatar;

  @androidx.annotation.NonNull
  public final RelativeLayout rankListNickname;

  @androidx.annotation.NonNull
  public final AppCompatTextView scoreText;

  @androidx.annotation.NonNull
  public final View dividerFirst;

  @androidx.annotation.NonNull
  public final View dividerSecond;

  /**
   * The view model the row reads from. It is null until a setter implementation stores one.
   */
  @androidx.databinding.Bindable
  protected RankingGeneralListViewModel viewModel;

  /**
   * position is an int and starts at 0, which is also the first valid index. A row that was never
   * given a position reads as position 0, so the two cases cannot be told apart.
   */
  @androidx.databinding.Bindable
  protected int position;

  /**
   * The views are stored in parameter order. Several parameters share a type, such as rankText,
   * nameText and scoreText, so swapping any of them compiles but shows, for example, the score in
   * the rank column.
   */
  protected RankListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView rankText, AppCompatTextView nameText, AppCompatTextView rankListDistanceDesc,
      CircleImageView avatar, RelativeLayout rankListNickname, AppCompatTextView scoreText,
      View dividerFirst, View dividerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankText = rankText;
    this.nameText = nameText;
    this.rankListDistanceDesc = rankListDistanceDesc;
    this.avatar = avatar;
    this.rankListNickname = rankListNickname;
    this.scoreText = scoreText;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
  }

  /**
   * Returns 0 before any position is stored.
   */
  public int getPosition() {
    return position;
  }

  /**
   * Returns null before a view model is stored.
   */
  @androidx.annotation.Nullable
  public RankingGeneralListViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Without a parent, the root's layout_ attributes are not applied.
   */
  @androidx.annotation.NonNull
  public static RankListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RankListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and attach false, so the row comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rank_list_item, null, false, component);
  }

  @androidx.annotation.NonNull
  public static RankListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RankListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // With attachToParent false, the caller adds the row itself, as is usual when a list creates
    // its rows.
    return ViewDataBinding.inflateInternal(inflater, R.layout.rank_list_item, parent, attachToParent, component
        );
  }

  /**
   * Wraps a view already inflated from rank_list_item.
   */
  public static RankListItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankListItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast narrows ViewDataBinding's generic result to this binding type.
    return (RankListItemBinding) ViewDataBinding.bind(component, view, R.layout.rank_list_item);
  }

  /**
   * Abstract; the subclass determines how the view model and position reach the row's views.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable RankingGeneralListViewModel viewModel);

  /**
   * The position must be set again whenever the row is reused for a different index; otherwise it
   * keeps its old value.
   */
  public abstract void setPosition(int position);
}
