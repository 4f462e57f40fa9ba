/*
 * Concrete binding for activity_bind_mail that resolves the inflated views into the parent's
 * fields and drives the included app bar binding held in toolbarBinding. mapBindings fills a
 * five-slot array: slot 0 is the root ConstraintLayout, slot 1 the included app bar, and slots 2
 * to 4 the views with ids bind_mail_text, bind_mail_captcha and bind_mail_send_verification.
 * mDirtyFlags, guarded by synchronized(this), holds pending work. invalidateAll sets it to 0x2, a
 * change in toolbarBinding ORs in 0x1, and executeBindings resets it and then runs
 * toolbarBinding's pass.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class ActivityBindMailBindingImpl extends ActivityBindMailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root, one include and three views with ids; the include sits under the
        // root (index 0) and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"app_bar_content"}, new int[] {1},
                new int[] {R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bind_mail_text, 2);
        sViewsWithIds.put(R.id.bind_mail_captcha, 3);
        sViewsWithIds.put(R.id.bind_mail_send_verification, 4);
    }

    private long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    public ActivityBindMailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBindMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 3
        // (captcha), slot 4 (button), slot 2 (text), then slot 1 (include). Swapping 2 and 3 would
        // not fail, since both are GCEditText, but would silently exchange the two fields.
        super(bindingComponent, root, 1
            , (tw.com.prinevia.ridelifegc.widget.GCEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (tw.com.prinevia.ridelifegc.widget.GCEditText) bindings[2]
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[1]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which also reaches toolbarBinding through the cascade
        // in invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No layout variables exist, so nothing is stored, yet true is returned for every variable
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included app bar follows the same lifecycle as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; other field ids
            // are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Flags are reset first, so a change arriving during this call dirties the binding again;
        // executeBindingsOn then runs toolbarBinding's pending work inside this pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
