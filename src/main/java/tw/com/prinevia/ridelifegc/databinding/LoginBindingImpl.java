/*
 * Binds the login screen, whose only bound part is an included app-bar layout exposed as toolbar;
 * the other views are located by id. The parent forwards invalidation, pending-binding checks, the
 * lifecycle owner and each binding pass to the included binding. That binding is registered as
 * local field 0, so its changes set bit 0x1 and request a rebind.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LoginBindingImpl extends LoginBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 10 slots of the bindings array; the include belongs to the root at index 0
        // and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0, new String[] {"app_bar_content"},
            new int[] {1},
            new int[] {tw.com.prinevia.ridelifegc.R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.login_id, 2);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.login_pwd, 3);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.login_captcha_layout, 4);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.login_captcha_image, 5);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.login_captcha_image_button, 6);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.login_captcha_edit_text, 7);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.login_get_pwd, 8);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.login_btn, 9);
    }

    public LoginBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field, the included binding; the root RelativeLayout in slot 0 is passed as
        // container.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (AppBarContentBinding) bindings[1]
            , (AppCompatButton) bindings[9]
            , (tw.com.prinevia.ridelifegc.widget.GCEditText) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageButton) bindings[6]
            , (RelativeLayout) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (tw.com.prinevia.ridelifegc.widget.GCEditText) bindings[2]
            , (tw.com.prinevia.ridelifegc.widget.GCEditText) bindings[3]
            );
        // container is the root view, so its binding tag is cleared here as well.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit; bit 0x1 belongs to the included binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too so its own views rebind in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if the included binding has work, even when this binding's
        // flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe any LiveData it binds.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        switch (fieldId) {
            // 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true requests a pass, and that pass runs executeBindingsOn(toolbar).
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, after this binding's flags
        // are cleared.
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
