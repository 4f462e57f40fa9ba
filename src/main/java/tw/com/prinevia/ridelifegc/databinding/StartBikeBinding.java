/*
 * Renders a ride-start screen: three status icons driven by integer LiveData of the
 * StartBikeViewModel, an action button whose text comes from its device LiveData, and summary
 * texts and goal progress from the StartBikeSummaryViewModel. Each setter or observed field sets
 * its own bit in mDirtyFlags and requests a rebind. executeBindings copies and clears the bits
 * under the lock, re-registers only the observables whose bit group is dirty, then writes each
 * view only when its mask matches. Bit 0x10000 marks invalidation and is part of every view mask,
 * so the first pass after the constructor writes every bound view.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.percentlayout.widget.PercentRelativeLayout;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.home.StartBikeViewModel;
import tw.com.prinevia.ridelifegc.ui.home.StartBikeSummaryViewModel;

/**
 * Binds the start-bike layout to a StartBikeViewModel (detailItem), a StartBikeSummaryViewModel
 * (summaryItem), an int shown in addressText, and a label string. The bindings array has 26 view
 * slots, and 8 observable fields are tracked under local ids 0 to 7.
 */
public class StartBikeBinding extends FragmentStartBikeBinding 
    implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 11 to 25 cover views reached only through the base class; slots 1 to 10 are the
        // bound views whose tags the constructor clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.start_bike_top, 11);
        sViewsWithIds.put(R.id.start_bike_badge_icon, 12);
        sViewsWithIds.put(R.id.start_bike_goal_setting, 13);
        sViewsWithIds.put(R.id.start_bike_value_layout, 14);
        sViewsWithIds.put(R.id.start_bike_left_explain, 15);
        sViewsWithIds.put(R.id.start_bike_center_explain, 16);
        sViewsWithIds.put(R.id.start_bike_right_explain, 17);
        sViewsWithIds.put(R.id.start_bike_line, 18);
        sViewsWithIds.put(R.id.start_bike_function_layout, 19);
        sViewsWithIds.put(R.id.start_bike_setting, 20);
        sViewsWithIds.put(R.id.start_bike_routebook, 21);
        sViewsWithIds.put(R.id.start_bike_routebook_icon, 22);
        sViewsWithIds.put(R.id.start_bike_routebook_label, 23);
        sViewsWithIds.put(R.id.start_bike_routebook_red_point, 24);
        sViewsWithIds.put(R.id.start_bike_history, 25);
    }
    @androidx.annotation.NonNull
    private final PercentRelativeLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener clickListener;

    public StartBikeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 26 slots: index 0 is the root and 1 to 25 are the views passed to the base constructor
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private StartBikeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a slot by index, so these indices must stay aligned with the ids in
        // sViewsWithIds and with the base constructor's parameter order.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (tw.com.prinevia.ridelifegc.utils.ui.CircleProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Only the ten bound views and the root have their tags cleared; views reached only by id
        // keep theirs.
        this.thumbText.setTag(null);
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.drawerButton.setTag(null);
        this.infoText.setTag(null);
        this.infoIcon.setTag(null);
        this.progressIcon.setTag(null);
        this.progressValueText.setTag(null);
        this.statusIcon.setTag(null);
        this.progressBar.setTag(null);
        this.statusValueText.setTag(null);
        setRootTag(root);
        clickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        // This must run after clickListener is assigned, because the first bind attaches it to
        // drawerButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10000 alone passes every view mask in executeBindings; it replaces any pending
            // bits rather than adding to them.
            mDirtyFlags = 0x10000L;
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

    /**
     * Local id 5 is registered to summaryItem.countText, so bit 0x20 drives the statusValueText
     * update under mask 0x14020.
     */
    private boolean onChangeFooterText(ObservableField<java.lang.String> FooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 is registered to summaryItem.timeText, so bit 0x2 drives the infoText update
     * under mask 0x14002.
     */
    private boolean onChangeTitleText(ObservableField<java.lang.String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 is registered to getObserveDevices, so bit 0x80 drives the drawerButton text
     * under mask 0x10180.
     */
    private boolean onChangeFlag(LiveData<Boolean> Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 is registered to summaryItem.goalValue, so bit 0x40 drives bindProgressBottomText
     * under mask 0x1c040.
     */
    private boolean onChangeProgressValue(ObservableField<java.lang.Integer> ProgressValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 0 is registered to getComputerStatus, so bit 0x1 drives the infoIcon state under
     * mask 0x10101.
     */
    private boolean onChangeRiding(LiveData<java.lang.Integer> Riding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 is registered to getSensorStatus, so bit 0x8 drives the statusIcon state under
     * mask 0x10108.
     */
    private boolean onChangePaused(LiveData<java.lang.Integer> Paused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 is registered to summaryItem.speedText, so bit 0x4 drives the progressValueText
     * update under mask 0x14004.
     */
    private boolean onChangeSubtitleText(ObservableField<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 is registered to getPowerStatus, so bit 0x10 drives the progressIcon state under
     * mask 0x10110.
     */
    private boolean onChangeStopped(LiveData<java.lang.Integer> Stopped, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local id used in updateRegistration or updateLiveDataRegistration to the
        // handler that sets that field's bit; each handler accepts only fieldId 0, and an id
        // outside 0 to 7 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRiding((LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTitleText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubtitleText((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePaused((LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStopped((LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeFooterText((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeProgressValue((ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeFlag((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * The value goes into currentValue, which executeBindings renders in addressText. Among the int
     * setters, only this one marks a dirty bit (0x400) and notifies. The others only store, so
     * their change shows after some other rebind.
     */
    @Override
    public void setStartValue(int StartValue) {
        this.currentValue = StartValue;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setEndValue(int EndValue) {
        this.startValue = EndValue;
    }
    @Override
    public void setStepValue(int StepValue) {
        this.maxValue = StepValue;
    }
    @Override
    public void setMaxValue(int MaxValue) {
        this.endValue = MaxValue;
    }
    @Override
    public void setCurrentValue(int CurrentValue) {
        this.stepValue = CurrentValue;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The int setters unbox their argument, so passing null for id 64, 107, 63, 54 or 10
        // throws a NullPointerException; an unknown id returns false.
        boolean variableSet = true;
        if (45 == variableId) {
            setDetailItem((StartBikeViewModel) variable);
        }
        else if (64 == variableId) {
            setStepValue(((Integer) variable).intValue());
        }
        else if (107 == variableId) {
            setStartValue(((Integer) variable).intValue());
        }
        else if (63 == variableId) {
            setMaxValue((Integer) variable);
        }
        else if (54 == variableId) {
            setEndValue(((Integer) variable).intValue());
        }
        else if (10 == variableId) {
            setCurrentValue((Integer) variable);
        }
        else if (93 == variableId) {
            setSummaryItem((StartBikeSummaryViewModel) variable);
        }
        else if (34 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailItem(@androidx.annotation.Nullable StartBikeViewModel DetailItem) {
        this.detailItem = DetailItem;
        synchronized(this) {
            // Bit 0x100 is in each detailItem mask (0x10101, 0x10108, 0x10110, 0x10180), so a new
            // view model re-registers all four LiveData values and rewrites the three icons and
            // the button text.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setSummaryItem(@androidx.annotation.Nullable StartBikeSummaryViewModel SummaryItem) {
        this.summaryItem = SummaryItem;
        synchronized(this) {
            // Bit 0x4000 reaches the three summary texts (masks 0x14002, 0x14004, 0x14020),
            // thumbText (0x1c000) and the progress bottom text (0x1c040).
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * 0x8000 reaches thumbText (0x1c000), the progress top text (0x18000) and the progress
     * bottom text (0x1c040).
     */
    @Override
    public void setLabel(@androidx.annotation.Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that lands mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works from the same references
        // even if a setter runs meanwhile.
        StartBikeViewModel detailItem = this.detailItem;
        int currentValue = this.currentValue;
        StartBikeSummaryViewModel summaryItem = this.summaryItem;
        String label = this.label;
        boolean ridingActivated;
        boolean ridingEnabled;
        boolean pausedActivated;
        boolean stoppedActivated;
        boolean stoppedEnabled;
        String actionButtonText;
        boolean pausedEnabled;

        // state 0 disables an icon, state 2 marks it as activated
        if ((dirtyFlags & 0x10199L) != 0) {
            if ((dirtyFlags & 0x10101L) != 0) {
                LiveData<Integer> detailItemRiding;
                if(detailItem != null) {
                    detailItemRiding = detailItem.getComputerStatus();
                }
                else {
                    detailItemRiding = null;
                }
                // Registering under local id 0 replaces whatever LiveData held that slot before,
                // so switching detailItem stops updates from the old one.
                updateLiveDataRegistration(0, detailItemRiding);
                // safeUnbox turns a missing LiveData or a null value into 0, so with no view model
                // the info icon is disabled; for example state 1 gives enabled but not activated,
                // and state 2 gives both.
                int ridingState = ViewDataBinding.safeUnbox(detailItemRiding != null ? detailItemRiding.getValue() : null);
                ridingActivated = ridingState == 2;
                ridingEnabled = ridingState != 0;
            }
            else {
                ridingEnabled = false;
                ridingActivated = false;
            }
            if ((dirtyFlags & 0x10108L) != 0) {
                LiveData<Integer> detailItemPaused;
                if(detailItem != null) {
                    detailItemPaused = detailItem.getSensorStatus();
                }
                else {
                    detailItemPaused = null;
                }
                updateLiveDataRegistration(3, detailItemPaused);
                // Same rule as above for the status icon: a missing value counts as 0.
                int pausedState = ViewDataBinding.safeUnbox(detailItemPaused != null ? detailItemPaused.getValue() : null);
                pausedEnabled = pausedState != 0;
                pausedActivated = pausedState == 2;
            }
            else {
                pausedActivated = false;
                pausedEnabled = false;
            }
            if ((dirtyFlags & 0x10110L) != 0) {
                LiveData<Integer> detailItemStopped;
                if(detailItem != null) {
                    detailItemStopped = detailItem.getPowerStatus();
                }
                else {
                    detailItemStopped = null;
                }
                updateLiveDataRegistration(4, detailItemStopped);
                // Same rule again for the progress icon, under local id 4.
                int stoppedState = ViewDataBinding.safeUnbox(detailItemStopped != null ? detailItemStopped.getValue() : null);
                stoppedActivated = stoppedState == 2;
                stoppedEnabled = stoppedState != 0;
            }
            else {
                stoppedEnabled = false;
                stoppedActivated = false;
            }
            long devicesDirtyFlags = dirtyFlags & 0x10180L;
            if (devicesDirtyFlags != 0) {
                LiveData<Boolean> detailItemDevices;
                if(detailItem != null) {
                    detailItemDevices = detailItem.getObserveDevices();
                }
                else {
                    detailItemDevices = null;
                }
                updateLiveDataRegistration(7, detailItemDevices);
                // A missing LiveData or null value unboxes to false, which selects the
                // startBikeStart text; true selects bike_trainer_cycling.
                boolean hasDevices = ViewDataBinding.safeUnbox(detailItemDevices != null ? detailItemDevices.getValue() : null);
                if(devicesDirtyFlags != 0) {
                    dirtyFlags |= hasDevices ? 0x40000L : 0x20000L;
                }
                Resources actionButtonResources;
                int actionButtonTextRes;
                if (hasDevices) {
                    actionButtonResources = this.drawerButton.getResources();
                    actionButtonTextRes = R.string.bike_trainer_cycling;
                }
                else {
                    actionButtonResources = this.drawerButton.getResources();
                    actionButtonTextRes = R.string.startBikeStart;
                }
                // The string is looked up through drawerButton's resources, so it follows that
                // view's current configuration.
                actionButtonText = actionButtonResources.getString(actionButtonTextRes);
            }
            else {
                actionButtonText = null;
            }
        }
        else {
            actionButtonText = null;
            ridingEnabled = false;
            ridingActivated = false;
            pausedActivated = false;
            stoppedEnabled = false;
            stoppedActivated = false;
            pausedEnabled = false;
        }
        // The value is always shown as text, but addressText is visible only when the value is above
        // 0. For example, 5 shows "5", while 0 or -3 sets GONE.
        long currentValueDirtyFlags = dirtyFlags & 0x10400L;
        int titleVisibility;
        String currentValueText;
        if (currentValueDirtyFlags != 0) {
                currentValueText = String.valueOf(currentValue);
                boolean hasCurrentValue = currentValue > 0;
            if(currentValueDirtyFlags != 0) {
                if(hasCurrentValue) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            titleVisibility = hasCurrentValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            currentValueText = null;
            // The 0 here equals View.VISIBLE, but it is written only under mask 0x10400, and that
            // mask being set means the branch above already ran.
            titleVisibility = 0;
        }
        int goalTarget;
        ObservableField<Integer> goalValue;
        String timeText;
        String speedText;
        String countText;
        // 0x1c066 is the union of the summaryItem masks: the three text fields, goalTarget and
        // goalValue.
        if ((dirtyFlags & 0x1c066L) != 0) {
                if ((dirtyFlags & 0x14002L) != 0) {
                    ObservableField<String> summaryItemTimeText;
                        if(summaryItem != null) {
                            summaryItemTimeText = summaryItem.timeText;
                        }
                        else {
                            summaryItemTimeText = null;
                        }
                    // Local id 1 now follows timeText of the current summaryItem, or nothing when
                    // summaryItem is null.
                    updateRegistration(1, summaryItemTimeText);
                    if(summaryItemTimeText != null) {
                        timeText = summaryItemTimeText.get();
                    }
                    else {
                        timeText = null;
                    }
                }
                else {
                    timeText = null;
                }
                if ((dirtyFlags & 0x14004L) != 0) {
                    ObservableField<String> summaryItemSpeedText;
                        if(summaryItem != null) {
                            summaryItemSpeedText = summaryItem.speedText;
                        }
                        else {
                            summaryItemSpeedText = null;
                        }
                    // Local id 2 follows speedText the same way, so a null summaryItem leaves
                    // progressValueText empty.
                    updateRegistration(2, summaryItemSpeedText);
                    if(summaryItemSpeedText != null) {
                        speedText = summaryItemSpeedText.get();
                    }
                    else {
                        speedText = null;
                    }
                }
                else {
                    speedText = null;
                }
                if ((dirtyFlags & 0x14020L) != 0) {
                    ObservableField<String> summaryItemCountText;
                        if(summaryItem != null) {
                            summaryItemCountText = summaryItem.countText;
                        }
                        else {
                            summaryItemCountText = null;
                        }
                    // Local id 5 follows countText; a null summaryItem or field gives null text.
                    updateRegistration(5, summaryItemCountText);
                    if(summaryItemCountText != null) {
                        countText = summaryItemCountText.get();
                    }
                    else {
                        countText = null;
                    }
                }
                else {
                    countText = null;
                }
                // goalTarget is read only when the thumbText mask 0x1c000 is set and a summaryItem
                // exists; otherwise bindGoalText receives 0.
                goalTarget = (dirtyFlags & 0x1c000L) != 0 && summaryItem != null ? summaryItem.getGoalTarget() : 0;
                // The ObservableField itself, not its value, is passed to bindProgressBottomText,
                // which receives null when there is no summaryItem.
                if ((dirtyFlags & 0x1c040L) != 0) {
                        if(summaryItem != null) {
                            goalValue = summaryItem.goalValue;
                        }
                        else {
                            goalValue = null;
                        }
                    // Registered under local id 6, so later changes to goalValue set bit 0x40 and
                    // redraw the bottom text.
                    updateRegistration(6, goalValue);
                    if ((dirtyFlags & 0x14040L) != 0 && goalValue != null) {
                        goalValue.get();
                    }
                }
                else {
                    goalValue = null;
                }
        }
        else {
            timeText = null;
            speedText = null;
            goalValue = null;
            countText = null;
            goalTarget = 0;
        }
        long goalValueDirtyFlags = dirtyFlags & 0x1c040L;

        if ((dirtyFlags & 0x10400L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, currentValueText);
            this.addressText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // The click listener is attached only on invalidation because it depends on no
            // variable; handleClick reads detailItem at click time.
            this.drawerButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x10180L) != 0) {
            TextViewBindingAdapter.setText(this.drawerButton, actionButtonText);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, timeText);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            // setActivated is applied only when the build SDK level is 11 or higher, while
            // setEnabled runs on every level.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.infoIcon.setActivated(ridingActivated);
            }
            this.infoIcon.setEnabled(ridingEnabled);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // bindGoalText gets the label and goal target together, so a change to either the
            // label (0x8000) or summaryItem (0x4000) redraws thumbText.
            StartBikeSummaryViewModel.bindGoalText(this.thumbText, label, goalTarget);
        }
        if ((dirtyFlags & 0x10110L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.progressIcon.setActivated(stoppedActivated);
            }
            this.progressIcon.setEnabled(stoppedEnabled);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            TextViewBindingAdapter.setText(this.progressValueText, speedText);
        }
        if ((dirtyFlags & 0x10108L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.statusIcon.setActivated(pausedActivated);
            }
            this.statusIcon.setEnabled(pausedEnabled);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // The top text depends only on label, so its mask 0x18000 leaves out the summaryItem
            // bit.
            StartBikeSummaryViewModel.bindProgressTopText(this.progressBar, label);
        }
        if (goalValueDirtyFlags != 0) {
            // Runs on 0x40 as well as 0x4000 and 0x8000, so a goalValue update, a new label or a
            // new summaryItem redraws the bottom text.
            StartBikeSummaryViewModel.bindProgressBottomText(this.progressBar, label, goalValue);
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            TextViewBindingAdapter.setText(this.statusValueText, countText);
        }
    }

    @Override
    public final void handleClick(int flag, android.view.View view) {
        boolean detailItemJavaLangObjectNull = false;
        tw.com.prinevia.ridelifegc.ui.home.StartBikeViewModel detailItem = this.detailItem;


        // With no detailItem a click does nothing; the flag and view arguments are not used.
        detailItemJavaLangObjectNull = (detailItem) != (null);
        if (detailItemJavaLangObjectNull) {


            detailItem.startSportWhenReady();
        }
    }
    // bit mask of the bindings that still have to be evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
