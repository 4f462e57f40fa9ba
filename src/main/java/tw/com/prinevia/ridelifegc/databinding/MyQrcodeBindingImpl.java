/*
 * Binds the QR-code screen: the static tables make mapBindings fill four slots (0 the constraint
 * root, 1 the included app bar binding, 2 the tab strip, 3 the view pager). The root is kept in a
 * private field here, while the others go to the superclass. One dirty-flag word drives rebinding:
 * an app bar change sets 0x1, invalidateAll sets 0x2, and executeBindings clears it and then runs
 * only the include's bindings.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tw.com.prinevia.ridelifegc.R;

public class MyQrcodeBindingImpl extends MyQrcodeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Four slots; app_bar_content is included under slot 0 and its binding fills slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(
                0
                , new String[] {"app_bar_content"}
                , new int[] {1}
                , new int[] {R.layout.app_bar_content});
        viewIdMap = new SparseIntArray();
        // The tabs and the pager are found by id and land in slots 2 and 3.
        viewIdMap.put(R.id.qrcode_tabs, 2);
        viewIdMap.put(R.id.qrcode_viewpager, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public MyQrcodeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same lifecycle owner, so its observers live as long as this
        // screen's.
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
            // Overwrites the all-ones initializer with 0x2, which is still nonzero, so the first
            // pass binds.
            dirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    private MyQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is tabs (slot 2), app bar (slot 1), pager (slot 3), not slot order.
        super(bindingComponent, root, 1
            , (TabLayout) bindings[2]
            , (AppBarContentBinding) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last because it dereferences includedLayout, which the superclass call has just
        // set.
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
                    // Example: 0x2 after construction becomes 0x3 here, and executeBindings resets
                    // it to 0.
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
        return true;
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
