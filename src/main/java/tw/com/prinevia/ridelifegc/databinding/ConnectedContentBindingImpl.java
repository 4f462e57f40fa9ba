/*
 * Binds one bike-computer record row. The record's date and name tail are formatted into the first
 * text view, its file size goes into the second, and its status goes into the third through a
 * status binding adapter. The record and device view model setters store the value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes a copy of those bits, clears them,
 * and updates only the views whose masks match. Clicking the root layout runs handleClick, which
 * passes the current record to the view model's selectRecord.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.device.BikeComputerRecord;
import tw.com.prinevia.ridelifegc.model.device.RecordStatus;
import tw.com.prinevia.ridelifegc.ui.device.BikeComputerConnectedViewModel;

public class ConnectedContentBindingImpl extends ConnectedContentBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    // 0x1 record, 0x2 view model, 0x4 click listener
    private long mDirtyFlags = -1L;

    /**
     * Collects the layout's four bound views (slots 0 to 3, with no included layouts and no
     * id-mapped views) into an array and passes it to the private constructor.
     */
    public ConnectedContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent root, @NonNull View in) {
        this(root, in, mapBindings(root, in, 4, sIncludes, sViewsWithIds));
    }

    private ConnectedContentBindingImpl(androidx.databinding.DataBindingComponent root, View in, Object[] objects) {
        // The 0 tells the base class that this layout observes no fields, which is why
        // onFieldChange always returns false.
        super(root, in, 0

        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        // Each view's tag is cleared once the view has been captured from the array, so it no
        // longer carries the layout's binding marker.
        this.mboundView0.setTag(null);

        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) objects[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) objects[3];
        this.mboundView3.setTag(null);

        setRootTag(in);

        // The root layout is served by one ClickBinder with source id 1, and handleClick ignores
        // the id because there is only this listener.
        mCallback = new ClickBinder(this, 1);

        // This runs last so that mCallback and all views exist before the first binding pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the click-listener bit 0x4 is set here. executeBindings treats 0x4 as part of
            // mask 0x5, so this bit alone also refreshes all three texts and installs the
            // listener.
            mDirtyFlags = 4L;
        }

        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 91 goes to setRecord and 93 goes to setDeviceViewModel, and any other id is
        // refused by returning false. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (91 == variableId) {
            setRecord((BikeComputerRecord) variable);
        } else if (93 == variableId) {
            setDeviceViewModel((BikeComputerConnectedViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setRecord(@Nullable BikeComputerRecord record) {
        this.record = record;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(91);

        // No view changes here; the views are updated only when executeBindings later reads the
        // stored record.
        super.requestRebind();
    }

    @Override
    public void setDeviceViewModel(@Nullable BikeComputerConnectedViewModel deviceViewModel) {
        this.deviceViewModel = deviceViewModel;

        synchronized (this) {
            // Bit 0x2 is not part of any mask in executeBindings, so a new view model changes no
            // view; it is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(93);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count was 0 in the constructor), so there is
        // no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and then zeroed under the lock. A setter that runs during this pass
        // therefore sets bits in the fresh mDirtyFlags and gets its own later pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BikeComputerRecord record = this.record;
        java.lang.String recordFileSize = null;
        java.lang.String recordDate = null;
        RecordStatus recordStatusValue = null;
        java.lang.String recordNameTail = null;

        // Mask 0x5 means a record change (0x1) or a full invalidation (0x4). With a null record
        // all four values stay null, and the format call still runs with a null date and name
        // tail.
        if (((dirtyFlags & 0x5L) != 0)) {


            if (record != null) {
                // read record.nameTail
                recordNameTail = record.getNameTail();
                // read record.date
                recordDate = record.getDate();
                // read record.status
                recordStatusValue = record.getStatus();
                // read record.fileSize
                recordFileSize = record.getFileSize();


            }


            // read String.format(@string/connected_record_name, record.date, record.nameTail)
            recordNameTail = java.lang.String.format(this.mboundView1.getResources().getString(R.string.connected_record_name), recordDate, recordNameTail);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on invalidation because mCallback is final and never
            // changes.
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordNameTail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordFileSize);
            tw.com.prinevia.ridelifegc.ui.device.RecordStatusBindingAdapters.bindDeviceStatus(this.mboundView3, recordStatusValue);
        }
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Reads record and deviceViewModel at click time, so values set after the last binding pass
     * are used. With no view model the click does nothing, but a null record is still passed to
     * selectRecord.
     */
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // record
        BikeComputerRecord record = this.record;
        // deviceViewModel != null
        boolean deviceViewModelJavaLangObjectNull = false;
        // deviceViewModel
        BikeComputerConnectedViewModel deviceViewModel = this.deviceViewModel;
        // deviceViewModel != null
        deviceViewModelJavaLangObjectNull = (deviceViewModel) != (null);

        if (deviceViewModelJavaLangObjectNull) {
            deviceViewModel.selectRecord(record);
        }
    }
}
