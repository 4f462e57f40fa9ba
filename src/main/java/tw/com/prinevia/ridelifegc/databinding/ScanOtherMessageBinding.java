package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import tw.com.prinevia.ridelifegc.R;

/**
 * A layout with no bound variables. The message text view in slot 1 is reached through the
 * superclass.
 */
public class ScanOtherMessageBinding extends ScanOtherTextBinding  {

    @androidx.annotation.i0
    private static final ViewDataBinding.j_2 sIncludes = null;

    @androidx.annotation.i0
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scan_other_message, 1);
    }

    @androidx.annotation.h0

    private final ConstraintLayout rootLayout;


    private long mDirtyFlags = -1L;

    public ScanOtherMessageBinding(@androidx.annotation.i0 l_2 bindingComponent, @androidx.annotation.h0 View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Nothing is bound, so a pass only clears the dirty bits.
     */
    @Override
    protected void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            // Only one bit exists, the full-rebind bit.
            mDirtyFlags = 1;
        }
        k();
    }

    private ScanOtherMessageBinding(l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        j();
    }

    /**
     * Stores nothing, yet returns true for every variable id.
     */
    @Override
    public boolean a(int variableId, @androidx.annotation.i0 Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
/* flag mapping
    flag 0 (0x1L): null
flag mapping end*/
