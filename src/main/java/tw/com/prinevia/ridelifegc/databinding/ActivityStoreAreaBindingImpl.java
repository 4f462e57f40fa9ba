/*
 * Binds the store-area screen: it maps the layout's views into fields and, on each rebind, sets a
 * text view and the storeList RecyclerView to opposite visibilities from the enabled flag.
 * setEnabled and invalidateAll set bits in pendingFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock, applies the visibilities only when
 * bit 2 or 4 is set, and then runs the included toolbar binding. The toolbar is observed as slot
 * 0, and its changes set only bit 1, which never affects visibility.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.widget.GCSearchBar;

public class ActivityStoreAreaBindingImpl extends ActivityStoreAreaBinding {

    // Included layouts for view included layout in this class
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    // Views with ids for this object class
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    // Root layout
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final AppCompatTextView mboundView2;

    // Bit flags of the bindings that still have to be executed
    private long pendingFlags = -1L;

    static {
        // Six slots hold the mapped views: root at 0, storeList at 1, the text view at 2, the
        // toolbar at 3, the search bar at 4 and view1 at 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 includes app_bar_content, and its child binding is stored at index 3 of the
        // bindings array.
        includedLayouts.setIncludes(0, new String[]{"app_bar_content"}, new int[]{3}, new int[]{R.layout.app_bar_content});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.store_area_search, 4);
        viewsWithIds.put(R.id.view1, 5);
    }

    /**
     * mapBindings walks the view tree under root into a six-element array, which the private
     * constructor casts into the typed fields.
     */
    public ActivityStoreAreaBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Get Binding View
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    // Set Variable of this class
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 121 is handled; any other id returns false so the caller can tell it
        // was not applied.
        if (121 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Set this class enabled
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // Bit 2 marks the enabled flag as dirty. The lock is the same one executeBindings uses
            // to read and clear the flags, so a change is never lost between the two.
            pendingFlags |= 2;
        }
        notifyPropertyChanged(121);
        // The views do not change here; the new value is applied when the requested
        // executeBindings pass runs.
        super.requestRebind();
    }

    // Returns whether any binding is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this layout.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Invalidate every view
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so it replaces the initial -1 with just bit 4. Bit 4 lies
            // inside mask 6, so the next pass reapplies both visibilities.
            pendingFlags = 4;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    // Private constructor for ActivityStoreAreaBindingImpl
    private ActivityStoreAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the number of observed local fields, which here is only the toolbar in
        // slot 0. The casts take the toolbar from index 3, storeList from 1, the search bar from 4
        // and view1 from 5.
        super(bindingComponent, root, 1,(AppBarContentBinding) bindings[3],(RecyclerView) bindings[1],(GCSearchBar) bindings[4],(View) bindings[5]);

        // Keep the root layout and the hint text, and clear the tags of the bound views
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tags on the mapped views once they are held in fields.
        this.rootLayout.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.storeList.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings sets the visibilities from the current enabled value,
        // even if setEnabled is never called.
        invalidateAll();
    }

    // Passes the lifecycle owner on to the included toolbar
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // Return if the field change property or not
    @Override
    protected boolean onFieldChange(int fileSet, Object objectData, int fieldId) {
        // Slot 0 is the included toolbar; any other slot reports no change.
        switch (fileSet) {
            case 0:
                return onChangeAppBarContent((AppBarContentBinding) objectData, fieldId);
            default:
                return false;
        }
    }

    // If the View content have changed by the property
    private boolean onChangeAppBarContent(AppBarContentBinding enabledState, int fileID) {
        // Only fieldId 0 marks bit 1 and returns true to request a rebind; every other field id is
        // ignored.
        if (fileID == 0) {
            synchronized (this) {
                pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }

    // Shows either the hint text or the store list
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        boolean enabled = ActivityStoreAreaBindingImpl.this.enabled;
        int mboundView2VISIBLEMboundView2INVISIBLE = 0;
        int storeListVISIBLEStoreListINVISIBLE = 0;
        // Mask 6 is bit 2 (setEnabled) or bit 4 (invalidateAll). A toolbar-only change (dirtyFlags
        // == 1) skips the visibility work.
        if ((dirtyFlags & 6) != 0) {
            if ((dirtyFlags & 6) != 0) {
                if (enabled) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
                if (enabled) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }

            // For example, enabled true gives the text view GONE and storeList VISIBLE, and false
            // gives the reverse. GONE also removes the view from layout.
            mboundView2VISIBLEMboundView2INVISIBLE = enabled ? View.GONE : View.VISIBLE;
            storeListVISIBLEStoreListINVISIBLE = enabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 6) != 0) {
            this.mboundView2.setVisibility(mboundView2VISIBLEMboundView2INVISIBLE);
            this.storeList.setVisibility(storeListVISIBLEStoreListINVISIBLE);
        }
        // The toolbar binding is executed on every pass, whatever the flags hold.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

}
