/*
 * Gives typed access to the views of fragment_friend_rank and holds one bindable
 * RankingMeViewModel. The views include a ViewPager with a TabLayout, text views for title, rank,
 * name, score and count, three divider views and an empty-state view. The static factories create
 * or wrap the layout through ViewDataBinding using R.layout.fragment_friend_rank. A caller
 * provides the view model through setRankingViewModel, which a concrete subclass implements;
 * getRankingViewModel returns the stored value, or null before one is stored.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.ranking.RankingMeViewModel;

public abstract class FragmentFriendRankBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleText;
    @androidx.annotation.NonNull
    public final AppCompatTextView rankText;
    @androidx.annotation.NonNull
    public final AppCompatTextView nameText;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;
    @androidx.annotation.NonNull
    public final TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final AppCompatTextView scoreText;
    @androidx.annotation.NonNull
    public final AppCompatTextView countText;
    @androidx.annotation.NonNull
    public final View divider1;
    @androidx.annotation.NonNull
    public final View divider2;
    @androidx.annotation.NonNull
    public final View divider3;
    @androidx.annotation.NonNull
    public final View emptyView;

    /**
     * Twelve view arguments follow localFieldCount, matched by position. divider1, divider2,
     * divider3 and emptyView are all plain View, and six arguments are AppCompatTextView, so
     * reordering them would still compile but bind the wrong views.
     */
    protected FragmentFriendRankBinding (Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView rankText, AppCompatTextView nameText, ViewPager viewPager, TabLayout tabLayout, AppCompatTextView scoreText, AppCompatTextView countText, View divider1, View divider2, View divider3, View emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rankText = rankText;
        this.nameText = nameText;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.scoreText = scoreText;
        this.countText = countText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.emptyView = emptyView;
    }

    @androidx.annotation.NonNull
    public static FragmentFriendRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFriendRankBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Backing field for the bindable rankingViewModel property; it is protected, so subclasses can
     * write it directly, and it starts null.
     */
    @androidx.databinding.Bindable
    protected RankingMeViewModel rankingViewModel;

    @androidx.annotation.Nullable
    public RankingMeViewModel getRankingViewModel() {
        return rankingViewModel;
    }

    /**
     * A subclass supplies the body, which is where the value reaches rankingViewModel; null is a
     * permitted argument.
     */
    public abstract void setRankingViewModel(@androidx.annotation.Nullable RankingMeViewModel rankingViewModel);

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentFriendRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object dataBindingComponent) {
        return (FragmentFriendRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friend_rank, root, attachToRoot, dataBindingComponent);
    }

    @androidx.annotation.NonNull
    public static FragmentFriendRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentFriendRankBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object dataBindingComponent) {
        // Uses a null parent and attachToRoot false, so the root view comes back detached. The
        // one-argument inflate above also lands here, with the default component.
        return (FragmentFriendRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friend_rank, null, false, dataBindingComponent);
    }

    @Deprecated
    public static FragmentFriendRankBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object dataBindingComponent) {
        // Wraps an existing view of fragment_friend_rank; the cast assumes the library maps that
        // layout id to this binding type.
        return (FragmentFriendRankBinding)ViewDataBinding.bind(dataBindingComponent, view, R.layout.fragment_friend_rank);
    }
}
