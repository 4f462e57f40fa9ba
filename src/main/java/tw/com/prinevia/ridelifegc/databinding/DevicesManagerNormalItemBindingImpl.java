/*
 * Binds one device row: a checkbox showing whether the device is selected, a text with the device
 * name, and click and long-click handling on the row root. Setting the device or the handler marks
 * dirty bits and requests a rebind. executeBindings then reads only what the set bits need,
 * registers an observer on the device's ObservableBoolean so later selection changes come back
 * through onFieldChange, and writes the views. Clicks read the handler and device at the moment
 * they happen, so they see the latest values without a rebind.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DevicesManagerNormalItemBindingImpl extends DevicesManagerNormalItemBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback, tw.com.prinevia.ridelifegc.listener.LongClickBinder.LongClickCallback {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is found by id only; slots 1 and 2, the name text and the checkbox, are located
        // from layout tags, which are cleared in the constructor.
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.view, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener;
    @Nullable
    private final android.view.View.OnLongClickListener mLongClickListener;

    public DevicesManagerNormalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DevicesManagerNormalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.root.setTag(null);
        this.checkBox.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        mLongClickListener = new tw.com.prinevia.ridelifegc.listener.LongClickBinder(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 93 and 35 route to the two setters; any other id leaves nothing set and returns
        // false.
        if (93 == variableId) {
            setDeviceHandler((tw.com.prinevia.ridelifegc.ui.device.DevicesViewModel) variable);
        }
        else if (35 == variableId) {
            setDevice((tw.com.prinevia.ridelifegc.model.device.Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceHandler(@Nullable tw.com.prinevia.ridelifegc.ui.device.DevicesViewModel DeviceHandler) {
        this.mDeviceHandler = DeviceHandler;
        synchronized(this) {
            // No view depends on this bit in executeBindings, since the handler is only read when
            // a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setDevice(@Nullable tw.com.prinevia.ridelifegc.model.device.Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xc and 0xd, so a new device rereads both its name and its
            // selected flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceSelected(androidx.databinding.ObservableBoolean DeviceSelected, int fieldId) {
        if (fieldId == tw.com.prinevia.ridelifegc.BR._all) {
            synchronized(this) {
                    // Only a BR._all notification marks the selection bit; any other fieldId is
                    // ignored and false is returned.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tw.com.prinevia.ridelifegc.model.device.Device device = mDevice;
        boolean deviceSelectedGet = false;
        java.lang.String deviceName = null;
        androidx.databinding.ObservableBoolean deviceSelected = null;

        // 0xd is selection, device and invalidate-all; 0xc drops the selection bit. Example: a
        // selection toggle alone sets 0x1, so 0x1 & 0xc is 0 and the name is not reread, while the
        // checkbox is.
        if ((dirtyFlags & 0xdL) != 0) {


                    if ((dirtyFlags & 0xcL) != 0) {

                            if (device != null) {
                                // read device.name
                                deviceName = device.getName();
                            }
                    }
                    if ((dirtyFlags & 0xdL) != 0) {

                            if (device != null) {
                                // read device.selected
                                deviceSelected = device.getObservableSelected();
                            }
                            // Moves observer slot 0 onto the current ObservableBoolean, or drops
                            // it when the device or its flag is null, so onFieldChange keeps
                            // tracking the device now bound.
                            updateRegistration(0, deviceSelected);


                            // With no device or no observable the value stays false, so the
                            // checkbox is set unchecked.
                            if (deviceSelected != null) {
                                // read device.selected.get()
                                deviceSelectedGet = deviceSelected.get();
                            }
                    }
        }
        // The listeners are final and never change, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.root.setOnClickListener(mClickListener);
            this.root.setOnLongClickListener(mLongClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, deviceSelectedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, deviceName);
        }
    }

    @Override
    public final void handleClick(int handlerId, android.view.View view) {
        tw.com.prinevia.ridelifegc.ui.device.DevicesViewModel deviceHandler = mDeviceHandler;
        tw.com.prinevia.ridelifegc.model.device.Device device = mDevice;

        boolean hasDeviceHandler = false;



        hasDeviceHandler = (deviceHandler) != (null);
        if (hasDeviceHandler) {




            // Nothing happens when no handler is set; otherwise the device current at click time,
            // possibly null, is passed on.
            deviceHandler.selectDevice(device);
        }
    }
    @Override
    public final boolean handleLongClick(int handlerId, android.view.View view) {
        tw.com.prinevia.ridelifegc.ui.device.DevicesViewModel deviceHandler = mDeviceHandler;
        tw.com.prinevia.ridelifegc.model.device.Device device = mDevice;

        boolean hasDeviceHandler = false;



        boolean handled = false;

        hasDeviceHandler = (deviceHandler) != (null);
        if (hasDeviceHandler) {




            // Returns false when no handler is set, otherwise whatever showDevice reports.
            handled = deviceHandler.showDevice(device);
        }
        return handled;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device.selected
        flag 1 (0x2L): deviceHandler
        flag 2 (0x4L): device
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
