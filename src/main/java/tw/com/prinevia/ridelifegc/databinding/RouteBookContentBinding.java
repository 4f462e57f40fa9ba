/*
 * Holds typed references to the views of the activity_routebook_content layout, two included
 * bindings, and one bindable variable holding the online content view model. The static factories
 * either use the default binding component or take one explicitly. In both cases they pass that
 * single layout id to ViewDataBinding. The constructor's parameters come in a different order from
 * the field declarations, so callers must follow the signature rather than the field list.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel;

public abstract class RouteBookContentBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppBarLayout appBar;
    @androidx.annotation.NonNull
    public final ConstraintLayout container;
    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinator;
    @androidx.annotation.NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @androidx.annotation.NonNull
    public final Guideline endGuide;
    @androidx.annotation.NonNull
    public final MapView mapView;

    @androidx.annotation.NonNull
    public final RecyclerView routeList;
    @androidx.annotation.NonNull
    public final Guideline startGuide;
    @androidx.annotation.NonNull
    public final Toolbar toolbar;
    /**
     * This field and includedHeader hold included bindings. Both are linked to this binding with
     * setContainedBinding in the constructor.
     */
    @androidx.annotation.NonNull
    public final NewsCommentBinding includedAppBar;
    @androidx.annotation.NonNull
    public final RoutebookContentMapBinding includedHeader;

    /**
     * This is the backing field for getViewModel. It is protected so a subclass's setViewModel can
     * write it.
     */
    @androidx.databinding.Bindable
    protected RoutebookOnlineContentViewModel routeContent;

    /**
     * The views are expected in this order: included app bar, app bar, list, collapsing toolbar,
     * map, included header, container, start guide, end guide, coordinator, toolbar. guideline and
     * guideline2 share a type, so swapping them still compiles but exchanges startGuide and
     * endGuide.
     */
    protected RouteBookContentBinding(Object obj, View view, int i2, NewsCommentBinding NewsCommentBinding, AppBarLayout appBarLayout, RecyclerView recyclerView, CollapsingToolbarLayout collapsingToolbarLayout, MapView mapView2, RoutebookContentMapBinding RoutebookContentMapBinding, ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2, CoordinatorLayout coordinatorLayout, Toolbar toolbar2) {
        super(obj, view, i2);
        this.includedAppBar = NewsCommentBinding;
        // This routes the included app bar's rebind requests through this binding.
        setContainedBinding(this.includedAppBar);
        this.appBar = appBarLayout;
        this.routeList = recyclerView;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.mapView = mapView2;
        this.includedHeader = RoutebookContentMapBinding;
        // This links the included header the same way as the app bar.
        setContainedBinding(this.includedHeader);
        this.container = constraintLayout;
        this.startGuide = guideline;
        this.endGuide = guideline2;
        this.coordinator = coordinatorLayout;
        this.toolbar = toolbar2;
    }

    @androidx.annotation.Nullable
    public RoutebookOnlineContentViewModel getViewModel() {
        // Null until setViewModel is called.
        return this.routeContent;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable RoutebookOnlineContentViewModel RoutebookOnlineContentViewModel);

    @androidx.annotation.NonNull
    public static RouteBookContentBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup supplies layout params and, when z is true, receives the inflated root. The
        // default component is used.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static RouteBookContentBinding bind(@androidx.annotation.NonNull View view) {
        // This binds an existing activity_routebook_content hierarchy instead of inflating a new
        // one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RouteBookContentBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        // Every inflate path ends here with the fixed layout id, which is what makes the cast
        // hold.
        return (RouteBookContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_routebook_content, viewGroup, z, obj);
    }

    @androidx.annotation.NonNull
    public static RouteBookContentBinding inflateDefault(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // There is no parent and the view is not attached, so the caller adds the root view
        // itself.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RouteBookContentBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        return (RouteBookContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_routebook_content, null, false, obj);
    }

    @Deprecated
    public static RouteBookContentBinding bindView(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // This is the binding path for views that were already inflated. The layout id selects
        // this binding class.
        return (RouteBookContentBinding) ViewDataBinding.bind(obj, view, R.layout.activity_routebook_content);
    }
}
