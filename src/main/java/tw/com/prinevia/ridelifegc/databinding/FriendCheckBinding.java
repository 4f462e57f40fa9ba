/*
 * Concrete binding for the friend check layout: it maps the inflated tree into a three-slot array
 * and hands the included app bar binding and the recycler view to the ActivityFriendCheckBinding
 * constructor. Pending work is tracked in the dirtyFlags bit mask, where a change reported by the
 * included binding sets 0x1 and invalidateAll sets 0x2. executeBindings clears the mask and runs
 * the included binding's pending work. toolbarInclude gets the same lifecycle owner, invalidation
 * and execution calls as this binding, and the methods touch the mask only under this object's
 * lock.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class FriendCheckBinding extends ActivityFriendCheckBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includeBindings;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, includes app_bar_content, and that layout's binding is stored in slot
        // 1 of the mapped array.
        includeBindings.setIncludes(0, new String[]{"app_bar_content"},
                new int[]{1}, new int[]{R.layout.app_bar_content});
        viewIdMap = new SparseIntArray();
        // The recycler view is found by its id and stored in slot 2, which the private constructor
        // then casts.
        viewIdMap.put(R.id.friend_check_recycler, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;
    // dirty flag
    private  long dirtyFlags = -1;

    public FriendCheckBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeBindings, viewIdMap));

    }
    
    private FriendCheckBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included app bar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );

        rootView = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        rootView.setTag(null);
        setRootTag(root);
        // Setting the whole-binding flag here makes the first executeBindings also drive the
        // included binding.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this mask is 0.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces every bit already set, including the -1 the field starts with.
            dirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarContent((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarContent(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding AppBarContent, int fieldId) {
        // Only fieldId 0 sets the app bar bit; any other id leaves the mask unchanged and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work at once; this binding sets nothing on its own
        // views.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarInclude);

    }
    /* flag mapping
        flag 0 (0x1L): AppBarContent
        flag 1 (0x2L): null
    flag mapping end*/
}
