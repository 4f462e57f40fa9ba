/*
 * Binds an activity layout whose root RelativeLayout holds an included app bar layout and a
 * FrameLayout, and declares no variables of its own. The included binding is exposed as toolbar.
 * This binding forwards the lifecycle owner, pending-work checks and full invalidation to toolbar.
 * Each executeBindings pass clears this binding's own dirty bits and then runs toolbar's bindings.
 * mDirtyFlags is shared by these methods and guarded by synchronizing on this.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tw.com.prinevia.ridelifegc.R;

public class AddFriendListBinding extends AddFriendListActivityBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as all ones so the first check reports pending work; bit 0x1 marks a change in the
     * included binding and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, includes app_bar_content, and its binding lands at index 1 of the
        // bindings array.
        sIncludes.setIncludes(0, new String[] {"app_bar_content"},
                        new int[] {1},
                        new int[] {R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        // The frame layout has an id but no expressions, and it lands at index 2.
        sViewsWithIds.put(R.id.add_friend_list_frame_layout, 2);
    }
    
    public AddFriendListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and fills a 3-slot array (0 root, 1 include, 2 frame layout),
        // which the private constructor casts in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything lifecycle-aware bound inside it follows
        // this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, so a caller waiting for this binding also
        // waits for the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full invalidation supersedes any single change
            // bit.
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    private AddFriendListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; here that is only the include, at local id
        // 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included AppBarContent binding.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarContent((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBarContent(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding AppBarContent, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions here, so the flags are only cleared, and the include's
            // bindings run right after.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId , @androidx.annotation.Nullable Object variable) {
        // This layout has no variables, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }
}
