/*
 * Binds the activity_routebook_service layout: an AppBarLayout holding a Toolbar and a TabLayout,
 * plus a ViewPager. No data variables or included bindings are declared. Callers inflate or bind
 * through the static overloads, and those without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which inflate or bind this one layout.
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

public abstract class RoutebookServiceBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The snake_case parameters map to camelCase fields, for example app_bar to appBar and
     * tab_layout to tabLayout. The toolbar is a plain Toolbar view, not an included binding, so no
     * setContainedBinding call is needed.
     */
    protected RoutebookServiceBinding(Object bindingComponent, View root, int localFieldCount,
                                      AppBarLayout app_bar, ViewPager view_pager,
                                      Toolbar toolbar, TabLayout tab_layout) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = app_bar;
        this.viewPager = view_pager;
        this.toolbar = toolbar;
        this.tabLayout = tab_layout;
    }

    @NonNull
    public static RoutebookServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RoutebookServiceBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_routebook_service.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoutebookServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_routebook_service; attachToRoot decides whether the tree is
        // added to the given parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_routebook_service, root, attachToRoot, component);
    }

    @NonNull
    public static RoutebookServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoutebookServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root with no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_routebook_service, null, false, component);
    }

    @Deprecated
    public static RoutebookServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout.
        return (RoutebookServiceBinding) bind(component, view, R.layout.activity_routebook_service);
    }
}
