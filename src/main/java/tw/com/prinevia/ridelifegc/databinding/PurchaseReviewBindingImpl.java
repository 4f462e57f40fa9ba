/*
 * Maps the purchase review layout into the included app bar, a divider, a pager and tabs, and
 * evaluates no expressions of its own. Its one dirty field is set to 0x2 by invalidateAll and
 * zeroed by executeBindings, which then runs the included toolbar. Pending checks, invalidation
 * and the lifecycle owner are all forwarded to that toolbar.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeReviewViewModel;

/**
 * Binding of activity_purchase_review: the app bar, the review pages and their tabs; the pages are
 * filled by the activity, so the view model binds no view of its own here.
 */
public class PurchaseReviewBindingImpl extends PurchaseReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 the included app bar, 2 to 4 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 holds app_bar_content at slot 1.
        sIncludes.setIncludes(0, new String[]{"app_bar_content"}, new int[]{1}, new int[]{R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long dirtyFlags = -1;

    public PurchaseReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root, the app bar and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PurchaseReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider in slot 2 is passed before the app bar in slot 1, because the arguments
        // follow the superclass parameter order.
        super(bindingComponent, root, 1, (View) bindings[2], (AppBarContentBinding) bindings[1],
                (ViewPager) bindings[3], (TabLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id reports false, so the view model can only be set through setViewModel.
        return false;
    }

    @Override
    public void setViewModel(@Nullable BikeReviewViewModel viewModel) {
        // No bit is set and no rebind requested, because executeBindings never reads the model.
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs on every pass, so toolbar changes bind even though this binding tracks none.
        executeBindingsOn(toolbar);
    }
}
