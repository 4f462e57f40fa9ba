/*
 * Binds a settings screen of option rows to a BikingSettingViewModel: each observed viewModel
 * value drives a row's text, enabled or activated state, and one row calls back into the view
 * model on click. Observers registered in executeBindings report changes through onFieldChange,
 * whose handlers each set one bit in mPendingFlags; setViewModel sets the viewModel bit and
 * invalidateAll sets the refresh bit. executeBindings takes and clears those bits under the lock,
 * re-reads and re-registers only the sources whose bit is set (or all of them when the viewModel
 * or refresh bit is set), writes the views, and then runs the included app bar's bindings.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.setting.BikingSettingViewModel;

/**
 * Also acts as the ClickBinder.ClickCallback for the click listener it builds, so clicks on the
 * first option row land in handleClick.
 */
public class SettingOptionBindingImpl extends SettingOptionBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: index 0 is the root container, 12 is the app_bar_content include, 13 to
        // 18 are the option rows looked up by id, and the remaining indexes are views that carry
        // binding expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits inside slot 0; the app_bar_content layout fills slot 12, which becomes
        // includedLayout.
        sIncludes.setIncludes(0, new String[]{"app_bar_content"}, new int[]{12}, new int[]{R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_option_select_bike, 13);
        sViewsWithIds.put(R.id.setting_option_continue_biking, 14);
        sViewsWithIds.put(R.id.setting_option_device_manager, 15);
        sViewsWithIds.put(R.id.setting_option_sound_alarm, 16);
        sViewsWithIds.put(R.id.setting_option_bike_computer, 17);
        sViewsWithIds.put(R.id.setting_option_cycling_trainer, 18);
    }
    // views
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatImageView mboundView6;
    @NonNull
    private final AppCompatImageView mboundView7;
    @NonNull
    private final AppCompatImageView mboundView8;
    @NonNull
    private final AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    /**
     * The public constructor maps the inflated root's views into the 19 slots once; the private
     * one casts those slots into the typed fields.
     */
    public SettingOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SettingOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten observed fields: local id 0 is the app bar and ids 1 to 9 are the viewModel sources
        // registered in executeBindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 10
            , (LinearLayout) bindings[0]
            , (AppBarContentBinding) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            );
        // Clearing the binding tags once the views are mapped leaves each view's own tag free for
        // other use.
        this.container.setTag(null);
        this.valueText.setTag(null);
        this.summaryText.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.optionRow1.setTag(null);
        // Stores this binding on the root view, so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback28 = new ClickBinder(this, 1);
        // Replaces the initial -1 with the refresh bit 0x4000. That bit alone matches every mask
        // in executeBindings, and this call also schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the refresh bit. Every section mask in executeBindings (0x6002, 0x6004
                // and so on) includes it, and the click listener is attached only when it is set.
                mPendingFlags = 16384;
        }
        // The include tracks its own pending flags, so it must be invalidated too or it would keep
        // its old values.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit here is set or if the include has pending bindings of its
            // own.
            if (mPendingFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id not handled here returns false. For ids 63, 54 and 10 the Object is unboxed to
        // int, so a null value there throws NullPointerException.
        if (63 == variableId) {
            setUnit((int) variable);
        }
        else if (54 == variableId) {
            setMode((int) variable);
        }
        else if (10 == variableId) {
            setLevel((int) variable);
        }
        else if (93 == variableId) {
            setViewModel((BikingSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        // Mode, unit and level are only stored: no bit is set and no rebind is requested, and
        // executeBindings reads none of them.
        this.mode = Mode;
    }
    @Override
    public void setUnit(int Unit) {
        this.unit = Unit;
    }
    @Override
    public void setLevel(int Level) {
        this.level = Level;
    }
    @Override
    public void setViewModel(@Nullable BikingSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // 0x2000 marks the viewModel itself. Every section mask includes it, so a new
                // viewModel makes all nine sources be read and registered again.
                mPendingFlags |= 8192;
        }
        // Tells property listeners that variable 93, the viewModel in setVariable, changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData sources registered with updateLiveDataRegistration are observed through the
        // lifecycle owner, so the include must get the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Each
        // handler turns a change into bit 1<<localFieldId; for example, slot 4 (getSensorStatus)
        // sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarContent((AppBarContentBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectBikeName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTrainerName((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelContinueBikingState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceManagerState((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceNameState((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelSoundAlarmState((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelBikeComputerEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCyclingTrainerState((LiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelBikeComputerState((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarContent(AppBarContentBinding AppBarContent, int fieldId) {
        // Handlers react only to fieldId 0, the change of the whole object. Any other fieldId
        // returns false, which leaves the flags untouched and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mPendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectBikeName(ObservableField<String> ViewModelSelectBikeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mPendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrainerName(LiveData<String> ViewModelTrainerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mPendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueBikingState(androidx.lifecycle.MutableLiveData<Boolean> ViewModelContinueBikingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mPendingFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceManagerState(LiveData<Integer> ViewModelDeviceManagerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mPendingFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceNameState(ObservableField<String> ViewModelDeviceNameState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mPendingFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoundAlarmState(LiveData<Boolean> ViewModelSoundAlarmState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mPendingFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBikeComputerEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelBikeComputerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mPendingFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCyclingTrainerState(LiveData<Integer> ViewModelCyclingTrainerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mPendingFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBikeComputerState(LiveData<Integer> ViewModelBikeComputerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mPendingFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing the flags under the lock means a change that arrives
            // while views are being written sets its bit again for the next pass instead of being
            // lost.
            dirtyFlags = mPendingFlags;
            mPendingFlags = 0;
        }
        // viewModel is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        BikingSettingViewModel viewModel = this.viewModel;
        String viewModelSelectBikeNameGet = null;
        String viewModelTrainerNameGetValue = null;
        boolean viewModelTrainerNameGetValueIsNull = false;
        int trainerStateTextColor = 0;
        String trainerStateText = null;
        String trainerNameText = null;
        boolean viewModelContinueBikingStateGetValue = false;
        String continueBikingStateText = null;
        boolean viewModelDeviceManagerStateNotZero = false;
        boolean viewModelDeviceManagerStateIsTwo = false;
        String viewModelDeviceNameStateGet = null;
        boolean viewModelSoundAlarmStateGetValue = false;
        String soundAlarmStateText = null;
        boolean viewModelBikeComputerEnabledGetValue = false;
        String bikeComputerEnabledText = null;
        boolean viewModelCyclingTrainerStateNotZero = false;
        boolean viewModelCyclingTrainerStateIsTwo = false;
        boolean viewModelBikeComputerStateNotZero = false;
        boolean viewModelBikeComputerStateIsTwo = false;
        // 0x63fe covers bits 1 to 9 plus the viewModel and refresh bits; only bit 0 (app bar)
        // falls outside. An app bar change on its own therefore skips every read and goes straight
        // to the include.
        if ((dirtyFlags & 0x63feL) != 0) {

            // Each section's mask is its own bit plus 0x2000 and 0x4000. For example, a
            // selectBikeName change (0x2) runs only this section, while a new viewModel (0x2000)
            // runs all of them.
            if ((dirtyFlags & 0x6002L) != 0) {
                    ObservableField<String> viewModelSelectBikeName = null;
                    if (viewModel != null) {
                        // read viewModel.selectBikeName
                        viewModelSelectBikeName = viewModel.getBikeName();
                    }
                    // Registration replaces whatever was observed in slot 1, so a new viewModel
                    // stops notifications from the old field. Passing null removes the observer.
                    updateRegistration(1, viewModelSelectBikeName);

                    if (viewModelSelectBikeName != null) {
                        // read viewModel.selectBikeName.get()
                        viewModelSelectBikeNameGet = viewModelSelectBikeName.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    LiveData<String> viewModelTrainerName = null;
                    if (viewModel != null) {
                        // read viewModel.trainerName
                        viewModelTrainerName = viewModel.getDeviceNameLive();
                    }
                    // Slot 2 observes getDeviceNameLive. A null value means no trainer name and
                    // selects the not-connected colour, the not-connected status text and the
                    // generic label below.
                    updateLiveDataRegistration(2, viewModelTrainerName);

                    if (viewModelTrainerName != null) {
                        // read viewModel.trainerName.getValue()
                        viewModelTrainerNameGetValue = viewModelTrainerName.getValue();
                    }

                    // read viewModel.trainerName.getValue() == null
                    viewModelTrainerNameGetValueIsNull = viewModelTrainerNameGetValue == null;
                if((dirtyFlags & 0x6004L) != 0) {
                    if(viewModelTrainerNameGetValueIsNull) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // Colour and status text share one test. A null name gives text_description
                    // and setting_not_connected; any name, even an empty one, gives
                    // setting_option_connected and setting_connected.
                    trainerStateTextColor = ViewDataBinding.getColorFromResource(this.valueText,
                            viewModelTrainerNameGetValueIsNull ? R.color.text_description : R.color.setting_option_connected);
                    trainerStateText = this.valueText.getResources().getString(
                            viewModelTrainerNameGetValueIsNull ? R.string.setting_not_connected : R.string.setting_connected);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    LiveData<Boolean> viewModelContinueBikingState = null;
                    if (viewModel != null) {
                        // read viewModel.continueBikingState
                        viewModelContinueBikingState = viewModel.continueBiking;
                    }
                    // safeUnbox turns a missing LiveData or a null value into false, so the row
                    // shows as closed and disabled until a value arrives.
                    updateLiveDataRegistration(3, viewModelContinueBikingState);

                    // read viewModel.continueBikingState.getValue()
                    viewModelContinueBikingStateGetValue = ViewDataBinding.safeUnbox(
                            viewModelContinueBikingState != null ? viewModelContinueBikingState.getValue() : null);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelContinueBikingStateGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // true selects settingOptionEnabled, while false or null selects
                    // settingOptionClose; the same boolean drives setEnabled on mboundView3 below.
                    continueBikingStateText = this.mboundView3.getResources().getString(
                            viewModelContinueBikingStateGetValue ? R.string.settingOptionEnabled : R.string.settingOptionClose);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    LiveData<Integer> viewModelDeviceManagerState = null;
                    if (viewModel != null) {
                        // read viewModel.deviceManagerState
                        viewModelDeviceManagerState = viewModel.getSensorStatus();
                    }
                    // Slot 4 observes getSensorStatus, which drives the enabled and activated
                    // state of mboundView6.
                    updateLiveDataRegistration(4, viewModelDeviceManagerState);

                    // read viewModel.deviceManagerState.getValue()
                    int viewModelDeviceManagerStateGetValue = ViewDataBinding.safeUnbox(
                            viewModelDeviceManagerState != null ? viewModelDeviceManagerState.getValue() : null);
                    // The status becomes two booleans. 0 gives neither enabled nor activated; 1
                    // gives enabled only; 2 gives enabled and activated; 3 gives enabled but not
                    // activated. A null value unboxes to 0.
                    viewModelDeviceManagerStateIsTwo = viewModelDeviceManagerStateGetValue == 2;
                    viewModelDeviceManagerStateNotZero = viewModelDeviceManagerStateGetValue != 0;
            }
            // Slot 5 observes getTireSize, and its text goes to mboundView2.
            if ((dirtyFlags & 0x6020L) != 0) {
                    ObservableField<String> viewModelDeviceNameState = null;
                    if (viewModel != null) {
                        // read viewModel.deviceNameState
                        viewModelDeviceNameState = viewModel.getTireSize();
                    }
                    updateRegistration(5, viewModelDeviceNameState);

                    if (viewModelDeviceNameState != null) {
                        // read viewModel.deviceNameState.get()
                        viewModelDeviceNameStateGet = viewModelDeviceNameState.get();
                    }
            }
            // Slot 6 observes voicePrompts, which sets both the text and the enabled state of
            // mboundView5.
            if ((dirtyFlags & 0x6040L) != 0) {
                    LiveData<Boolean> viewModelSoundAlarmState = null;
                    if (viewModel != null) {
                        // read viewModel.soundAlarmState
                        viewModelSoundAlarmState = viewModel.voicePrompts;
                    }
                    updateLiveDataRegistration(6, viewModelSoundAlarmState);

                    // read viewModel.soundAlarmState.getValue()
                    viewModelSoundAlarmStateGetValue = ViewDataBinding.safeUnbox(
                            viewModelSoundAlarmState != null ? viewModelSoundAlarmState.getValue() : null);
                if((dirtyFlags & 0x6040L) != 0) {
                    if(viewModelSoundAlarmStateGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    soundAlarmStateText = this.mboundView5.getResources().getString(
                            viewModelSoundAlarmStateGetValue ? R.string.settingOptionEnabled : R.string.settingOptionClose);
            }
            // Slot 7 observes getFeatureLive, which sets the text and enabled state of mboundView9
            // with the same true/false strings.
            if ((dirtyFlags & 0x6080L) != 0) {
                    LiveData<Boolean> viewModelBikeComputerEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.bikeComputerEnabled
                        viewModelBikeComputerEnabled = viewModel.getFeatureLive();
                    }
                    updateLiveDataRegistration(7, viewModelBikeComputerEnabled);

                    // read viewModel.bikeComputerEnabled.getValue()
                    viewModelBikeComputerEnabledGetValue = ViewDataBinding.safeUnbox(
                            viewModelBikeComputerEnabled != null ? viewModelBikeComputerEnabled.getValue() : null);
                if((dirtyFlags & 0x6080L) != 0) {
                    if(viewModelBikeComputerEnabledGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    bikeComputerEnabledText = this.mboundView9.getResources().getString(
                            viewModelBikeComputerEnabledGetValue ? R.string.settingOptionEnabled : R.string.settingOptionClose);
            }
            // Slot 8 observes getPowerStatus for mboundView8, using the same 0 and 2 rule as the
            // sensor status.
            if ((dirtyFlags & 0x6100L) != 0) {
                    LiveData<Integer> viewModelCyclingTrainerState = null;
                    if (viewModel != null) {
                        // read viewModel.cyclingTrainerState
                        viewModelCyclingTrainerState = viewModel.getPowerStatus();
                    }
                    updateLiveDataRegistration(8, viewModelCyclingTrainerState);

                    // read viewModel.cyclingTrainerState.getValue()
                    int viewModelCyclingTrainerStateGetValue = ViewDataBinding.safeUnbox(
                            viewModelCyclingTrainerState != null ? viewModelCyclingTrainerState.getValue() : null);
                    viewModelCyclingTrainerStateNotZero = viewModelCyclingTrainerStateGetValue != 0;
                    viewModelCyclingTrainerStateIsTwo = viewModelCyclingTrainerStateGetValue == 2;
            }
            // Slot 9 observes getComputerStatus for mboundView7, using the same 0 and 2 rule.
            if ((dirtyFlags & 0x6200L) != 0) {
                    LiveData<Integer> viewModelBikeComputerState = null;
                    if (viewModel != null) {
                        // read viewModel.bikeComputerState
                        viewModelBikeComputerState = viewModel.getComputerStatus();
                    }
                    updateLiveDataRegistration(9, viewModelBikeComputerState);

                    // read viewModel.bikeComputerState.getValue()
                    int viewModelBikeComputerStateGetValue = ViewDataBinding.safeUnbox(
                            viewModelBikeComputerState != null ? viewModelBikeComputerState.getValue() : null);
                    viewModelBikeComputerStateNotZero = viewModelBikeComputerStateGetValue != 0;
                    viewModelBikeComputerStateIsTwo = viewModelBikeComputerStateGetValue == 2;
            }
        }
        // summaryText shows the trainer name itself, or the setting_bike_trainer label when the
        // name is null.
        if ((dirtyFlags & 0x6004L) != 0) {
            // without a trainer name the generic trainer label is shown
            if (viewModelTrainerNameGetValueIsNull) {
                trainerNameText = this.summaryText.getResources().getString(R.string.setting_bike_trainer);
            } else {
                trainerNameText = viewModelTrainerNameGetValue;
            }
        }
        // View writes use the same masks as the reads, so each view is touched only when its own
        // source, the viewModel or the refresh bit changed.
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, trainerStateText);
            this.valueText.setTextColor(trainerStateTextColor);
            TextViewBindingAdapter.setText(this.summaryText, trainerNameText);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectBikeNameGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameStateGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // The enabled state follows the same boolean as the text, so an option shown as closed
            // is also disabled.
            this.mboundView3.setEnabled((viewModelContinueBikingStateGetValue));
            TextViewBindingAdapter.setText(this.mboundView3, continueBikingStateText);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.mboundView5.setEnabled((viewModelSoundAlarmStateGetValue));
            TextViewBindingAdapter.setText(this.mboundView5, soundAlarmStateText);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.mboundView6.setEnabled(viewModelDeviceManagerStateNotZero);
            // setActivated exists only from API 11 onward, hence the version check around it.
            if(getBuildSdkInt() >= 11) {
                this.mboundView6.setActivated(viewModelDeviceManagerStateIsTwo);
            }
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.mboundView7.setEnabled(viewModelBikeComputerStateNotZero);
            if(getBuildSdkInt() >= 11) {
                this.mboundView7.setActivated(viewModelBikeComputerStateIsTwo);
            }
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.mboundView8.setEnabled(viewModelCyclingTrainerStateNotZero);
            if(getBuildSdkInt() >= 11) {
                this.mboundView8.setActivated(viewModelCyclingTrainerStateIsTwo);
            }
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.mboundView9.setEnabled((viewModelBikeComputerEnabledGetValue));
            TextViewBindingAdapter.setText(this.mboundView9, bikeComputerEnabledText);
        }
        // The click listener depends on no data, so it is attached only on a full refresh (bit
        // 0x4000) and not on data changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.optionRow1.setOnClickListener(mCallback28);
        }
        // The include is bound last, after this layout's views, and runs even when no bit of this
        // layout was set.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int callbackId, View callbackArg0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BikingSettingViewModel viewModel = this.viewModel;

        // callbackId is ignored because this binding creates only one listener. With no viewModel
        // set the click does nothing; otherwise it calls observeDevices on the viewModel.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.observeDevices();
        }
    }
    // dirty flag
    private  long mPendingFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): appBarContent
        flag 1 (0x2L): viewModel.selectBikeName
        flag 2 (0x4L): viewModel.trainerName
        flag 3 (0x8L): viewModel.continueBikingState
        flag 4 (0x10L): viewModel.deviceManagerState
        flag 5 (0x20L): viewModel.deviceNameState
        flag 6 (0x40L): viewModel.soundAlarmState
        flag 7 (0x80L): viewModel.bikeComputerEnabled
        flag 8 (0x100L): viewModel.cyclingTrainerState
        flag 9 (0x200L): viewModel.bikeComputerState
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
