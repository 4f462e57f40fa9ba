/*
 * Binds the routebook service layout: a CoordinatorLayout root holding an AppBarLayout, a Toolbar,
 * a TabLayout and a ViewPager, each found by id through the static table. It has no includes,
 * variables or observed fields. Its only state is one dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import tw.com.prinevia.ridelifegc.R;

public class RoutebookServiceBindingImpl extends RoutebookServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings has nothing to inflate separately.
        sIncludes = null;
        // Indices 1 to 4 are the views handed to the superclass; index 0 is the root, so
        // mapBindings below is given 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.routebook_appbar, 1);
        sViewsWithIds.put(R.id.routebook_service_toolbar, 2);
        sViewsWithIds.put(R.id.routebook_service_up_tab_layout, 3);
        sViewsWithIds.put(R.id.routebook_service_page, 4);
    }

    /**
     * Starts with all bits set. The constructor's call to invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout rootLayout;

    public RoutebookServiceBindingImpl(@Nullable DataBindingComponent DataBindingComponent, @NonNull View root) {
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RoutebookServiceBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(DataBindingComponent, root, 0, (AppBarLayout) bindings[1]
                , (ViewPager) bindings[4]
                , (Toolbar) bindings[2]
                , (TabLayout) bindings[3]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag counts, since it has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole binding pass, because no view property is bound from
            // data.
            mDirtyFlags = 0;
        }
    }
}
