/*
 * Binds a goal screen that shows a title string and an integer progress in three text views,
 * alongside two included layouts (an app bar and a goal honor section) held as child bindings.
 * Setters store the value, set a dirty bit and request a rebind. executeBindings later takes and
 * clears those bits under the lock, writes only the views whose bits are set, and then runs both
 * child bindings. Bits 0x1 and 0x2 follow the two includes, 0x4 progress, 0x8 title and 0x10 a
 * full rebind.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.goal.GoalHelper;

public class ActivityGoalBindingImpl extends ActivityGoalBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the root at slot 0 includes app_bar_content at slot 5, and slot 1
        // includes goal_honor at slot 6, so those two entries come back as child bindings rather
        // than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_content"},
            new int[] {5},
            new int[] {R.layout.app_bar_content});
        sIncludes.setIncludes(1, 
            new String[] {"goal_honor"},
            new int[] {6},
            new int[] {R.layout.goal_honor});
        sViewsWithIds = new SparseIntArray();
        // The settings button has an id but no binding expression, so it is looked up by id into
        // slot 7.
        sViewsWithIds.put(R.id.goal_goal_setting, 7);
    }
    // dirty bits of the views and variables that still need binding
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;

    public ActivityGoalBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated root and fills an eight-entry array indexed by the slots
        // declared in the static block; the private constructor then casts each entry to its
        // field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching localFieldId 0 (toolbarBinding)
        // and 1 (contentBinding) in onFieldChange.
        super(bindingComponent, root, 2
            , (CoordinatorLayout) bindings[1]
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[5]
            , (AppCompatImageButton) bindings[7]
            , (tw.com.prinevia.ridelifegc.databinding.GoalHonorBinding) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, and setRootTag ties the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing drops any other pending bits, which is harmless
                // because 0x10 lies in both the 0x14 and 0x18 masks of executeBindings and so
                // refreshes title and progress anyway.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own dirty state apart from this binding's bits, so they are
        // invalidated separately.
        toolbarBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or either include has work of its own; the
            // lock is released before the children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts variable ids 25 and 48 and returns false for any other id, so the caller learns
        // the layout has no such variable.
        if (25 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (48 == variableId) {
            // The value is unboxed, so a null Integer for id 48 throws here.
            setProgress(((java.lang.Integer) variable).intValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told about the change, and requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes so their bindings observe on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // For either include, fieldId 0 sets its bit (0x1 or 0x2) and returns true to ask
                // for a rebind; any other field id is ignored.
                return onChangeToolbarBinding((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
            case 1 :
                return onChangeContentBinding((tw.com.prinevia.ridelifegc.databinding.GoalHonorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentBinding(tw.com.prinevia.ridelifegc.databinding.GoalHonorBinding ContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing mDirtyFlags in one locked step means a setter called while binding
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progress = mProgress;
        java.lang.String progressText = null;
        java.lang.String title = mTitle;
        // Example: setProgress(75) sets 0x4, so 0x14 & 0x4 is non-zero and valueView gets "75",
        // while 0x18 & 0x4 is zero and the title views are left alone; after invalidateAll (0x10)
        // both masks match.
        long progressFlags = 0x14L & dirtyFlags;

        if (progressFlags != 0) {
            progressText = java.lang.String.valueOf(progress);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The title and subtitle views are both filled by GoalHelper from the same title
            // string, which may be null.
            GoalHelper.setGoalTitle(this.titleView, title);
            GoalHelper.setGoalUnit(this.subtitleView, title);
        }
        if (progressFlags != 0) {
            TextViewBindingAdapter.setText(this.valueView, progressText);
        }
        // The child bindings run after this binding's own views are written.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }

}
