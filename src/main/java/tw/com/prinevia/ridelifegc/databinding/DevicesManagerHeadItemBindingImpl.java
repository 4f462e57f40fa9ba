/*
 * Fills a device-list header row from a DeviceHeader and routes taps on its icon to the presenter.
 * The setters store a variable, OR its bit into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and touches only the views whose mask they hit.
 * handleClick reads the presenter and device fields at tap time rather than copying them into the
 * views.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DevicesManagerHeadItemBindingImpl extends DevicesManagerHeadItemBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * A single ClickBinder with callback id 1 calls back into handleClick, so the listener is
     * never replaced when the presenter or device changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DevicesManagerHeadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root FrameLayout, 1 the icon and 2 the title, matching the
        // casts in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DevicesManagerHeadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.icon.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        // Only the full-rebind bit 0x4 is set, so the first executeBindings installs both the
        // click listener and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 presenter, 0x2 device and 0x4 full rebind; assigning instead of
                // OR-ing replaces the all-ones starting value.
                mDirtyFlags = 0x4L;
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
        if (93 == variableId) {
            setPresenter((tw.com.prinevia.ridelifegc.ui.device.DevicesViewModel) variable);
        }
        else if (68 == variableId) {
            setDevice((tw.com.prinevia.ridelifegc.model.device.DeviceHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tw.com.prinevia.ridelifegc.ui.device.DevicesViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable tw.com.prinevia.ridelifegc.model.device.DeviceHeader Device) {
        this.device = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        tw.com.prinevia.ridelifegc.ui.device.DeviceScanViewModel presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;
        tw.com.prinevia.ridelifegc.model.device.DeviceHeader device = this.device;

        // A null presenter makes the tap do nothing; the device is passed on even when it is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.startScanForDevice(device);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        tw.com.prinevia.ridelifegc.model.device.DeviceHeader device = this.device;
        java.lang.String deviceTitleText = null;

        // Mask 0x6 means device changed or full rebind. A presenter-only change (0x1) updates no
        // view, because the presenter is read only in handleClick. Example: setDevice sets 0x2;
        // 0x2 & 0x6 is nonzero, so the title is refreshed, while 0x2 & 0x4 is zero, so the
        // listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            // With no device, deviceTitleText stays null and the title gets null text.
            if (device != null) {

                deviceTitleText = device.getTitle();
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.icon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, deviceTitleText);
        }
    }
    // all bits set until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
