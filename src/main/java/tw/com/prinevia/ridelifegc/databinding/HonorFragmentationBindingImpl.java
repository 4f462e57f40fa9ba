/*
 * Binds a layout holding a single RecyclerView inside a ConstraintLayout and declares no
 * variables, so it only locates its views and tracks a one-bit dirty flag. The recycler view is
 * found through its id in sViewsWithIds and passed to the superclass; executeBindings just clears
 * the flag.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;

public class HonorFragmentationBindingImpl extends HonorFragmentationBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Puts the recycler view at slot 1; with the root at slot 0 this fills the two slots requested
     * from mapBindings.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.honor_fragmentation_recyclerview, 1);
    }

    @androidx.annotation.NonNull

    private final ConstraintLayout rootLayout;


    private long mDirtyFlags = -1L;

    public HonorFragmentationBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only clears the flag that hasPendingBindings
        // reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private HonorFragmentationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches the binding to its root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
/* flag mapping
    flag 0 (0x1L): null
flag mapping end*/
