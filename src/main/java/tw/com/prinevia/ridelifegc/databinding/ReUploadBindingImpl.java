/*
 * Binds a layout whose root ConstraintLayout holds an included app bar binding and a RecyclerView.
 * The root is kept in a private field rather than passed to the parent. Dirty state lives in
 * mPendingFlags, which invalidateAll, onFieldChange and executeBindings all read or write under a
 * lock on this object. Binding work consists only of flushing the included app bar, because the
 * layout declares no variables.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;

public class ReUploadBindingImpl extends ReUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes app_bar_content, and its binding is placed at slot 1 of the
        // mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"app_bar_content"}, new int[]{1}, new int[]{R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        // The recycler is looked up by its id into slot 2. The size of 3 passed to mapBindings
        // must match these slots.
        sViewsWithIds.put(R.id.re_upload_recycler, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ReUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for the included app bar. The root at slot 0 is not
        // passed up and is kept below instead.
        super(bindingComponent, root, 1
            , (AppBarContentBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears any tag on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 2 sets flag 1 (0x2), the invalidate-all bit, and leaves the app bar
                // bit clear.
                mPendingFlags = 2;
        }
        // Invalidating the included binding makes its views rebind in the same pass.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mPendingFlags != 0) {
                return true;
            }
        }
        // Work pending in the included app bar keeps this binding reported as pending.
        if (includedLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so any observers it holds follow the
        // same lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarContent((AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarContent(AppBarContentBinding AppBarContent, int fieldId) {
        // Only field id 0, a change to the whole included binding, sets flag 0 (0x1) and asks for
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mPendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the included binding executes, so changes made
            // meanwhile raise new bits.
            mPendingFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mPendingFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): appBarContent
        flag 1 (0x2L): null
    flag mapping end*/
}
