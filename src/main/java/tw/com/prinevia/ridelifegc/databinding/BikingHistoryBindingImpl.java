/*
 * Binds the biking history screen: a coordinator root that includes the app bar content layout as
 * a child binding, plus a swipe-refresh layout and a recycler view. It declares no variables, so
 * its work is keeping the child toolbar binding in step. Invalidation, the lifecycle owner,
 * pending-binding checks and executeBindings are all passed on to the child. mDirtyFlags is read
 * and written under the instance lock, and executeBindings clears it before running the child's
 * bindings.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tw.com.prinevia.ridelifegc.BR;
import tw.com.prinevia.ridelifegc.R;

public class BikingHistoryBindingImpl extends BikingHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in the bindings array: the root at 0, the included app_bar_content binding at
        // 1 (included into the root, index 0), and the views with ids at 2 and 3. The private
        // constructor casts by these same indices, so the numbers must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"app_bar_content"},
            new int[] {1}, new int[] {R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.biking_history_refresh, 2);
        sViewsWithIds.put(R.id.biking_history_recycler, 3);
    }

    public BikingHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a four-entry array and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding holds its own lifecycle owner, so the owner is passed down as well
        // as set on this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    private BikingHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the toolbar binding, which is
        // why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[0]
            , (AppBarContentBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        // Clears the tag that mapBindings read to find the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs; this replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit is dropped; the child is
                // invalidated directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means dirty flags here or in the included toolbar binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRefreshChanged((AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshChanged(AppBarContentBinding ToolbarBinding, int fieldId) {
        // Only a whole-object change of the toolbar binding sets the bit and counts as handled;
        // single-property changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the child runs, so a toolbar change during the child's pass
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
