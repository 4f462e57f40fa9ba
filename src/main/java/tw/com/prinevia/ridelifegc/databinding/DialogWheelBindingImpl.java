/*
 * Binds a LinearLayout holding two GCNumberPicker views, found by id in slots 1 and 2, with no
 * variables and no observed fields. The dirty flag only records whether a pass is pending;
 * executeBindings clears it without touching any view, so the pickers are driven directly through
 * the superclass fields.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.widget.GCNumberPicker;

public class DialogWheelBindingImpl extends DialogWheelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two pickers are located by id rather than by tag; bindings[0] is the root layout.
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.child, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DialogWheelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting 0x1 keeps hasPendingBindings true until the next pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private DialogWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, which is why onFieldChange has no cases and returns false.
        super(bindingComponent, root, 0
            , (GCNumberPicker) bindings[2]
            , (GCNumberPicker) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flags under the same lock the other
            // methods use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
