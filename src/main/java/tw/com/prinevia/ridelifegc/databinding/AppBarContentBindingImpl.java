/*
 * Holds the app bar and its toolbar for layouts that include app_bar_content. There is nothing to
 * bind, so the dirty bits only track whether a pass is pending.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * app_bar_content: an app bar holding the toolbar. No variables and no observed fields.
 */
public class AppBarContentBindingImpl extends AppBarContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 1 is the toolbar handed to the superclass. Slot 0, the AppBarLayout root, is found
        // by its tag.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AppBarContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AppBarContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.Toolbar) bindings[1]);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 only marks a pass as pending, which hasPendingBindings reports to the including
            // AppBarScreenBinding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This accepts every id and value without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is zeroing the flags, reached when the including screen runs
        // executeBindingsOn.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
