/*
 * Binds the ride-setting screen, keeping two switches in step with a BikingRecordViewModel beside
 * an included app bar toolbar. switchFirst is two-way: its checked state comes from
 * getEnabledAutoPause, and user toggles return through switchListener to setEnabledAutoPause.
 * switchSecond shows the value of getBikingRecordLive, which is observed as local field 1, and
 * user toggles go through checkedChangeListener to accept and updateBikingRecord. pendingFlags
 * bits are 1 for a toolbar change, 2 for a LiveData change, 4 for setViewModel and 8 for
 * invalidateAll.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.CheckedChangeBinder;
import tw.com.prinevia.ridelifegc.ui.setting.BikingRecordViewModel;

public class MyRideSettingBindingImpl extends MyRideSettingBinding implements CheckedChangeBinder.CheckedChangeCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    // Writes the checked state of switchFirst back to the view model
    private InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the state the user just set on the switch.
            boolean checked = MyRideSettingBindingImpl.this.switchFirst.isChecked();
            BikingRecordViewModel viewModel = MyRideSettingBindingImpl.this.viewModel;
            // With no view model bound, the toggle is not stored anywhere.
            if (viewModel != null) {
                viewModel.setEnabledAutoPause(checked);
            }
        }
    };

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    // Forwards changes of switchSecond to accept()
    @androidx.annotation.Nullable
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;

    // Bit flags of the bindings that still have to be executed
    private long pendingFlags = -1L;

    static {
        // Four slots: root at 0, the switches at 1 and 2, and the app_bar_content include from
        // slot 0 at index 3. No view is looked up by id, so viewsWithIds is null.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"app_bar_content"}, new int[]{3}, new int[]{R.layout.app_bar_content});
        viewsWithIds = null;
    }

    public MyRideSettingBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a four-element array for the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    // Set Variable of this class
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 93 is handled; other ids return false.
        if (93 == variableId) {
            setViewModel((BikingRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Return if the binding has pending binding or not
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Invalidate all the ViewDataBinding of this class
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with bit 8. Bit 8 falls inside masks 14, 12 and 8, so the
            // next pass rereads both values and attaches the listeners.
            pendingFlags = 8;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    // Constructor for MyRideSettingBindingImpl
    private MyRideSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the toolbar and 1 is the LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 2,(AppBarContentBinding) bindings[3],(Switch) bindings[1],(Switch) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Set Tag for the view of switchFirst and switchSecond
        this.switchFirst.setTag(null);
        this.switchSecond.setTag(null);
        setRootTag(root);
        // Wraps this object as the checked-change callback with id 1; accept ignores that id.
        this.checkedChangeListener = new CheckedChangeBinder(this, 1);
        // The listeners are attached only on a pass with bit 8, so this call is what attaches
        // them.
        invalidateAll();
    }

    // Set the viewModel for this class
    @Override
    public void setViewModel(@androidx.annotation.Nullable BikingRecordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Update Data
            pendingFlags |= 4;
        }
        // The switches are updated only when the requested rebind runs executeBindings.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    // Set a lifecycle owner for this class
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // Return if the field change marks the binding dirty
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar and slot 1 the bikingRecord LiveData; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0: {
                // True when appBarContent changes
                return onChangeAppBarContent((AppBarContentBinding) object, fieldId);
            }
            case 1: {
                // True when viewModel Data live change
                return onChangeViewModelData((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    // True when appBarContent changes
    private boolean onChangeAppBarContent(AppBarContentBinding appBarContent, int fieldId) {
        // Only fieldId 0 sets bit 1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                // Update new field AppBarContent
                pendingFlags |= 1;
            }
            return true;
        }
        return false;
    }

    // True when viewModel Data live change
    private boolean onChangeViewModelData(LiveData<Boolean> viewModelData, int fieldId) {
        // Only fieldId 0 sets bit 2, so a new LiveData value updates switchSecond on the next
        // pass.
        if (fieldId == 0) {
            synchronized (this) {
                // Update new field ViewModelData
                pendingFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelBikingRecordGetValueViewModelBikingRecordBoolean0 = false;
        boolean viewModelShouldPauseOnPause = false;
        boolean viewModelBikingRecordGetValueViewModelBikingRecordBoolean = false;
        LiveData<Boolean> viewModelBikingRecordLive = null;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        BikingRecordViewModel viewModel = this.viewModel;
        // Mask 14 is bit 2, 4 or 8; a toolbar-only change (dirtyFlags == 1) skips all switch work.
        if ((dirtyFlags & 14) != 0) {


            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    // read viewModel.getBikingRecordLive()
                    viewModelBikingRecordLive = viewModel.getBikingRecordLive();
                }

                // Moves observation of slot 1 to the current LiveData, or drops it when that is
                // null, so a replaced view model's old LiveData stops triggering rebinds. LiveData
                // is observed through the lifecycle owner, so changes arrive only after
                // setLifecycleOwner.
                updateLiveDataRegistration(1,viewModelBikingRecordLive);
                // safeUnbox turns a null LiveData or a null value into false.
                viewModelBikingRecordGetValueViewModelBikingRecordBoolean = safeUnbox(viewModelBikingRecordLive != null ? viewModelBikingRecordLive.getValue() : null);
            }


            if ((dirtyFlags & 14) != 0) {

                // read viewModelBikingRecordGetValueViewModelBikingRecordBoolean
                viewModelBikingRecordGetValueViewModelBikingRecordBoolean0 = viewModelBikingRecordGetValueViewModelBikingRecordBoolean;
                // Mask 12 is bits 4 and 8, so the auto-pause value is reread only on setViewModel
                // or invalidateAll, not on a LiveData change.
                if ((dirtyFlags & 12) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabledAutoPause()
                        viewModelShouldPauseOnPause = viewModel.getEnabledAutoPause();
                    }
                }
            }
        }
        // For example, a LiveData change alone (dirtyFlags == 2) updates switchSecond but leaves
        // switchFirst untouched.
        if ((dirtyFlags & 12) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchFirst, viewModelShouldPauseOnPause);
        }
        if ((dirtyFlags & 8) != 0) {
            // switchFirst gets no checked listener, only switchListener as its change notifier.
            // switchSecond gets checkedChangeListener and no inverse listener, so its toggles
            // reach the view model only through accept.
            CompoundButtonBindingAdapter.setListeners(this.switchFirst, (null), this.switchListener);
            CompoundButtonBindingAdapter.setListeners(this.switchSecond, (this.checkedChangeListener), (null));
        }
        if ((dirtyFlags & 14) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchSecond, viewModelBikingRecordGetValueViewModelBikingRecordBoolean0);
        }
        //process toolbar
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    // Called when switchSecond is toggled
    @Override
    public final void accept(int i, CompoundButton button, boolean enabled) {
        // The view model is read at toggle time, so a toggle made while none is bound is dropped.
        BikingRecordViewModel callbackBindingViewModel = this.viewModel;
        if (callbackBindingViewModel != null) {
            callbackBindingViewModel.updateBikingRecord(enabled);
        }
    }
}
