/*
 * Shows two LiveData strings from a cycling view model in two text views and makes both views
 * clickable. The distance text goes to valueText with a fallback of "0.0", and the speed text goes
 * to unitText with a fallback of "0". Clicking valueText calls publishDistance and clicking
 * unitText calls publishSpeed. Setting the view model marks bit 0x4, and changes to the observed
 * LiveData arrive through onFieldChange as bit 0x1 (speed) or 0x2 (distance). executeBindings
 * takes a copy of these bits, re-registers the LiveData objects it reads, and updates only the
 * text whose mask matches, so a speed change leaves the distance text untouched.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel;

public class SituationalSimulationBindingImpl extends SituationalSimulationBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the explanation view is found by id, in slot 3. Slots 1 and 2 are tagged views,
        // giving four slots in all together with the root.
        sViewsWithIds.put(R.id.adjust_grade_wind_speed_explanation, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1 speed text, 0x2 distance text, 0x4 view model, 0x8 click listeners
    private long mDirtyFlags = -1L;

    public SituationalSimulationBindingImpl(@Nullable androidx.databinding.DataBindingComponent root, @NonNull View in) {
        this(root, in, mapBindings(root, in, 4, sIncludes, sViewsWithIds));
    }

    private SituationalSimulationBindingImpl(androidx.databinding.DataBindingComponent root, View in, Object[] objects) {
        // The 2 reserves two observed-field slots: slot 0 for the speed LiveData and slot 1 for
        // the distance LiveData. These match the ids used in onFieldChange and
        // updateLiveDataRegistration.
        super(root, in, 2,
                (androidx.appcompat.widget.AppCompatTextView) objects[3], (androidx.appcompat.widget.AppCompatTextView) objects[1], (androidx.appcompat.widget.AppCompatTextView) objects[2]);

        this.valueText.setTag(null);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);

        this.unitText.setTag(null);

        setRootTag(in);

        // Source ids 1 and 2 let handleClick tell a valueText click apart from a unitText click.
        mCallback1 = new ClickBinder(this, 1);
        mCallback2 = new ClickBinder(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 falls inside both mask 0xd and mask 0xe. A full invalidation therefore
            // re-reads both LiveData values and also installs the click listeners.
            mDirtyFlags = 8L;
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
        // Only id 93 is accepted, and it goes to setViewModel; any other id returns false.
        if (93 == variableId) {
            setViewModel((BikeTrainerCyclingViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BikeTrainerCyclingViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // 0x4 is in both 0xd and 0xe, so a new view model causes both getters to be called
            // again and moves both registrations to the new LiveData objects.
            mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(93);

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The object is whatever executeBindings registered in that slot, so slot 0
                // receives the speed LiveData and slot 1 receives the distance LiveData.
                return onChangeLeftValue((LiveData<String>) object, fieldId);
            case 1:
                return onChangeRightValue((LiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds the speed LiveData. The bit 0x1 that it sets belongs only to mask 0xd, so only
     * unitText is rebound.
     */
    private boolean onChangeLeftValue(LiveData<String> mVMSpeedTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 1 holds the distance LiveData. Bit 0x2 belongs only to mask 0xe, so only valueText is
     * rebound.
     */
    private boolean onChangeRightValue(LiveData<String> mVMDistanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock lets a LiveData change that arrives during this pass
        // mark the fresh flags for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BikeTrainerCyclingViewModel viewModel = this.viewModel;
        boolean distanceTextValueNull = false;
        String speed = null;
        java.lang.String speedTextValue;
        boolean speedTextValueNull;
        LiveData<String> distanceText = null;
        java.lang.String distanceTextValue;
        LiveData<String> speedText = null;

        // 0xf covers every input bit. Without any of these bits nothing is read, every value stays
        // null, and no setText branch runs.
        if (((dirtyFlags & 0xfL) != 0)) {
            // Mask 0xd means a speed change (0x1), a new view model (0x4) or an invalidation
            // (0x8). For example, after setViewModel the flags are 0x4, so this branch reads
            // getSpeedText(), and a null value there becomes "0" below.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    speedText = viewModel.getSpeedText();
                }
                // Registration runs even when speedText is null, which drops any observation of a
                // previous view model's LiveData in slot 0.
                updateLiveDataRegistration(0, speedText);

                speedTextValue = null;
                if (speedText != null) {
                    speedTextValue = speedText.getValue();
                }
                speedTextValueNull = speedTextValue == null;
                // mark which branch of the null fallback applies
                dirtyFlags |= speedTextValueNull ? 0x80L : 0x40L;
            } else {
                speedTextValue = null;
                speedTextValueNull = false;
            }
            // Mask 0xe means a distance change (0x2), a new view model or an invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    distanceText = viewModel.getDistanceText();
                }
                updateLiveDataRegistration(1, distanceText);

                distanceTextValue = null;
                if (distanceText != null) {
                    distanceTextValue = distanceText.getValue();
                }
                distanceTextValueNull = distanceTextValue == null;
                // mark which branch of the null fallback applies
                dirtyFlags |= distanceTextValueNull ? 0x20L : 0x10L;
            } else {
                distanceTextValue = null;
            }
        } else {
            distanceTextValue = null;
            speedTextValue = null;
            speedTextValueNull = false;
        }
        // distanceTextValueNull becomes true only when the distance read above found a null value.
        // The "0.0" fallback therefore never applies to a pass that skipped that read.
        if ((dirtyFlags & 0xeL) != 0) {
            if (distanceTextValueNull) {
                distanceTextValue = "0.0";
            }
        } else {
            distanceTextValue = null;
        }
        // For example, a null speed value gives "0", while a value of "12" is passed through
        // unchanged.
        if ((dirtyFlags & 0xdL) != 0) {
            speed = speedTextValueNull ? "0" : speedTextValue;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The distance text goes to valueText, while the speed text goes to unitText further
            // down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, distanceTextValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Both listeners are final, so they are attached only on a full invalidation (0x8).
            this.valueText.setOnClickListener(mCallback1);
            this.unitText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, speed);
        }
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Reads viewModel at click time, so a view model set after the last pass is used. If no view
     * model is set, both clicks are ignored. Source id 1 is the valueText listener and source id 2
     * is the unitText listener.
     */
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BikeTrainerCyclingViewModel viewModel = this.viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);


        switch (sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.publishDistance();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.publishSpeed();
                }
                break;
            }
        }
    }
}
