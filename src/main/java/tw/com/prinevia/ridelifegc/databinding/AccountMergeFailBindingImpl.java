/*
 * Binds a layout with a ConstraintLayout root and four views found by id (two text views and two
 * buttons), and hands those views to the parent binding class. The layout declares no variables or
 * expressions, so the dirty flags only record whether a first pass is still pending, and
 * executeBindings just clears them.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class AccountMergeFailBindingImpl extends AccountMergeFailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array that mapBindings fills. Slot 0 holds
        // the root, so the ids take slots 1 to 4 and the array size passed below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_merge_fail_description_title, 1);
        sViewsWithIds.put(R.id.account_merge_fail_description, 2);
        sViewsWithIds.put(R.id.account_merge_fail_skip, 3);
        sViewsWithIds.put(R.id.account_merge_fail_customer_service, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starting at -1 makes hasPendingBindings report true before anything runs. The constructor's
     * invalidateAll then narrows it to 0x1, the only bit this class sets.
     */
    private long mDirtyFlags = -1L;

    public AccountMergeFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountMergeFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatButton) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping and before setRootTag ties the view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
