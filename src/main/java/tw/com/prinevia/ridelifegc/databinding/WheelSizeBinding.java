package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

/**
 * Has no bound variables. It only exposes the row's views, found by id, to its parent class.
 */
public class WheelSizeBinding extends ItemStandardSpecificationBinding  {

    @androidx.annotation.i0
    private static final ViewDataBinding.j_2 sIncludes = null;
    @androidx.annotation.i0
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 must stay below the size 6 passed in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.size, 1);
        sViewsWithIds.put(R.id.perimeter, 2);
        sViewsWithIds.put(R.id.wheel_diameter, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.guideline1, 5);
    }

    private long mDirtyFlags = -1L;
    
    @androidx.annotation.h0
    private final ConstraintLayout mboundView0;

    public WheelSizeBinding(@androidx.annotation.i0 androidx.databinding.l_2 bindingComponent, @androidx.annotation.h0 View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WheelSizeBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers. Each cast must
        // match the type stored at that slot.
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[4]
            , (Guideline) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        a(root);
        j();
    }

    /**
     * Reports true only until the first pass clears the 0x1 bit set by j(), because nothing here
     * raises a bit again.
     */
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
            mDirtyFlags = 0x1L;
        }
        k();
    }

    @Override
    public boolean a(int variableId, @androidx.annotation.i0 Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void a() {
        // nothing is bound, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
