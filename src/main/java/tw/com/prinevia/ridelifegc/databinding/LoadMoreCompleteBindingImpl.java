/*
 * Keeps one text view's visibility in step with the complete boolean. setComplete stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings later takes and clears the flags
 * under the lock and maps the value held at that moment to VISIBLE or GONE. Several calls before a
 * pass therefore yield one update that uses the last value.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows its one text view only while complete is true.
 */
public class LoadMoreCompleteBindingImpl extends LoadMoreCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView visibleView;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     * hasPendingBindings reports true while any bit is set.
     */
    private long mDirtyFlags = -1;
    
    public LoadMoreCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, root and the text view. There are no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadMoreCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visibleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.visibleView.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the visibility is applied even if setComplete is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits are 0x1 complete and 0x2 full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the flags untouched.
        if (102 == variableId) {
            // Casting null to primitive boolean throws NullPointerException on unboxing.
            setComplete((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplete(boolean Complete) {
        // The field is written outside the lock. executeBindings reads it only when the pass runs.
        this.complete = Complete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 102 is the same id that setVariable accepts.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the check and the visibility use the same value.
        boolean complete = this.complete;
        // Stays 0 (VISIBLE) when neither bit is set. It is then not applied, because the same mask
        // guards setVisibility.
        int viewCompleteViewVISIBLEViewGONE = 0;

        // 0x3 covers a change to complete and a full rebind. Either one recomputes the visibility.
        if((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(complete) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read complete ? View.VISIBLE : View.GONE
                viewCompleteViewVISIBLEViewGONE = complete ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE drops the view from layout until complete turns true.
            this.visibleView.setVisibility(viewCompleteViewVISIBLEViewGONE);
        }
    }
}
