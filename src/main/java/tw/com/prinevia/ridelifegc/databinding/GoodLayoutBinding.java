/*
 * Binds a list screen made of a SwipeRefreshLayout, a RecyclerView, an empty-state text view and
 * an included app_bar_content toolbar. It has no data variables, so bit 0x1 records a toolbar
 * change and bit 0x2 a full rebind. The constructor maps the views and calls invalidateAll to
 * schedule a pass. Each pass only clears the flags and binds the toolbar, and pending-state and
 * lifecycle-owner calls are also passed on to the toolbar.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

public class GoodLayoutBinding extends GoodBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the included toolbar, and 2 to 4 are the views found by
        // id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0,
            new java.lang.String[] {"app_bar_content"},
            new int[] {1},
            new int[] {tw.com.prinevia.ridelifegc.R.layout.app_bar_content});
        // Maps the refresh layout, recycler and empty view ids to slots 2, 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.good_refresh, 2);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.good_recycler, 3);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.good_empty_view, 4);
    }
    // bit flags of the bindings that still have to run
    private long mDirtyFlags = -1L;

    public GoodLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar at index 0. Unlike the tire screen's binding, the
        // root ConstraintLayout from slot 0 is handed to the superclass, which is why rootLayout
        // is not declared in this class.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Removes the mapping tag from the inherited root view before the binding is attached to
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit alone, replacing any earlier toolbar bit.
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
        // A pending toolbar bind keeps this binding pending as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // There are no variables to accept, but the method still returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarContent((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) sets bit 0x1 and returns true; other field ids are
     * ignored.
     */
    private boolean onChangeAppBarContent(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding ToolbarId, int fieldId) {
        switch (fieldId) {
            // the whole object changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing without reading is enough because the toolbar bind below is the only work.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
}
