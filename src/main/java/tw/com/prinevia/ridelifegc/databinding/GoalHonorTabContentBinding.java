/*
 * Binds the goal_honor_tab_content layout, which pairs a RecyclerView with a ProgressBar named
 * honorRefresh. No bindable variables are declared, so the class only carries these two view
 * references. The static bindLayout and inflateLayout overloads inflate or bind the layout and
 * cast the result. Forms without a component argument pass DataBindingUtil's default component on.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;

public abstract class GoalHonorTabContentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ProgressBar honorRefresh;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * The parameters are recyclerView then honorRefresh, the reverse of the field order. The types
     * differ, so a swapped call fails to compile rather than miswiring.
     */
    protected GoalHonorTabContentBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView, ProgressBar honorRefresh) {
        // The superclass constructor must run before the two final fields are assigned.
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.honorRefresh = honorRefresh;
    }

    public static GoalHonorTabContentBinding bindLayout(@androidx.annotation.NonNull View view) {
        // Uses the default component, null if none was registered.
        return bindLayout(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoalHonorTabContentBinding bindLayout(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Narrows the library's binding for this layout id to this type.
        return (GoalHonorTabContentBinding) ViewDataBinding.bind(obj, view, R.layout.goal_honor_tab_content);
    }

    @androidx.annotation.NonNull
    public static GoalHonorTabContentBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Goes through the (LayoutInflater, Object) overload, so inflation has no parent.
        return inflateLayout(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GoalHonorTabContentBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        // When attachToParent is true the root is added to viewGroup; when false viewGroup only
        // supplies layout parameters.
        return (GoalHonorTabContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.goal_honor_tab_content, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GoalHonorTabContentBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // The null parent leaves the root detached, with no container layout parameters.
        return (GoalHonorTabContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.goal_honor_tab_content, null, false, obj);
    }

    @androidx.annotation.NonNull
    public static GoalHonorTabContentBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards parent and flag, adding the default component.
        return inflateLayout(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
