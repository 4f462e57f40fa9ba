/*
 * Binds a DeviceHeader and a device-connect view model to a header row with a title and a tappable
 * image. The two setters store their value, set bit 0x1 or 0x2 and request a rebind.
 * executeBindings copies the header's title into mboundView1 and, on a full refresh, attaches the
 * click listener to mboundView2. A tap lands in handleClick, which passes the current DeviceHeader
 * to startScanForDevice when a view model is set.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.device.DeviceHeader;
import tw.com.prinevia.ridelifegc.ui.device.BikeComputerConnectViewModel;
import tw.com.prinevia.ridelifegc.ui.device.DeviceScanViewModel;

public class ItemBikeComputerConnectHeaderBindingImpl extends ItemBikeComputerConnectHeaderBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds only the views that carry binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemBikeComputerConnectHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // 3 slots: the root, the title text and the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBikeComputerConnectHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the superclass and no fields are observed. The three views are
        // kept as fields of this class instead.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickBinder(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 marks a new device header, 0x2 a new view model and 0x4 a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setDeviceInfo(@Nullable DeviceHeader deviceInfo) {
        this.deviceInfo = deviceInfo;
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(94);
            super.requestRebind();
    }
    @Override
    public void setDeviceConnectViewModel(@Nullable BikeComputerConnectViewModel deviceConnectViewModel) {
        this.deviceConnectViewModel = deviceConnectViewModel;
            synchronized(this) {
                    // Bit 0x2 passes neither mask in executeBindings, because no view shows
                    // view-model data. The new value is read when the image is tapped.
                    mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(93);
            super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 94 selects deviceInfo and 93 the view model. Any other id returns false.
        if (94 == variableId) {
            setDeviceInfo((DeviceHeader) variable);
        }
        else if (93 == variableId) {
            setDeviceConnectViewModel((BikeComputerConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceHeader deviceInfo = this.deviceInfo;
        String deviceInfoTitleText = null;

        // A null header leaves the title null, so the text view receives null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (deviceInfo != null) {
                    // read deviceInfo.title
                    deviceInfoTitleText = deviceInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, deviceInfoTitleText);
        }
        // Only a full refresh attaches the listener, because the callback never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
                // deviceInfo
        DeviceHeader deviceInfo = this.deviceInfo;
                // deviceConnectViewModel
        DeviceScanViewModel deviceConnectViewModel = this.deviceConnectViewModel;
                // deviceConnectViewModel != null
        boolean deviceConnectViewModelJavaLangObjectNull = (deviceConnectViewModel) != null;


        // The header may still be null here and is passed on unchanged. The call is skipped only
        // when no view model is set.
        if (deviceConnectViewModelJavaLangObjectNull) {




            deviceConnectViewModel.startScanForDevice(deviceInfo);
        }
    }
}
