/*
 * Gives typed access to the activity_offline_map layout. It holds the app bar, coordinator, view
 * pager, tab layout and toolbar as final fields. It has no bindable values or setters, so it
 * serves as view lookup only. The factory overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding with R.layout.activity_offline_map and cast the result.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import tw.com.prinevia.ridelifegc.R;

public abstract class OfflineMapBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppBarLayout appBar;

    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinatorLayout;

    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    @androidx.annotation.NonNull
    public final TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    /**
     * All five views must already be resolved when this runs. The fields are final and are
     * assigned only here, after the base constructor has returned.
     */
    protected OfflineMapBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
          CoordinatorLayout coordinatorLayout, ViewPager viewPager, TabLayout tabLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    /**
     * If attachToRoot is true, the new view is added to root. If it is false, root only supplies
     * layout parameters.
     */
    @androidx.annotation.NonNull
    public static OfflineMapBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OfflineMapBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root-aware inflate ends here. A null component means no custom component is handed to
     * the base class.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static OfflineMapBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return (OfflineMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_map, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static OfflineMapBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Used by the one-argument inflate. The view has no parent and is never attached.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static OfflineMapBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (OfflineMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_map, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_offline_map rather than inflating it
     * again.
     */
    @Deprecated
    public static OfflineMapBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        return (OfflineMapBinding)ViewDataBinding.bind(component, view, R.layout.activity_offline_map);
    }
}
