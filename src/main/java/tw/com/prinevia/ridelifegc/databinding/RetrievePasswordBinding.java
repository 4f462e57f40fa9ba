/*
 * Binds the retrieve-password layout, which has no variables and no observed data. It finds the
 * account, captcha and password fields and the send button by id and passes them to the
 * superclass, while keeping the root RelativeLayout itself. The dirty bit only tracks whether a
 * pass is pending; no pass writes to any view.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class RetrievePasswordBinding extends FragmentRetrievePasswordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are filled by view id; slot 0 holds the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.retrieve_password_account, 1);
        sViewsWithIds.put(R.id.retrieve_password_captcha, 2);
        sViewsWithIds.put(R.id.retrieve_password_password, 3);
        sViewsWithIds.put(R.id.retrieve_password_send, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // General
    private long mDirtyFlags = -1L;

    public RetrievePasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RetrievePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, as nothing is ever registered for change callbacks.
        super(bindingComponent, root, 0
            , (tw.com.prinevia.ridelifegc.widget.GCEditText) bindings[1]
            , (tw.com.prinevia.ridelifegc.widget.GCEditText) bindings[2]
            , (tw.com.prinevia.ridelifegc.widget.GCEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty specific methods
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; it keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
