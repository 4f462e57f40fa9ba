/*
 * Binds a BikeTrainerCyclingViewModel's resistance level to a seek bar and a text label in both
 * directions. executeBindings observes the view model's resistanceLevel LiveData as local field 0.
 * Each new value comes back through onFieldChange, sets bit 0x1 and triggers another pass, which
 * moves the seek bar and reformats the label. Dragging the bar runs progressChangeListener, which
 * writes the progress back into that LiveData. Releasing the bar runs handleStopTracking, which
 * calls setResistance on the view model.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.SeekBarStopBinder;
import tw.com.prinevia.ridelifegc.ui.cycling.BikeTrainerCyclingViewModel;

public class FragmentResistanceLevelBindingImpl extends FragmentResistanceLevelBinding implements SeekBarStopBinder.SeekBarStopCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two limit labels have ids but no expressions, so they are found by id at indexes 3
        // and 4.
        sViewsWithIds.put(R.id.resistance_level_lower_limit, 3);
        sViewsWithIds.put(R.id.resistance_level_upper_limit, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final SeekBarBindingAdapter.OnStopTrackingTouch mCallback35;
    /**
     * Runs on progress changes reported by the seek bar and pushes the progress into
     * resistanceLevel. Because that LiveData is observed, the write sets bit 0x1 and schedules a
     * rebind of the label.
     */
    private InverseBindingListener
            progressChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of:
            //   viewModel.resistanceLevel.value = seekBar.progress
            int levelSourceValue = FragmentResistanceLevelBindingImpl.this.levelSeekBar.getProgress();
            boolean viewModelNotNull = false;

            // viewModel.resistanceLevel.value
            BikeTrainerCyclingViewModel cyclingViewModelViewModelAttrChanged = FragmentResistanceLevelBindingImpl.this.cyclingViewModel;
            // If either the view model or its resistanceLevel LiveData is null, the new progress
            // is not recorded anywhere.
            viewModelNotNull = (cyclingViewModelViewModelAttrChanged) != null;
            if (viewModelNotNull) {
                androidx.lifecycle.MutableLiveData levelSource = cyclingViewModelViewModelAttrChanged.getResistanceLevel();
                boolean levelSourceNotNull = (levelSource) != null;
                if (levelSourceNotNull) {




                    // The int progress is boxed to an Integer here. LiveData.setValue must run on
                    // the main thread, which is where the seek bar reports its changes.
                    levelSource.setValue(levelSourceValue);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentResistanceLevelBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // 5 slots cover views 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentResistanceLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which executeBindings uses for the
        // resistanceLevel LiveData.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[2]
                , (AppCompatSeekBar) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                );
        this.levelLabel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.levelSeekBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new SeekBarStopBinder(this, 1);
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
                // Bit 0x1 marks a new resistance level, 0x2 a new view model and 0x4 a full
                // refresh. Bit 0x4 alone passes both masks in executeBindings, so earlier bits
                // need not be kept.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, by updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCyclingViewModelResistanceLevel((androidx.lifecycle.MediatorLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCyclingViewModelResistanceLevel(androidx.lifecycle.MediatorLiveData<Integer> CyclingViewModelResistanceLevel, int fieldId) {
        // fieldId 0 means the whole value changed. Returning true tells the base class this
        // binding needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCyclingViewModel(@Nullable BikeTrainerCyclingViewModel CyclingViewModel) {
        this.cyclingViewModel = CyclingViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 mask, so the next pass reads resistanceLevel from the new
            // view model and moves the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 93 is the only variable id this layout accepts. Any other id returns false.
        if (93 == variableId) {
            setCyclingViewModel((BikeTrainerCyclingViewModel) variable);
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
        Integer viewModelResistanceLevelValue = null;
        boolean stringIntegerSafeUnboxViewModelResistanceLevel = false;
        BikeTrainerCyclingViewModel viewModel = cyclingViewModel;
        LiveData viewModelResistanceLevel = null;
        String resistanceLabelResourcesGetStringViewModelResistanceLevel = null;
        int stringIntegerSafeUnboxViewModelResistanceLevelViewModelResistanceLevelValue = 0;
        int safeUnboxViewModelResistanceLevelValue = 0;

        // Any of the three bits re-reads the LiveData. Registering on every pass moves the
        // observer to whatever LiveData the current view model returns, and drops it when that is
        // null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.resistanceLevel
                    viewModelResistanceLevel = viewModel.getResistanceLevel();
                }
            updateLiveDataRegistration(0, viewModelResistanceLevel);


            if (viewModelResistanceLevel != null) {
                // read viewModel.resistanceLevel.value
                viewModelResistanceLevelValue = (Integer) viewModelResistanceLevel.getValue();
            }


            // read viewModel.resistanceLevel.value == null
            stringIntegerSafeUnboxViewModelResistanceLevel = (viewModelResistanceLevelValue) == (null);
            // safeUnbox turns a null Integer into 0, so the seek bar gets progress 0 when no level
            // is set.
            safeUnboxViewModelResistanceLevelValue = ViewDataBinding.safeUnbox(viewModelResistanceLevelValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(stringIntegerSafeUnboxViewModelResistanceLevel) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The label follows the same null-to-0 rule as the seek bar: a level of 7 formats the
        // string with 7, and a null level formats it with 0. The pattern comes from the label's
        // own resources.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.resistanceLevel.value ?: 0
                stringIntegerSafeUnboxViewModelResistanceLevelViewModelResistanceLevelValue = stringIntegerSafeUnboxViewModelResistanceLevel ? 0 : viewModelResistanceLevelValue.intValue();


                // format @string/bike_trainer_current_resistance
                resistanceLabelResourcesGetStringViewModelResistanceLevel = String.format(this.levelLabel.getResources().getString(R.string.bike_trainer_current_resistance), Integer.valueOf(stringIntegerSafeUnboxViewModelResistanceLevelViewModelResistanceLevelValue));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.levelLabel, resistanceLabelResourcesGetStringViewModelResistanceLevel);
            SeekBarBindingAdapter.setProgress(this.levelSeekBar, safeUnboxViewModelResistanceLevelValue);
        }
        // The seek bar listeners are set only on a full refresh. The two nulls leave the
        // start-tracking and plain progress callbacks unset, while the inverse listener still
        // receives every progress change.
        if ((dirtyFlags & 0x4L) != 0) {

            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.levelSeekBar, null, mCallback35, null, progressChangeListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleStopTracking(int sourceId, SeekBar object) {
        // localize variables for thread safety
        // viewModel
        BikeTrainerCyclingViewModel viewModel = cyclingViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != null;


        // sourceId is not checked because there is only one stop callback. setResistance takes no
        // argument; by this point progressChangeListener has already written the last progress
        // into resistanceLevel during the drag.
        if (viewModelJavaLangObjectNull) {



            viewModel.setResistance();
        }
    }
}
