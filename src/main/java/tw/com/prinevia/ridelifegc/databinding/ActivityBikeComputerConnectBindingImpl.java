/*
 * Binds the bike-computer connection screen: the root ConstraintLayout, a RecyclerView found by
 * its id and an included app bar layout. The constructor maps the three view slots, then calls
 * invalidateAll, which sets flag 0x2 and invalidates the included binding too. executeBindings
 * later clears the flags and rebinds the included layout. The layout has no variables of its own,
 * so the lifecycle owner and the pending-binding check are passed on to the included binding.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;

public class ActivityBikeComputerConnectBindingImpl extends ActivityBikeComputerConnectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // Slot 0, the root, includes app_bar_content, which lands in binding slot 1; the size 3
        // matches the three slots mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"app_bar_content"}
            , new int[] {1}
            , new int[] {R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id rather than by a layout tag and goes into slot 2, which
        // the constructor casts back out.
        sViewsWithIds.put(R.id.computers, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBikeComputerConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityBikeComputerConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the included app bar binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (AppBarContentBinding) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag mapBindings used is cleared, and setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.connectionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so a caller waiting for a clean state
        // also waits for the app bar.
        if (connectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        connectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are bound here; the value is ignored and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConnectionBinding((AppBarContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConnectionBinding(AppBarContentBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field id 0 means the included binding changed as a whole; flag 0x1 is set
                    // and true asks the base class for a rebind, while other field ids are
                    // ignored.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding is rebound on every pass, whatever flags were set; the local flags
        // are only cleared.
        executeBindingsOn(connectionBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): connectionBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
