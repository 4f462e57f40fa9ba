/*
 * Holds references to eight views of a layout that binds no variables: the root plus seven views
 * located by id, including a title, three plain views, a tab layout and a view pager. These
 * references are handed to the base class. The single dirty bit is set by invalidateAll and
 * cleared by the next executeBindings, which updates no view.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class GoalHonorBindingImpl extends GoalHonorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings fills, with slot 0 reserved for
        // the root. The superclass constructor below receives the slots in its own parameter order
        // (0, 5, 7, 2, 3, 4, 1, 6).
        sViewsWithIds.put(R.id.goal_honor_title, 1);
        sViewsWithIds.put(R.id.goal_honor_tab_dash1, 2);
        sViewsWithIds.put(R.id.goal_honor_tab_dash2, 3);
        sViewsWithIds.put(R.id.goal_honor_tab_dash3, 4);
        sViewsWithIds.put(R.id.goal_honor_badge_tab, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.goal_honor_pager, 7);
    }

    private long mDirtyFlags = -1L;

    public GoalHonorBindingImpl(@Nullable androidx.databinding.DataBindingComponent root, @NonNull View in) {
        // 8 is the total number of slots: the root plus the seven id-mapped views.
        this(root, in, mapBindings(root, in, 8, sIncludes, sViewsWithIds));
    }

    private GoalHonorBindingImpl(androidx.databinding.DataBindingComponent root, View in, Object[] objects) {
        super(root, in, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) objects[0], (com.google.android.material.tabs.TabLayout) objects[5], (androidx.viewpager.widget.ViewPager) objects[7], (android.view.View) objects[2], (android.view.View) objects[3], (android.view.View) objects[4], (androidx.appcompat.widget.AppCompatTextView) objects[1], (android.view.View) objects[6]);

        this.rootLayout.setTag(null);

        setRootTag(in);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is only one bit, so hasPendingBindings reports true from construction until
            // the first executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted, yet stores nothing, because this binding has no
        // variable to receive it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because the views were captured by mapBindings and get no
            // per-pass updates.
            mDirtyFlags = 0;
        }
    }
}
