/*
 * Binds the activity_biking_history layout: a CoordinatorLayout, the included app bar binding, a
 * RecyclerView and the SwipeRefreshLayout that wraps it. Callers inflate or bind through the
 * static overloads, and those without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads. Those overloads inflate or bind the one layout
 * resource and cast the result to this type.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tw.com.prinevia.ridelifegc.R;

public abstract class BikingHistoryBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppBarContentBinding toolbarBinding;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The appBar parameter is stored as toolbarBinding, so subclasses must pass views in this
     * order: coordinator, app bar binding, list, refresh layout.
     */
    protected BikingHistoryBinding(Object bindingComponent, View root, int localFieldCount
            , CoordinatorLayout coordinatorLayout, AppBarContentBinding appBar
            , RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.toolbarBinding = appBar;
        // Links the toolbar binding to this binding's rebind cycle; it runs after toolbarBinding
        // is assigned, since it reads that field.
        setContainedBinding(this.toolbarBinding);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static BikingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BikingHistoryBinding bind(@NonNull View view) {
        // Use this when the view tree already exists, for example after setContentView on this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BikingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_biking_history, root, attachToRoot, component);
    }

    @NonNull
    public static BikingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BikingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached root with no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_biking_history, null, false, component);
    }

    @Deprecated
    public static BikingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view whose layout is activity_biking_history.
        return (BikingHistoryBinding) bind(component, view, R.layout.activity_biking_history);
    }
}
