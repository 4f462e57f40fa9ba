/*
 * Binds the activity_rank layout, keeping its AppBarLayout, Toolbar, TabLayout and ViewPager as
 * final fields. It declares no bindable data, so it serves only as typed access to those views
 * after inflation. Callers get it from the static inflate overloads, which build the tree from
 * R.layout.activity_rank, or from bind on an existing root. Overloads without a component argument
 * pass DataBindingUtil's default.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import tw.com.prinevia.ridelifegc.R;

public abstract class RankBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The pager and the tabs are separate fields, and nothing in this class connects them. A
     * caller that wants the tabs to follow the pages has to link the two itself.
     */
    @NonNull
    public final TabLayout tabLayout;

    protected RankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ViewPager viewPager
        , Toolbar toolbar
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static RankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RankBinding bind(@NonNull View view) {
        return bindWith (view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RankBinding)inflateInternal(
            inflater,
            R.layout.activity_rank,
            root,
            attachToRoot,
            bindingComponent
        );
    }

    @NonNull
    public static RankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attaching, so the root comes back detached and without
     * parent layout parameters applied.
     */
    @Deprecated
    @NonNull
    public static RankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (RankBinding)inflateInternal(
            inflater,
            R.layout.activity_rank,
            null,
            false,
            bindingComponent
        );
    }

    @Deprecated
    public static RankBinding bindWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (RankBinding)bind(
            bindingComponent,
            view,
            R.layout.activity_rank
        );
    }
}
