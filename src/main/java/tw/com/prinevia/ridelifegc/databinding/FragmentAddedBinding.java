/*
 * Binds the fragment_added screen: a collapsing app bar with toolbar, title, subtitle, count,
 * avatar and name, two image buttons, a swipe-to-refresh list, empty-state texts and three
 * dividers. A User and a RankingTab serve as layout variables, each with a getter and an abstract
 * setter. Instances come from the inflate overloads, which all pass R.layout.fragment_added to
 * ViewDataBinding.inflateInternal, or from bind on an existing root. The default-component
 * overloads forward to the deprecated ones that take a component.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.ui.friend.RankingTab;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public abstract class FragmentAddedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton fragmentAddedDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatImageButton fragmentAddedScore;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView friendHomePlaceIcon;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView newsListEmptyView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Null until a setter implementation assigns it. getUser returns the stored reference as is.
   */
  @Bindable
  protected User user;

  /**
   * This presenter is typed RankingTab, unlike the PairCallback or view-model presenters in other
   * bindings, so setPresenter only accepts that type.
   */
  @Bindable
  protected RankingTab presenter;

  /**
   * Nineteen view arguments map one-to-one onto the final fields. Several share a type: seven
   * AppCompatTextView, two AppCompatImageButton and three View. Swapping two arguments of the same
   * type would still compile but would wire up the wrong views.
   */
  protected FragmentAddedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton fragmentAddedDelete, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      AppCompatImageButton fragmentAddedScore, Toolbar toolbar, AppCompatTextView titleText,
      AppBarLayout appBar, AppCompatTextView subtitleText, AppCompatTextView countText,
      CollapsingToolbarLayout collapsingToolbar, CircleImageView avatar,
      AppCompatTextView nameText, AppCompatImageView friendHomePlaceIcon, AppCompatTextView emptyText,
      AppCompatTextView actionText, AppCompatTextView newsListEmptyView, View headerDivider,
      View sectionDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAddedDelete = fragmentAddedDelete;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.fragmentAddedScore = fragmentAddedScore;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.appBar = appBar;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.collapsingToolbar = collapsingToolbar;
    this.avatar = avatar;
    this.nameText = nameText;
    this.friendHomePlaceIcon = friendHomePlaceIcon;
    this.emptyText = emptyText;
    this.actionText = actionText;
    this.newsListEmptyView = newsListEmptyView;
    this.headerDivider = headerDivider;
    this.sectionDivider = sectionDivider;
    this.bottomDivider = bottomDivider;
  }

  @Nullable
  public RankingTab getPresenter() {
    // Returns the stored RankingTab or null; no default is created.
    return presenter;
  }

  public abstract void setPresenter(@Nullable RankingTab presenter);

  @Nullable
  public User getUser() {
    return user;
  }

  public abstract void setUser(@Nullable User user);

  @NonNull
  public static FragmentAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is true, the tree is added to root, but
    // the method still returns this binding, not the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddedBinding>inflateInternal(inflater, R.layout.fragment_added, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with root null and attachToRoot false, so the layout's root element gets
    // no parent layout params.
    return ViewDataBinding.<FragmentAddedBinding>inflateInternal(inflater, R.layout.fragment_added, null, false, component);
  }

  public static FragmentAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view using the fragment_added id and casts the result. view should
    // be the root of that layout.
    return (FragmentAddedBinding)bind(component, view, R.layout.fragment_added);
  }
}
