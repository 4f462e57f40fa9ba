/*
 * Shows live ride figures on a pause screen by observing a LiveData of DisplayData taken from the
 * view model, and wires a pause icon and a stop button to view model calls. Setting the view
 * model, or a new LiveData value, marks a dirty bit. executeBindings then re-registers the
 * observer on the current LiveData, reads its value, formats each figure through DisplayData and
 * writes texts, visibility and signal strength. The observer is re-registered on every pass, so
 * swapping the view model moves observation to the new LiveData. Taps go into handleClick, which
 * reads the view model at tap time.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import tw.com.prinevia.ridelifegc.R;

public class PauseBindingImpl extends PauseBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pause_text, 16);
        sViewsWithIds.put(R.id.pause_value_layout, 17);
    }

    @NonNull
    private final PercentRelativeLayout mRootLayout;
    @NonNull
    private final AppCompatTextView mRideTimeText;
    @NonNull
    private final AppCompatTextView mDistanceText;
    @NonNull
    private final AppCompatTextView mSpeedText;
    @NonNull
    private final AppCompatTextView mAverageSpeedText;
    @NonNull
    private final AppCompatTextView mCadenceText;
    @NonNull
    private final AppCompatTextView mCaloriesText;
    @NonNull
    private final AppCompatTextView mPauseText;
    @NonNull
    private final AppCompatTextView mAltitudeText;
    @NonNull
    private final AppCompatTextView mHeartRateText;
    @NonNull
    private final AppCompatTextView mPowerText;
    @NonNull
    private final AppCompatTextView mTimeText;
    @Nullable
    private final android.view.View.OnClickListener mStopClickListener;
    @Nullable
    private final android.view.View.OnClickListener mStartClickListener;
    /**
     * Bit 0x1 is a new LiveData value, 0x2 a new view model and 0x4 a full invalidate; the
     * constructor's invalidateAll replaces the starting all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PauseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private PauseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which holds the ride status LiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.gridlayout.widget.GridLayout) bindings[17]
        );
        this.mRootLayout = (PercentRelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRideTimeText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mRideTimeText.setTag(null);
        this.mDistanceText = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mDistanceText.setTag(null);
        this.mSpeedText = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mSpeedText.setTag(null);
        this.mAverageSpeedText = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mAverageSpeedText.setTag(null);
        this.mCadenceText = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mCadenceText.setTag(null);
        this.mCaloriesText = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mCaloriesText.setTag(null);
        this.mPauseText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mPauseText.setTag(null);
        this.mAltitudeText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mAltitudeText.setTag(null);
        this.mHeartRateText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mHeartRateText.setTag(null);
        this.mPowerText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mPowerText.setTag(null);
        this.mTimeText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mTimeText.setTag(null);
        this.pauseIcon.setTag(null);
        this.resumeIcon.setTag(null);
        this.titleText.setTag(null);
        this.stopButton.setTag(null);
        setRootTag(root);
        // listeners
        mStopClickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 2);
        mStartClickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 93 is the only variable accepted; any other id returns false.
        if (93 == variableId) {
            setViewModel((tw.com.prinevia.ridelifegc.ui.cycling.IndoorCyclingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tw.com.prinevia.ridelifegc.ui.cycling.IndoorCyclingViewModel ViewModel) {
        // The new view model takes effect on the next pass, when executeBindings fetches its
        // LiveData and moves the observer to it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings, so changes on it arrive
                // here.
                return onChangeRideStatus((androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.model.cycling.DisplayData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRideStatus(androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.model.cycling.DisplayData> RideStatus, int fieldId) {
        // Field id 0 marks a value change on the LiveData; setting 0x1 makes the next pass read
        // the value again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a LiveData change during this pass sets a new
        // bit for the next pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.model.cycling.DisplayData> viewModelRideStatus = null;
        tw.com.prinevia.ridelifegc.ui.cycling.BaseCyclingViewModel viewModel = this.viewModel;
        tw.com.prinevia.ridelifegc.model.cycling.DisplayData rideStatusValue = null;
        java.lang.String rideStatusDisplayTime = null;
        java.lang.String rideStatusTime = null;
        java.lang.String rideStatusSpeed = null;
        java.lang.String rideStatusCalories = null;
        java.lang.String rideStatusAltitude = null;
        java.lang.String rideStatusHr = null;
        java.lang.String rideStatusAvgSpeed = null;
        java.lang.String rideStatusPower = null;
        java.lang.String rideStatusCadence = null;
        boolean rideStatusIsLocationLost = false;
        java.lang.String rideStatusDistance = null;
        float rideStatusAccuracy = 0f;

        // Mask 0x7 covers all three bits, so any change refreshes every figure at once; nothing is
        // updated field by field.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.rideStatus
                    viewModelRideStatus = viewModel.getDisplayData();
                }
                // Registering on each pass drops the old LiveData when the view model has changed;
                // with a null view model the slot gets null and nothing is observed.
                updateLiveDataRegistration(0, viewModelRideStatus);

                // getValue returns the latest value without waiting, so it is null until a value
                // has been set.
                if (viewModelRideStatus != null) {
                    rideStatusValue = viewModelRideStatus.getValue();
                }
                // With no value, all strings stay null, the location flag stays false and accuracy
                // stays 0f, and these defaults are still written to the views below.
                if (rideStatusValue != null) {
                    rideStatusDisplayTime = rideStatusValue.formatDuration();
                    rideStatusTime = rideStatusValue.formatDuration();
                    rideStatusSpeed = rideStatusValue.formatSpeed();
                    rideStatusCalories = rideStatusValue.formatCalories();
                    rideStatusAltitude = rideStatusValue.formatAltitude();
                    rideStatusHr = rideStatusValue.formatAverageHeartRate();
                    rideStatusAvgSpeed = rideStatusValue.formatAverageSpeed();
                    rideStatusPower = rideStatusValue.formatAveragePower();
                    rideStatusCadence = rideStatusValue.formatAverageCadence();
                    rideStatusIsLocationLost = rideStatusValue.isLocationLostValue();
                    rideStatusDistance = rideStatusValue.formatDistance();
                    rideStatusAccuracy = rideStatusValue.getAccuracyValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mRideTimeText, rideStatusDisplayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mDistanceText, rideStatusDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mSpeedText, rideStatusSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mAverageSpeedText, rideStatusAvgSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mCadenceText, rideStatusCadence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mCaloriesText, rideStatusCalories);
            // The location-lost flag goes to setGoneUnless for the pause text but to
            // setVisibleUnless for the resume icon and the title.
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(
                    this.mPauseText, rideStatusIsLocationLost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mAltitudeText, rideStatusAltitude);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mHeartRateText, rideStatusHr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mPowerText, rideStatusPower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    this.mTimeText, rideStatusTime);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setVisibleUnless(
                    this.resumeIcon, rideStatusIsLocationLost);
            // The resume icon also receives the accuracy value, so it is driven by both the
            // location-lost flag and the accuracy.
            tw.com.prinevia.ridelifegc.ui.cycling.SignalStrengthBindingsKt.setSignalStrength(
                    this.resumeIcon, rideStatusAccuracy);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setVisibleUnless(
                    this.titleText, rideStatusIsLocationLost);

        }
        // The listeners are final, so attaching them only on a full invalidate is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.pauseIcon.setOnClickListener(mStartClickListener);
            this.stopButton.setOnClickListener(mStopClickListener);
        }
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from the pause icon's listener and calls notifyResult; case 2 comes from
        // the stop button and calls notifyFinish. With a null view model, the tap does nothing.
        switch(sourceId) {
            case 1: {
                tw.com.prinevia.ridelifegc.ui.cycling.IndoorCyclingViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.notifyResult();
                }
                break;
            }
            case 2: {
                tw.com.prinevia.ridelifegc.ui.cycling.IndoorCyclingViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.notifyFinish();
                }
                break;
            }
        }
    }
}
