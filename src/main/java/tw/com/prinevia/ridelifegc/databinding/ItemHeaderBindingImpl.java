/*
 * Binds a static header row made of a top divider, a header text view and a bottom divider; the
 * layout has no variables or observed fields, so the binding maps the views once and only keeps a
 * dirty flag that executeBindings clears.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

@SuppressWarnings("unchecked")
public class ItemHeaderBindingImpl extends ItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The three ids place views found by id into slots 1 to 3, which the private constructor
        // hands to the superclass in the order slot 3, 2, 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.bottom_divider, 3);
    }

    // views
            @NonNull
                    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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

    /**
     * Any non-zero value works: it keeps hasPendingBindings true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange returns false for every
        // input.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so the first binding pass runs and clears the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions, so only the flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
