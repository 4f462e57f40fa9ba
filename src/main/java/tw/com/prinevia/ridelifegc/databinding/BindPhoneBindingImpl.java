/*
 * Binds a phone-binding screen layout that has no binding variables. It maps a phone number field,
 * a captcha field, a send-verification button and the included app bar. Its only observed state is
 * the toolbar binding, so each rebind clears dirtyFlags and forwards to the toolbar.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the toolbar.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.widget.GCEditText;

public class BindPhoneBindingImpl extends BindPhoneBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots: the root in 0, the app bar include in 1 and the three ID'd views
        // in 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"app_bar_content"}, new int[]{1}, new int[]{R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bind_phone_number, 2);
        sViewsWithIds.put(R.id.bind_phone_captcha, 3);
        sViewsWithIds.put(R.id.bind_phone_send_verification, 4);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout root;
    // dirty flag
    private long dirtyFlags = -1;

    public BindPhoneBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar binding, which onFieldChange handles as slot 0; each cast
        // takes the view from the slot that sViewsWithIds or sIncludes assigned to it.
        super(bindingComponent, root, 1
            , (GCEditText) bindings[3]
            , (GCEditText) bindings[2]
            , (AppCompatButton) bindings[4]
            , (AppBarContentBinding) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // invalidate target to be scheduled for rebind if it's currently in a bound state.
        invalidateAll();
    }

    /**
     * Invalidates the layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No code here tests individual bits, so any nonzero value just marks a rebind as
            // pending.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * @return {@code true} if the layout has any pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every variableId and stores nothing; the passed value is dropped.
        return true;
    }

    /**
     * Set the lifecycleOwner of your bind, if it holds LiveData, which can observe LiveData changes.
     *
     * @param lifecycleOwner The LifecycleOwner to use
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // A toolbar change sets 0x1, so hasPendingBindings reports true until the next pass clears
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are bound directly here, so the flags are only cleared before the toolbar's
            // bindings run.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
