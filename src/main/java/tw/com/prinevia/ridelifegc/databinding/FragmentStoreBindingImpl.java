/*
 * Binds a store layout holding a ListItemHeaderView and a store-name text view, with no variables
 * and no computed values, so a rebind only clears the dirty flag.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.widget.ListItemHeaderView;

public class FragmentStoreBindingImpl extends FragmentStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 and 2 are found by these ids and slot 0 is the root, giving the 3 slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.store_name, 2);
    }

    public FragmentStoreBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, even though no variable is stored.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private FragmentStoreBindingImpl(DataBindingComponent component, View root,
            Object[] bindings) {
        // The 0 is the count of observed fields, so onFieldChange has nothing to dispatch.
        super(component, root, 0,
                (ListItemHeaderView) bindings[1],
                (AppCompatTextView) bindings[2]);
        mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once the root has been mapped.
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is all a rebind does.
            mDirtyFlags = 0x0L;
        }
    }
}
