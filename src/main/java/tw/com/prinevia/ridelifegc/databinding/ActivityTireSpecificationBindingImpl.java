/*
 * Binds the tire specification screen's layout and embeds an app_bar_content binding as the
 * toolbar. The layout has no data variables, so the dirty flags track only the included toolbar
 * (bit 0x1) and a full rebind (bit 0x2). The constructor maps the views and then calls
 * invalidateAll to schedule the first bind. executeBindings clears the flags and passes the bind
 * on to the toolbar, and hasPendingBindings and setLifecycleOwner also delegate to it.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

public class ActivityTireSpecificationBindingImpl extends ActivityTireSpecificationBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has seven slots: slot 0 is the root, slot 1 is the included toolbar,
        // and slots 2 to 6 are the views listed in the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Root slot 0 includes app_bar_content, and that layout's binding is stored in slot 1.
        sIncludes.setIncludes(
            0,
            new java.lang.String[] {"app_bar_content"},
            new int[] {1},
            new int[] {tw.com.prinevia.ridelifegc.R.layout.app_bar_content});
        // These views are located by resource id instead of by layout tag, and each id is paired
        // with its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.tire_spec_size, 2);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.tire_spec_perimeter, 3);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.tire_spec_wheel_diameter, 4);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.tire_spec_guideline2, 5);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.tire_spec_recyclerview, 6);
    }
    // bit flags of the bindings that still have to run
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTireSpecificationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTireSpecificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the toolbar binding, watched
        // through onFieldChange. Each view argument is cast from the slot that the id table
        // assigns to it.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the layout used for mapping, so the view is not mistaken for an
        // unbound layout later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 toolbar bit, because a full
                // pass covers it anyway.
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
        // Pending work inside the toolbar also counts, since only executeBindings here drives the
        // toolbar's bind.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout declares no variables, yet every id is reported as set and nothing is stored.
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
     * Only fieldId 0, meaning the included binding changed as a whole, marks bit 0x1 and asks for
     * a rebind; other field ids return false.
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
            // The flags are reset without being read because no expression here depends on them;
            // the only work left is the toolbar's own bind.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
}
