/*
 * Binds the home screen layout, which has no variables or expressions. The constructor pulls the
 * view pager, tab bar, blur image and crash button out of the view tree into the base class
 * fields. After that, the dirty flag only records whether the single empty binding pass is still
 * pending.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tw.com.prinevia.ridelifegc.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    // views to include in the binding.
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Slots 1 to 4 of the mapped array receive the views found by these ids; slot 0 is the root
     * layout.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.home_view_pager, 1);
        viewsWithIds.put(R.id.home_tab, 2);
        viewsWithIds.put(R.id.home_blur, 3);
        viewsWithIds.put(R.id.home_crash, 4);
    }

    private long dirtyFlags = -1;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots, matching the indices read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable slots, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3],
                (AppCompatButton) bindings[4], (TabLayout) bindings[2], (ViewPager) bindings[1]);
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a binding pass only clears the flag under the
        // lock.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
