/*
 * Holds view references for a specification row with a checkbox, a guideline and three text views,
 * and binds no data. The views are found by id through sViewsWithIds and handed to the base class.
 * setVariable stores nothing, and executeBindings only clears the pending flag that invalidateAll
 * sets.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class ItemStandardSpecificationBindingImpl extends ItemStandardSpecificationBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id to its slot in the bindings array: size 1, perimeter 2, wheel_diameter 3,
        // checkbox 4, guideline1 5, with the root at 0. The constructor casts each slot to the
        // type the base class expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.size, 1);
        sViewsWithIds.put(R.id.perimeter, 2);
        sViewsWithIds.put(R.id.wheel_diameter, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.guideline1, 5);
    }

    private long mDirtyFlags = -1L;
    
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    public ItemStandardSpecificationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemStandardSpecificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[4]
            , (Guideline) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x1 is the only flag used; it keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing the value; no field or view here depends on
        // it.
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound, only the pending flags are cleared
        synchronized(this) {
            // Clearing the flag is the whole pass; the views keep whatever content they were
            // inflated with.
            mDirtyFlags = 0;
        }
    }
}
