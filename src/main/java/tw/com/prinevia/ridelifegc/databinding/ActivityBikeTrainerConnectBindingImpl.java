/*
 * Binds the bike-trainer connect screen to a BikeTrainerConnectViewModel. The only value written
 * into this layout's views is the view model's scanningState LiveData. It is passed through
 * BindingAdapters.setGoneUnless to progressGroup, and the included app_bar_content layout
 * (toolbar) is rebound after it. Setters and LiveData callbacks only set bits in dirtyFlags and
 * ask for a rebind. executeBindings then takes and clears those bits and recomputes only what they
 * cover. The bits are 0x1 for scanningState changed, 0x2 for toolbar changed, 0x4 for view model
 * replaced and 0x8 for a full refresh.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.device.BikeTrainerConnectViewModel;

public class ActivityBikeTrainerConnectBindingImpl extends ActivityBikeTrainerConnectBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in the bindings array: 0 is the root, 1 is progressGroup, 2 is the included
        // toolbar, and 3 to 5 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The app_bar_content include sits inside the root view (slot 0) and fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_content"},
            new int[] {2},
            new int[] {R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.progress_description, 4);
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    private final Group progressGroup;
    /**
     * Handles local field 0, the scanningState LiveData; a change sets 0x1 so the next
     * executeBindings re-reads the value. Other field ids return false and are ignored.
     */
    private boolean onViewModelDataChange(LiveData<Boolean> ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 1, the included toolbar. Its bit 0x2 is outside the 0xd mask in
     * executeBindings, so it only keeps hasPendingBindings true until the next pass.
     */
    private boolean onIncludedBarChange(AppBarContentBinding includedBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public ActivityBikeTrainerConnectBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBikeTrainerConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[5]
            , (ProgressBar) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppBarContentBinding) bindings[2]
            );
        this.contentLayout = (ConstraintLayout) bindings[0];
        // Clears the view's tag once it has its slot in the bindings array.
        this.contentLayout.setTag(null);
        this.progressGroup = (Group) bindings[1];
        this.progressGroup.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: earlier bits are replaced by 0x8, which on its own
                // falls in the 0xd mask and recomputes everything this class binds.
                dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included toolbar has some.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stays true only for the viewModel id; any other id returns false so the caller knows the
        // variable was not taken.
        boolean variableSet = true;
        // 93 is the id of the viewModel variable
        if (93 == variableId) {
            setViewModel((BikeTrainerConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable BikeTrainerConnectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass fetch scanningState from the new model and move the LiveData
            // observation to it.
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also given to the toolbar, so LiveData in both bindings follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelDataChange((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onIncludedBarChange((AppBarContentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BikeTrainerConnectViewModel viewModel = this.viewModel;
        Boolean viewModelScanningStateGetValue = null;
        boolean viewModelScanningStateSafeUnbox = false;
        LiveData<Boolean> viewModelScanningState = null;

        // 0xd = 0x1 | 0x4 | 0x8, covering the LiveData, the view model and a full refresh. For
        // example, scanningState posts true, onViewModelDataChange sets 0x1, and 0x1 & 0xd is
        // nonzero, so the value is re-read and true reaches progressGroup.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanningState
                        viewModelScanningState = viewModel.getScanningState();
                    }
                    // Points observation slot 0 at the current LiveData; with no view model it is
                    // null and the previous LiveData stops being observed.
                    updateLiveDataRegistration(0, viewModelScanningState);


                    if (viewModelScanningState != null) {
                        // read viewModel.scanningState.getValue()
                        viewModelScanningStateGetValue = viewModelScanningState.getValue();
                    }
                    // a missing value counts as false
                    viewModelScanningStateSafeUnbox = ViewDataBinding.safeUnbox(viewModelScanningStateGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.progressGroup, viewModelScanningStateSafeUnbox);
        }
        // Runs the included toolbar's own pending bindings after this layout's views.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
