/*
 * Declares the view handles and two bindable variables, a RankingGeneralListViewModel and an int
 * position, for the fragment_rank_list layout. Instances are built through the static inflate and
 * bind helpers, which pass R.layout.fragment_rank_list to ViewDataBinding. The setters are
 * abstract, so a subclass decides how a new value marks the views for rebinding; the getters only
 * return the stored fields.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.ranking.RankingGeneralListViewModel;

public abstract class FragmentRankListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView emptyView;

    /**
     * Holds the list model last passed to setRankItem; stays null until it is set.
     */
    @Bindable
    protected RankingGeneralListViewModel rankItem;

    @NonNull
    public final RecyclerView rankList;

    /**
     * A primitive, so it reads 0 until setPosition is called.
     */
    @Bindable
    protected int position;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The three view references are fixed at construction and never reassigned.
     */
    protected FragmentRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView emptyView, RecyclerView rankList, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.rankList = rankList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil; for example
        // inflate(inflater, container, false) builds the views under container's layout params
        // without attaching them.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public int getPosition() {
        return this.position;
    }

    @Nullable
    public RankingGeneralListViewModel getRankItem() {
        return this.rankItem;
    }

    /**
     * Abstract so the implementing class can mark its own dirty state when the value changes.
     */
    public abstract void setRankItem(@Nullable RankingGeneralListViewModel rankItem);

    public abstract void setPosition(int position);

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRankListBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_rank_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the returned root view to a
        // container.
        return (FragmentRankListBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_rank_list, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentRankListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must come from fragment_rank_list; the result is cast to this type.
        return (FragmentRankListBinding) ViewDataBinding
            .bind(component, view, R.layout.fragment_rank_list);
    }
}
