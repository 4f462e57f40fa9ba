/*
 * Binds a bike trainer row. The trainer's name goes to nameText, its connected state goes to
 * setGoneUnless, and statusText shows the connected string, or "" when the trainer is not
 * connected. A click on the root hands the trainer to the view model's onTrainerSelected. Setters
 * set bit 0x1 for the trainer or 0x2 for the view model and request a rebind, and invalidateAll
 * sets 0x4. executeBindings clears the flags under the lock and writes views only when 0x1 or 0x4
 * is set.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.device.BikeTrainer;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.device.BikeTrainerConnectViewModel;

public class ItemBikeTrainerConnectBindingImpl extends ItemBikeTrainerConnectBinding implements ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no id-only views; all three views are found by tag and fill slots 0 to 2 of
        // the bindings array.
        sViewsWithIds = null;
    }

    /**
     * Every bit starts set until invalidateAll in the constructor replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback3;

    public ItemBikeTrainerConnectBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBikeTrainerConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        // Sets 0x4 so the first pass writes both texts and attaches the click listener.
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 27 or 93 returns false.
        if (27 == variableId) {
            setTrainerDevice((BikeTrainer) variable);
        }
        else if (93 == variableId) {
            setConnectViewModel((BikeTrainerConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrainerDevice(@androidx.annotation.Nullable BikeTrainer Device) {
        this.trainerDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setConnectViewModel(@androidx.annotation.Nullable BikeTrainerConnectViewModel Presenter) {
        this.connectViewModel = Presenter;
        synchronized(this) {
            // Bit 0x2 falls outside the 0x5 and 0x4 masks, so a new view model triggers a pass
            // that writes nothing; the model is read only when the click fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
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
        BikeTrainer device = this.trainerDevice;
        boolean deviceConnected = false;
        String deviceName = null;
        String statusText = null;
    
        // With no trainer, the name stays null and connected stays false, so nameText gets null,
        // statusText gets "" and setGoneUnless gets false.
        if ((dirtyFlags & 0x5L) != 0) {
        
                if (device != null) {
                    // read device.getName()
                    deviceName = device.getName();

                    // read device.getConnected()
                    deviceConnected = device.getConnected();
                }


            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x10 and 0x8 only record which branch was taken; nothing tests them
                // afterward.
                if(deviceConnected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

        // read (device.connected) ? @string/bike_trainer_connected : ""
        statusText = deviceConnected ? this.statusText.getResources().getString(R.string.bike_trainer_connected) : "";
        
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, deviceName);
            // setGoneUnless receives the connected flag before the text is set.
            BindingAdapters.setGoneUnless(this.statusText, deviceConnected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind because mCallback3 never changes.
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // device
        BikeTrainer device = this.trainerDevice;
        // presenter
        BikeTrainerConnectViewModel presenter = this.connectViewModel;

        // presenter != null
        boolean presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            // The trainer passed on may be null if none was set; without a view model the click is
            // ignored.
            presenter.onTrainerSelected(device);
        }
    }
}
