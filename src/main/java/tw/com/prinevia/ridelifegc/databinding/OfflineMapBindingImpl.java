/*
 * Binds the offline map screen layout, where an app bar, toolbar, tab strip and pager sit inside a
 * coordinator layout, with no variables or expressions. The constructor maps those views into the
 * base class fields. After that, the only state is a one-bit dirty flag that executeBindings
 * clears.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import tw.com.prinevia.ridelifegc.R;

public class OfflineMapBindingImpl extends OfflineMapBinding {

    // views to include in the binding.
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.appbar, 1);
        // The toolbar id is read from the R class of the com.zaldemex.giant package rather than
        // the app's own R, so the toolbar lookup depends on that package's id.
        viewsWithIds.put(com.zaldemex.giant.R.id.toolbar, 2);
        viewsWithIds.put(R.id.offline_tabs, 3);
        viewsWithIds.put(R.id.offline_pager, 4);
    }

    private long dirtyFlags = -1;

    public OfflineMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the coordinator root at 0 and the four ids above at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private OfflineMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, since nothing here is observed.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0],
                (ViewPager) bindings[4], (TabLayout) bindings[3], (Toolbar) bindings[2]);
        coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because executeBindings has nothing to apply and only clears
                // it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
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
