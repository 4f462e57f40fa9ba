/*
 * Connects a trainer-cycling layout to a view model. It observes two LiveData values from the
 * model, the control parameters and the display data, and pushes them into activation states and
 * text views. Taps on three text views are routed back to the model's mode methods. Dirty bits are
 * 0x1 for a parameters value, 0x2 for a display-data value, 0x4 for a replaced view model and 0x8
 * for a full invalidate. onFieldChange sets the LiveData bits, and executeBindings recomputes only
 * the groups whose bits are set, re-registering each LiveData it fetches.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class BikeTrainerCyclingBindingImpl extends BikeTrainerCyclingBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 18 are views that carry ids but have no binding expressions.
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.cycling_mode, 10);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.distance_field, 11);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.duration_field, 12);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.power_field, 13);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.speed_field, 14);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.cycling_cadence_field, 15);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.heart_rate_field, 16);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.bottom_guideline, 17);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.center_guideline, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener2;
    /**
     * Each listener is a ClickBinder carrying a fixed source id (1, 2 or 3) that handleClick
     * switches on; the listeners are created once in the constructor.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mClickListener1;

    public BikeTrainerCyclingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 slots: the root at 0, the bound text views at 1 to 9, and the id-only views at 10 to
        // 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BikeTrainerCyclingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching LiveData registration slots 0
        // (parameters) and 1 (display data) used in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (FrameLayout) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        this.speedText.setTag(null);
        this.distanceText.setTag(null);
        this.timeText.setTag(null);
        this.cadenceText.setTag(null);
        this.heartRateText.setTag(null);
        this.powerText.setTag(null);
        this.calorieText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.rpmText.setTag(null);
        this.timerText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 2);
        mClickListener3 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 3);
        mClickListener1 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        // Only bit 0x8 is set here, but every mask in executeBindings includes it, so the first
        // pass attaches listeners, activation states and texts.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 93 is the variable id for the view model; setViewModel notifies with the same id.
        if (93 == variableId) {
            setViewModel((tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Masks 0xd and 0xe both contain 0x4, so a new model makes both LiveData values be
            // fetched again and re-registered from that model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the parameters
        // LiveData, 1 for the display data.
        switch (localFieldId) {
            case 0 :
                return onChangeRideState((androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.model.cycling.CycloSmartTrainerControlParameters>) object, fieldId);
            case 1 :
                return onChangeRideSummary((androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.model.cycling.DisplayData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRideState(LiveData<tw.com.prinevia.ridelifegc.model.cycling.CycloSmartTrainerControlParameters> rideState, int fieldId) {
        switch (fieldId) {
            // 0: the live data value changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that a rebind is needed; the bit records
                // which group to recompute.
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRideSummary(LiveData<tw.com.prinevia.ridelifegc.model.cycling.DisplayData> rideSummary, int fieldId) {
        switch (fieldId) {
            // 0: the live data value changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel viewModel = this.viewModel;
        // mode == 2, mode == 3 and mode == 1
        boolean rideStateRpmBtn = false;
        boolean rideStateCalBtn = false;
        boolean rideStateRpm = false;
        java.lang.String rideSummaryCadence = null;
        java.lang.String rideSummaryDistance = null;
        java.lang.String rideSummaryDuration = null;
        java.lang.String rideSummaryHeartRate = null;
        java.lang.String rideSummaryPower = null;
        java.lang.String rideSummarySpeed = null;

        // 0xf covers all four bits, so nothing below is computed when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8: a new parameters value, a new model or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.model.cycling.CycloSmartTrainerControlParameters> viewModelParametersLiveData = null;
                tw.com.prinevia.ridelifegc.model.cycling.CycloSmartTrainerControlParameters viewModelParametersLiveDataGetValue = null;
                int rideStateMode2 = 0;

                if (viewModel != null) {
                    viewModelParametersLiveData = viewModel.getParametersLiveData();
                }
                // Registering on every pass keeps slot 0 observing the current model's LiveData; a
                // null model passes null here.
                updateLiveDataRegistration(0, viewModelParametersLiveData);

                if (viewModelParametersLiveData != null) {
                    viewModelParametersLiveDataGetValue = viewModelParametersLiveData.getValue();
                }

                if (viewModelParametersLiveDataGetValue != null) {
                    // The mode stays 0 when the model, the LiveData or its value is null, so all
                    // three flags end false; with mode 3, for example, only rideStateCalBtn
                    // becomes true.
                    rideStateMode2 = viewModelParametersLiveDataGetValue.getMode();
                }

                rideStateRpmBtn = (rideStateMode2) == (2);
                rideStateCalBtn = (rideStateMode2) == (3);
                rideStateRpm = (rideStateMode2) == (1);
            }
            // 0xe is 0x2, 0x4 and 0x8: a new display-data value, a new model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.model.cycling.DisplayData> viewModelDisplayData = null;
                tw.com.prinevia.ridelifegc.model.cycling.DisplayData viewModelDisplayDataGetValue = null;

                if (viewModel != null) {
                    viewModelDisplayData = viewModel.getDisplayData();
                }
                updateLiveDataRegistration(1, viewModelDisplayData);

                if (viewModelDisplayData != null) {
                    viewModelDisplayDataGetValue = viewModelDisplayData.getValue();
                }

                // Without a value all six strings stay null, and the text views below are given
                // null text.
                if (viewModelDisplayDataGetValue != null) {
                    rideSummaryDistance = viewModelDisplayDataGetValue.formatDistance();
                    rideSummaryCadence = viewModelDisplayDataGetValue.formatCadence();
                    rideSummaryPower = viewModelDisplayDataGetValue.formatPower();
                    rideSummaryDuration = viewModelDisplayDataGetValue.formatDuration();
                    rideSummaryHeartRate = viewModelDisplayDataGetValue.formatHeartRate();
                    rideSummarySpeed = viewModelDisplayDataGetValue.formatSpeed();
                }
            }
        }

        // setActivated is only available from API 11
        if ((dirtyFlags & 0xdL) != 0 && getBuildSdkInt() >= 11) {
            this.speedText.setActivated(rideStateRpmBtn);
            this.distanceText.setActivated(rideStateRpm);
            this.timeText.setActivated(rideStateCalBtn);
        }
        // Listeners are attached only on a full invalidate because they do not depend on the
        // model; each one reads this.viewModel at tap time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.speedText.setOnClickListener(mClickListener1);
            this.distanceText.setOnClickListener(mClickListener2);
            this.timeText.setOnClickListener(mClickListener3);
        }
        // Texts are rewritten whenever the display data or the model changed, using the strings
        // computed in the 0xe block above.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cadenceText, rideSummaryCadence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartRateText, rideSummaryDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.powerText, rideSummaryDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calorieText, rideSummaryHeartRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rpmText, rideSummaryPower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerText, rideSummarySpeed);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current model at tap time, so a tap made before a model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.useSpeedMode();
                }
                break;
            }
            case 2: {
                tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.useResistanceMode();
                }
                break;
            }
            case 3: {
                tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.usePowerMode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
