/*
 * Binds the settings screen to a SettingViewModel. One switch mirrors a LiveData<Boolean> from the
 * view model, a second mirrors a flag on the view model's Setting and writes toggles back into it,
 * and a row of text views forward clicks to view-model methods. Click and checked listeners are
 * built once in the constructor with numeric source ids, attached on a full rebind, and routed by
 * handleClick and accept. Dirty bits are 0x1 toolbar include, 0x2 the LiveData, 0x4 the Setting,
 * 0x8 the view model variable, 0x10 a Setting change with field id 119 and 0x20 a full rebind;
 * executeBindings refreshes only views whose masks match.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.CheckedChangeBinder;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.setting.Setting;
import tw.com.prinevia.ridelifegc.ui.setting.SettingViewModel;

public class MySettingBindingImpl extends MySettingBinding implements ClickBinder.ClickCallback, CheckedChangeBinder.CheckedChangeCallback  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root at slot 0 includes app_bar_content at slot 14, and the scroll
        // view has only an id, so it is found by id into slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_content"},
            new int[] {14},
            new int[] {R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_setting_scroll, 15);
    }
    // writes the power protection switch back into the view model's setting
    private final InverseBindingListener powerProtectionListener;
    // dirty bits of the views and variables that still need binding
    private long mDirtyFlags = -1L;
    /**
     * Each click listener below is a ClickBinder built with this binding and a source id, and
     * handleClick switches on that same id to pick the view-model call.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener feedbackClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener privacyClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener noticeClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener logoutClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener profileClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener bottomItemClickListener;
    /**
     * The single checked listener uses source id 8, which has no case in handleClick; accept
     * handles it instead.
     */
    @androidx.annotation.Nullable
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener agreementClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener licenseClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener accountClickListener;
    @androidx.annotation.Nullable
    private final View.OnClickListener helpClickListener;

    public MySettingBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: toolbar (0), the prompt LiveData (1) and the Setting (2),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[14]
            , (Switch) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (Switch) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (ScrollView) bindings[15]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            );
        // Clears the lookup tags on the bound views; itemLayout is the root at slot 0.
        this.autoSwitch.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.summaryText.setTag(null);
        this.itemLayout.setTag(null);
        this.logoutText.setTag(null);
        this.arrowText.setTag(null);
        this.hintText.setTag(null);
        this.notifySwitch.setTag(null);
        this.labelText.setTag(null);
        this.cacheText.setTag(null);
        this.bottomText.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // Source ids 1 to 11 pair each listener with a case in handleClick or, for 8, with accept,
        // so renumbering here needs the same change there.
        this.feedbackClickListener = new ClickBinder(this, 7);
        this.privacyClickListener = new ClickBinder(this, 5);
        this.noticeClickListener = new ClickBinder(this, 3);
        this.logoutClickListener = new ClickBinder(this, 11);
        this.profileClickListener = new ClickBinder(this, 1);
        this.bottomItemClickListener = new ClickBinder(this, 10);
        this.checkedChangeListener = new CheckedChangeBinder(this, 8);
        this.agreementClickListener = new ClickBinder(this, 6);
        this.licenseClickListener = new ClickBinder(this, 4);
        // If the view model or its Setting is null when the switch changes, the toggle is dropped
        // and nothing is stored.
        this.powerProtectionListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = notifySwitch.isChecked();
                SettingViewModel viewModel = MySettingBindingImpl.this.viewModel;

                if((viewModel) != (null)) {
                    Setting setting = viewModel.getSetting();
                    if((setting) != (null)) {
                        setting.setPromptPowerProtection(checked);
                    }
                }
            }
        };
        this.accountClickListener = new ClickBinder(this, 2);
        this.helpClickListener = new ClickBinder(this, 9);
        // Sets bit 0x20 so the first pass attaches every listener and the version text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask that executeBindings tests (0x3e, 0x2a, 0x3c and the
                // listener block), so it forces a complete refresh.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 93, the view model; any other id returns false.
        if (93 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable SettingViewModel viewModel) {
        // Bit 0x8 falls in masks 0x2a and 0x3c, so after a new view model both switches re-read
        // their sources on the next pass.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to the toolbar include; the owner is also what lets the LiveData registered at
        // slot 1 deliver value changes to this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPromptLiveData((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSetting((Setting) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromptLiveData(LiveData<java.lang.Boolean> ViewModelPromptLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * On the Setting, fieldId 0 sets 0x4 and fieldId 119 sets 0x10; both lie in mask 0x3c, so
     * either one makes notifySwitch re-read isPromptPowerProtection.
     */
    private boolean onChangeViewModelSetting(Setting ViewModelSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean settingPromptPowerProtection = false;
        boolean viewModelPromptLiveDataValue = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = this.viewModel;
        LiveData<java.lang.Boolean> viewModelPromptLiveData = null;
        Setting viewModelSetting = null;

        // 0x3e is every bit except the toolbar's, so when only the toolbar changed no view-model
        // getter runs.
        if ((dirtyFlags & 0x3eL) != 0) {


            // Example: setViewModel sets 0x8, and 0x2a & 0x8 is non-zero, so the LiveData is
            // fetched, registered at slot 1 and unboxed; a null LiveData or null value becomes
            // false through safeUnbox.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        viewModelPromptLiveData = viewModel.getAllowAddedToFriend();
                    }
                    // Registering on each pass moves the observer to whichever LiveData the view
                    // model returns now and drops the one held before; null stops observing.
                    updateLiveDataRegistration(1, viewModelPromptLiveData);

                    viewModelPromptLiveDataValue = ViewDataBinding.safeUnbox(viewModelPromptLiveData != null ? viewModelPromptLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        viewModelSetting = viewModel.getSetting();
                    }
                    // Registered at slot 2 so Setting changes come back through
                    // onChangeViewModelSetting; a null view model or Setting leaves the flag
                    // false.
                    updateRegistration(2, viewModelSetting);


                if (viewModelSetting != null) {
                    settingPromptPowerProtection = viewModelSetting.isPromptPowerProtection();
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The library setChecked writes only when the state differs, so pushing the value back
            // does not call the switch's listener again.
            CompoundButtonBindingAdapter.setChecked(this.autoSwitch, viewModelPromptLiveDataValue);
        }
        // Listeners and the fixed version text do not depend on the view model, so they are set
        // only on a full rebind, which the constructor triggers.
        if ((dirtyFlags & 0x20L) != 0) {
            // autoSwitch gets a plain checked listener that leads to accept, while notifySwitch
            // gets only the inverse listener that writes into the Setting.
            CompoundButtonBindingAdapter.setListeners(this.autoSwitch, this.checkedChangeListener, null);
            this.titleText.setOnClickListener(this.agreementClickListener);
            this.subtitleText.setOnClickListener(this.privacyClickListener);
            this.valueText.setOnClickListener(this.feedbackClickListener);
            this.summaryText.setOnClickListener(this.licenseClickListener);
            this.logoutText.setOnClickListener(this.logoutClickListener);
            this.arrowText.setOnClickListener(this.helpClickListener);
            this.hintText.setOnClickListener(this.profileClickListener);
            CompoundButtonBindingAdapter.setListeners(this.notifySwitch, null, this.powerProtectionListener);
            this.labelText.setOnClickListener(this.accountClickListener);
            this.cacheText.setOnClickListener(this.noticeClickListener);
            this.bottomText.setOnClickListener(this.bottomItemClickListener);
            TextViewBindingAdapter.setText(this.versionText, "2.4.1");
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // A null view model or Setting turns notifySwitch off.
            CompoundButtonBindingAdapter.setChecked(this.notifySwitch, settingPromptPowerProtection);
        }
        // The toolbar include runs after this binding's own views.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    /**
     * Each case reads the view model captured at entry and does nothing when it is null, so clicks
     * before setViewModel are ignored. Ids map as 1 profile, 2 account, 3 notice, 4 license, 5
     * privacy, 6 agreement, 7 feedback, 9 help, 10 bottom item, 11 logout; any other id falls
     * through with no call.
     */
    @Override
    public final void handleClick(int mSourceId, android.view.View callbackArg_0) {
        // viewModel
        SettingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(mSourceId) {
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.fireShowHelp();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openUserProfile();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.fireShowAgreement();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.fireShowAccount();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.fireShowLicense();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.fireProfileEvent();
                }
                break;
            }
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestLogout();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.fireShowNotice();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.fireShowFeedback();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.fireShowPrivacy();
                }
                break;
            }
        }
    }
    /**
     * mSourceId is not checked; the new checked state in callbackArg_1 goes to
     * updateAllowAddedToFriend, and nothing happens when no view model is set.
     */
    @Override
    public final void accept(int mSourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel
        SettingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.updateAllowAddedToFriend(callbackArg_1);
        }
    }

}
