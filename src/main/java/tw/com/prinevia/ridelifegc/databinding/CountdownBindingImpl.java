/*
 * Holds the views of a countdown layout that has no bound variables and no expressions. The public
 * constructor maps the root into a four-slot array, and the private one passes slots 1–3 to the
 * superclass, keeps slot 0 as the root container and then invalidates. Binding therefore amounts
 * to setting and clearing one dirty bit.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import tw.com.prinevia.ridelifegc.R;

public class CountdownBindingImpl extends CountdownBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final PercentRelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Three views are found by id into slots 1–3. Slot 0 is the root, which is why mapBindings
        // below is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countdown_layout, 1);
        sViewsWithIds.put(R.id.countdown_1, 2);
        sViewsWithIds.put(R.id.countdown_2, 3);
    }
    /**
     * Starts with every bit set. The private constructor's invalidateAll narrows it to 0x1 before
     * any binding runs.
     */
    private long mDirtyFlags = -1;

    public CountdownBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        // no bound expressions; only clear the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private CountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) boundViews[2]
            , (AppCompatTextView) boundViews[3]
            , (PercentRelativeLayout) boundViews[1]
            );
        this.mboundView0 = (PercentRelativeLayout) boundViews[0];
        // The root's tag is cleared after mapBindings has used it, and setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
