/*
 * Binds a text-to-speech settings screen to a TtsSettingViewModel set as the presenter, under an
 * included app-bar binding. The screen has an enable switch, a group shown only while the feature
 * is enabled, three check boxes with dividers that track a distance value of 1, 5 or 10, and a
 * text showing the voice type name. The presenter's three LiveData fields are registered under
 * local ids 0, 2 and 3, and each change sets one dirty bit. executeBindings then re-reads only the
 * LiveData whose own bit, the presenter bit or the full-rebind bit is set. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also cover the included title bar.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.setting.TtsSettingViewModel;

public class TtsSettingBindingImpl extends TtsSettingBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    static {
        // 22 slots: 0 is the root, 1–9 the tagged views bound below, 10 the app-bar binding
        // included into the root, and 11–21 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0
            , new String[] {"app_bar_content"}
            , new int[] {10}
            , new int[] {R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tts_setting_distance, 11);
        sViewsWithIds.put(R.id.tts_setting_distance_one, 13);
        sViewsWithIds.put(R.id.tts_setting_distance_ten, 17);
        sViewsWithIds.put(R.id.tts_setting_distance_five, 15);
        sViewsWithIds.put(R.id.tts_setting_view2, 21);
        sViewsWithIds.put(R.id.tts_setting_view3, 12);
        sViewsWithIds.put(R.id.tts_setting_distance_view1, 14);
        sViewsWithIds.put(R.id.tts_setting_distance_view2, 16);
        sViewsWithIds.put(R.id.tts_setting_distance_view3, 18);
        sViewsWithIds.put(R.id.tts_setting_voice_layout, 20);
        sViewsWithIds.put(R.id.tts_setting_voice, 19);
    }
    /**
     * Bits: 0x1 is distanceKilometer, 0x2 the included app bar, 0x4 voiceTypeName, 0x8
     * ttsDistanceEnabled, 0x10 the presenter and 0x20 a full rebind. The masks 0x31, 0x34 and 0x38
     * are each one LiveData bit plus 0x10 and 0x20.
     */
    private long mDirtyFlags = -1;

    public TtsSettingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Going by the registrations in executeBindings, local id 0 is distanceKilometer, 2 is
        // voiceTypeName and 3 is ttsDistanceEnabled, and id 1 is the included app bar. Each
        // handler sets its bit only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAppBarContent((AppBarContentBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarContent(AppBarContentBinding AppBarContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
            // Only id 93 is accepted. The presenter itself is stored without registration, because
            // its LiveData fields are registered one by one in executeBindings.
            if (93 == variableId) {
                setPresenter((TtsSettingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable TtsSettingViewModel ViewModel) {
        // 0x10 is part of all three read masks, so a new presenter makes the next pass re-read and
        // re-register all three of its LiveData fields.
        this.presenter = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title bar receives the same owner, so both bindings observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TtsSettingViewModel viewModel = this.presenter;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt10 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt5 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ttsDistanceEnabled = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> distanceKilometer = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt5ViewModelValueInt10 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> voiceTypeName = null;
        java.lang.Object voiceTypeValue = null;
        java.lang.Integer distanceKilometerGet = null;
        java.lang.Boolean ttsDistanceEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt5ViewModelValueInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt10ViewModelValueInt10 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt1ViewModelValueInt1 = false;


        // 0x3d is every bit except 0x2. A change in the included app bar alone therefore skips all
        // the reads here and leads only to executeBindingsOn at the end.
        if ((dirtyFlags & 0x3dL) != 0) {


        // The distance branch runs for a distanceKilometer change, a new presenter or a full
        // rebind.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.distanceKilometer
                    distanceKilometer = viewModel.distanceKilometer;
                }
                // Registers the current field under local id 0 on each pass through this branch,
                // including when it is null because no presenter is set.
                updateLiveDataRegistration(0, distanceKilometer);

                if (distanceKilometer != null) {
                    // read viewModel.distanceKilometer.getValue()
                    distanceKilometerGet = distanceKilometer.getValue();
                }

                // safeUnbox turns a null value into 0, so with no value none of the three equality
                // tests below holds and all three inequality tests do.
                androidxDatabindingViewDataBindingSafeUnboxViewModelValue = androidx.databinding.ViewDataBinding.safeUnbox(distanceKilometerGet);

                // selected distance == 10 / != 10
                androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt10 = (androidxDatabindingViewDataBindingSafeUnboxViewModelValue) == (10);
                androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt10ViewModelValueInt10 = (androidxDatabindingViewDataBindingSafeUnboxViewModelValue) != (10);
                // selected distance == 1 / != 1
                androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelValue) == (1);
                androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt1ViewModelValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelValue) != (1);
                // selected distance == 5 / != 5
                androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt5 = (androidxDatabindingViewDataBindingSafeUnboxViewModelValue) == (5);
                androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt5ViewModelValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelValue) != (5);
        }
        // The voice type name is re-read only for its own bit 0x4, a new presenter or a full
        // rebind.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.voiceTypeName
                    voiceTypeName = viewModel.voiceTypeName;
                }
                updateLiveDataRegistration(2, voiceTypeName);

                if (voiceTypeName != null) {
                    // read viewModel.voiceTypeName.getValue()
                    voiceTypeValue = voiceTypeName.getValue();
                }
        }
        // The enabled flag is registered under local id 3, matching case 3 in onFieldChange.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ttsDistanceEnabled
                    ttsDistanceEnabled = viewModel.ttsDistanceEnabled;
                }
                updateLiveDataRegistration(3, ttsDistanceEnabled);

                if (ttsDistanceEnabled != null) {
                    // read viewModel.ttsDistanceEnabled.getValue()
                    ttsDistanceEnabledGet = ttsDistanceEnabled.getValue();
                }

                // A null enabled value unboxes to false, which unchecks the switch and hides the
                // group.
                androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt5ViewModelValueInt10 = androidx.databinding.ViewDataBinding.safeUnbox(ttsDistanceEnabledGet);
            if((dirtyFlags & 0x38L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt5ViewModelValueInt10) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // ttsDistanceEnabled ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt5ViewModelValueInt10) ? (0x0) : (0x8));
        }
        }
        // Worked example: distanceKilometer becomes 5, which sets bit 0x1, and the reads above
        // give the ==5 test true and the ==1 and ==10 tests false. checkAutoPlay is then checked
        // and clickable and dividerOne is not clickable, while checkSpeed and checkVolume are
        // unchecked and unclickable and dividerTwo and dividerThree are clickable. At most one box
        // is checked at a time, and its divider is the only one that cannot be clicked; with any
        // other value, or null, all three dividers are clickable.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAutoPlay, androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt5);
            this.checkAutoPlay.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt5);
            this.dividerOne.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt5ViewModelValueInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkSpeed, androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt1);
            this.checkSpeed.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt1);
            this.dividerTwo.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt1ViewModelValueInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkVolume, androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt10);
            this.checkVolume.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt10);
            this.dividerThree.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt10ViewModelValueInt10);
        }
        // The switch and the group's visibility move together. True gives a checked switch and
        // VISIBLE, while false or null gives an unchecked switch and GONE.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEnable, androidxDatabindingViewDataBindingSafeUnboxViewModelValueInt5ViewModelValueInt10);
            this.group.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelValueViewVISIBLEViewGONE);
        }
        // The LiveData value is held as an Object and cast to String for setText. A missing
        // presenter or an unset value gives null text.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueExtra, (java.lang.String) voiceTypeValue);
        }
        // The included title bar is executed on every pass, whatever bits were dirty.
        executeBindingsOn(includedTitleBar);
    }


    private TtsSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // 4 is the count of local observable field ids, matching cases 0–3 in onFieldChange. The
        // tag-located views in slots 1–9 are the ones whose tags are cleared below, together with
        // the root.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) boundViews[11]
            , (androidx.appcompat.widget.AppCompatTextView) boundViews[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) boundViews[4]
            , (android.view.View) boundViews[5]
            , (androidx.appcompat.widget.AppCompatTextView) boundViews[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) boundViews[2]
            , (android.view.View) boundViews[3]
            , (androidx.appcompat.widget.SwitchCompat) boundViews[1]
            , (androidx.appcompat.widget.AppCompatTextView) boundViews[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) boundViews[6]
            , (android.view.View) boundViews[7]
            , (android.view.View) boundViews[14]
            , (android.view.View) boundViews[16]
            , (android.view.View) boundViews[18]
            , (androidx.constraintlayout.widget.Group) boundViews[8]
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) boundViews[10]
            , (android.view.View) boundViews[21]
            , (android.view.View) boundViews[12]
            , (androidx.appcompat.widget.AppCompatTextView) boundViews[19]
            , (androidx.appcompat.widget.AppCompatTextView) boundViews[9]
            , (android.view.View) boundViews[20]
            );
        this.mboundView0 = (ConstraintLayout) boundViews[0];
        this.mboundView0.setTag(null);
        this.checkAutoPlay.setTag(null);
        this.dividerOne.setTag(null);
        this.checkSpeed.setTag(null);
        this.dividerTwo.setTag(null);
        this.switchEnable.setTag(null);
        this.checkVolume.setTag(null);
        this.dividerThree.setTag(null);
        this.group.setTag(null);
        this.valueExtra.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 remains, and it lies within every mask (0x31, 0x34, 0x38 and 0x3d), so the
            // next pass refreshes every view. The included title bar is invalidated before the
            // rebind is requested.
            mDirtyFlags = 0x20L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

}
