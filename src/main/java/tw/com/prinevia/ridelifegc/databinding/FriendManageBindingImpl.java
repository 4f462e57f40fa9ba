/*
 * Binds the friend-management screen: the static tables make mapBindings fill five slots (0 the
 * root constraint layout, 1 the included app bar binding, 2 view2, 3 the search bar, 4 the
 * container frame). The private constructor passes these to the superclass in its own argument
 * order. One dirty-flag word drives rebinding: an app bar change sets 0x1, invalidateAll sets 0x2,
 * and executeBindings clears it and runs only the include's bindings.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.widget.GCSearchBar;

public class FriendManageBindingImpl extends FriendManageBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Five slots; the app_bar_content include sits under slot 0 and its binding fills slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(
                0
                , new String[] {"app_bar_content"}
                , new int[] {1}
                , new int[] {R.layout.app_bar_content});
        viewIdMap = new SparseIntArray();
        // Resolved by id rather than by binding tag: view2, the search bar and the container take
        // slots 2, 3 and 4.
        viewIdMap.put(R.id.view2, 2);
        viewIdMap.put(R.id.friend_manage_search, 3);
        viewIdMap.put(R.id.friend_manager_container, 4);
    }

    public FriendManageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding's flags or the include's are set; the include is asked
        // outside the lock.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: this overwrites the all-ones initializer, which ran
            // before the constructor body, and 0x2 stays nonzero so the first pass still binds.
            dirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    private FriendManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order: slot 0, 1, 3, 4, then slot 2.
        // Changing the slot tables therefore means changing these indexes too.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (AppBarContentBinding) bindings[1]
            , (GCSearchBar) bindings[3]
            , (FrameLayout) bindings[4]
            , (View) bindings[2]
            );
        // rootLayout is the superclass field filled from slot 0; its tag is cleared after
        // mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged((AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAppBarChanged(AppBarContentBinding object, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags are 0x2 after construction, become 0x3 on an app bar change,
                    // and executeBindings resets them to 0.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // With no declared variables, any id is accepted and nothing is stored.
        return true;
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
