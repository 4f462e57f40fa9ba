/*
 * Wires a layout with an icon and a plain view into the base binding and keeps a
 * RoutebookMakeViewModel reference without binding any expression to it. The base binding is told
 * to track one observable field, and onFieldChange routes local field 0 to onChangeViewModel,
 * which sets bit 0x1. executeBindings only clears the flags and updates no view. setViewModel
 * stores the reference without marking a bit or requesting a rebind.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.make.RoutebookMakeViewModel;

public class RoutebookAddMapHalfWayBindingImpl extends RoutebookAddMapHalfWayBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the icon and slot 2 the plain view; slot 0 is the root layout.
        sViewsWithIds.put(R.id.item_routebook_add_half_way_icon, 1);
        sViewsWithIds.put(R.id.view1, 2);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RoutebookAddMapHalfWayBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots are needed: the root, the icon and the plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RoutebookAddMapHalfWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, local id 0, which onFieldChange dispatches to
        // onChangeViewModel.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks invalidation, leaving 0x1 for changes reported by the view model.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other local id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RoutebookMakeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RoutebookMakeViewModel ViewModel, int fieldId) {
        // Only fieldId 0 counts as a change here; other field ids return false and leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable RoutebookMakeViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 110 is the only one accepted; any other id returns false.
        if (110 == variableId) {
            setViewModel((RoutebookMakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, so hasPendingBindings turns false until the
            // next dirty bit is set.
            mDirtyFlags = 0;
        }
    }
    // bit mask of the bindings that still have to be evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
