/*
 * Binds a screen whose root ConstraintLayout holds an included app bar layout, a
 * SwipeRefreshLayout, a RecyclerView and a text view, placing each into a fixed slot array and
 * passing them to the superclass. It declares no bound variables of its own. Its dirty-flag state
 * only tracks the included toolbar binding and full invalidation. Each rebind pass clears the
 * flags and then runs the toolbar's pending bindings through executeBindingsOn.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRoutebookLikeBindingImpl extends ActivityRoutebookLikeBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 is the included app_bar_content layout placed
        // under the root, and 2 to 4 are the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_content"},
            new int[] {1},
            new int[] {tw.com.prinevia.ridelifegc.R.layout.app_bar_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.routebook_like_refresh, 2);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.routebook_like_recycler, 3);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.routebook_like_empty_view, 4);
    }

    public ActivityRoutebookLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of five views or child
        // bindings, indexed by the slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRoutebookLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only id 0, the toolbar, is handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags, including the all-ones start value, with the
                // invalidate bit alone. The toolbar is invalidated separately because its flags
                // live in its own binding.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding Toolbar, int fieldId) {
        if (fieldId == tw.com.prinevia.ridelifegc.BR._all) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
