/*
 * Binds a personal-info form made of an included app bar, an avatar image, and several text fields
 * fed from the LiveData fields of a BasicInfoViewModel set through setReviseInfo. Each LiveData is
 * watched in its own observer slot, 1 to 7, and a change in one sets its own dirty bit.
 * executeBindings then rereads only the LiveData groups whose mask meets the set bits and writes
 * only the affected views; the avatar depends on both the image bytes and the gender. LiveData
 * updates are only observed once a lifecycle owner has been set, and that owner is also passed on
 * to the included toolbar.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PersonalInfoBindingImpl extends PersonalInfoBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 is the root, 1 to 7 are the bound views located by layout
        // tags, 8 is the included app_bar_content layout, and 9 to 11 are the views found only by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_content"},
            new int[] {8},
            new int[] {tw.com.prinevia.ridelifegc.R.layout.app_bar_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.personal_info_add_photo, 9);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.personal_info_description, 10);
        sViewsWithIds.put(tw.com.prinevia.ridelifegc.R.id.personal_info_btn, 11);
    }

    public PersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields, matching case 0 for the toolbar and cases 1 to
        // 7 for the LiveData fields in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[0]
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (tw.com.prinevia.ridelifegc.widget.GCEditText) bindings[4]
            , (tw.com.prinevia.ridelifegc.widget.GCEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (tw.com.prinevia.ridelifegc.widget.GCEditText) bindings[3]
            , (tw.com.prinevia.ridelifegc.widget.GCEditText) bindings[5]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (tw.com.prinevia.ridelifegc.widget.GCEditText) bindings[6]
            );
        // Clears the binding tags from the root and the seven bound views once they have been
        // located.
        this.container.setTag(null);
        this.nameEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.addressEdit.setTag(null);
        this.avatarImage.setTag(null);
        this.genderText.setTag(null);
        this.birthdayEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation is bit 0x200, which every mask tested in executeBindings
                // includes, so all views are rewritten.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately.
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
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 93 is the only variable. Setting it sets 0x100, which like 0x200 is in every
        // per-field mask, so a new view model rereads every LiveData.
        if (93 == variableId) {
            setReviseInfo((tw.com.prinevia.ridelifegc.ui.auth.revise.BasicInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviseInfo(@Nullable tw.com.prinevia.ridelifegc.ui.auth.revise.BasicInfoViewModel ReviseInfo) {
        this.mReviseInfo = ReviseInfo;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(93);
        // notifyPropertyChanged(93) tells listeners on this binding that the variable changed;
        // requestRebind schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without passing the owner on, LiveData in the included toolbar would not be observed.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
            case 1 :
                // Each case casts the observed object to the type held in that slot, as registered
                // in executeBindings, and returns whether the change was recorded.
                return onChangeReviseInfoGenderField((tw.com.prinevia.ridelifegc.CallbackLiveData<java.lang.String, tw.com.prinevia.ridelifegc.model.auth.UserBasicInfo>) object, fieldId);
            case 2 :
                return onChangeReviseInfoBirthdayField((tw.com.prinevia.ridelifegc.CallbackLiveData<java.lang.String, tw.com.prinevia.ridelifegc.model.auth.UserBasicInfo>) object, fieldId);
            case 3 :
                return onChangeReviseInfoHeightField((tw.com.prinevia.ridelifegc.CallbackLiveData<java.lang.String, tw.com.prinevia.ridelifegc.model.auth.UserBasicInfo>) object, fieldId);
            case 4 :
                return onChangeReviseInfoWeightField((tw.com.prinevia.ridelifegc.CallbackLiveData<java.lang.String, tw.com.prinevia.ridelifegc.model.auth.UserBasicInfo>) object, fieldId);
            case 5 :
                return onChangeReviseInfoAreaIdField((tw.com.prinevia.ridelifegc.CallbackLiveData<java.lang.String, tw.com.prinevia.ridelifegc.model.auth.UserBasicInfo>) object, fieldId);
            case 6 :
                return onChangeReviseInfoImageBytes((androidx.lifecycle.MutableLiveData<byte[]>) object, fieldId);
            case 7 :
                return onChangeReviseInfoNicknameField((tw.com.prinevia.ridelifegc.CallbackLiveData<java.lang.String, tw.com.prinevia.ridelifegc.model.auth.UserBasicInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding Toolbar, int fieldId) {
        // Only BR._all is handled. The bit set here, 0x1, is in no mask tested in executeBindings,
        // so the toolbar is refreshed solely by executeBindingsOn at the end.
        if (fieldId == tw.com.prinevia.ridelifegc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviseInfoGenderField(tw.com.prinevia.ridelifegc.CallbackLiveData<java.lang.String, tw.com.prinevia.ridelifegc.model.auth.UserBasicInfo> ReviseInfoGenderField, int fieldId) {
        // Like the other handlers below, this ORs in one bit per slot (slot 1 sets 0x2, slot 2
        // sets 0x4, and so on up to slot 7 setting 0x80) and ignores any fieldId other than
        // BR._all.
        if (fieldId == tw.com.prinevia.ridelifegc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviseInfoBirthdayField(tw.com.prinevia.ridelifegc.CallbackLiveData<java.lang.String, tw.com.prinevia.ridelifegc.model.auth.UserBasicInfo> ReviseInfoBirthdayField, int fieldId) {
        if (fieldId == tw.com.prinevia.ridelifegc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviseInfoHeightField(tw.com.prinevia.ridelifegc.CallbackLiveData<java.lang.String, tw.com.prinevia.ridelifegc.model.auth.UserBasicInfo> ReviseInfoHeightField, int fieldId) {
        if (fieldId == tw.com.prinevia.ridelifegc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviseInfoWeightField(tw.com.prinevia.ridelifegc.CallbackLiveData<java.lang.String, tw.com.prinevia.ridelifegc.model.auth.UserBasicInfo> ReviseInfoWeightField, int fieldId) {
        if (fieldId == tw.com.prinevia.ridelifegc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviseInfoAreaIdField(tw.com.prinevia.ridelifegc.CallbackLiveData<java.lang.String, tw.com.prinevia.ridelifegc.model.auth.UserBasicInfo> ReviseInfoAreaIdField, int fieldId) {
        if (fieldId == tw.com.prinevia.ridelifegc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviseInfoImageBytes(androidx.lifecycle.MutableLiveData<byte[]> ReviseInfoImageBytes, int fieldId) {
        if (fieldId == tw.com.prinevia.ridelifegc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviseInfoNicknameField(tw.com.prinevia.ridelifegc.CallbackLiveData<java.lang.String, tw.com.prinevia.ridelifegc.model.auth.UserBasicInfo> ReviseInfoNicknameField, int fieldId) {
        if (fieldId == tw.com.prinevia.ridelifegc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String reviseInfoGenderFieldValue = null;
        java.lang.String reviseInfoNicknameFieldValue = null;
        java.lang.String reviseInfoBirthdayFieldValue = null;
        tw.com.prinevia.ridelifegc.ui.auth.revise.BasicInfoViewModel reviseInfo = mReviseInfo;
        java.lang.String reviseInfoAreaIdFieldValue = null;
        java.lang.String reviseInfoWeightFieldValue = null;
        java.lang.String reviseInfoHeightFieldValue = null;
        byte[] reviseInfoImageBytesValue = null;
        androidx.lifecycle.LiveData<java.lang.String> reviseInfoNicknameField = null;
        androidx.lifecycle.LiveData<java.lang.String> reviseInfoBirthdayField = null;
        androidx.lifecycle.LiveData<java.lang.String> reviseInfoGenderField = null;
        androidx.lifecycle.LiveData<java.lang.String> reviseInfoWeightField = null;
        androidx.lifecycle.LiveData<java.lang.String> reviseInfoHeightField = null;
        androidx.lifecycle.LiveData<byte[]> reviseInfoImageBytes = null;
        androidx.lifecycle.LiveData<java.lang.String> reviseInfoAreaIdField = null;

        // 0x3fe is every bit except the toolbar's, so a toolbar-only change skips all reads and
        // just runs the included binding.
        if ((dirtyFlags & 0x3feL) != 0) {


            // Gender and image bytes are read together because the avatar needs both; 0x342 holds
            // invalidate, view model, image bytes and gender. Example: if only the bytes change,
            // dirtyFlags is 0x40. Then 0x40 & 0x342 rereads both values and redraws the avatar,
            // while 0x40 & 0x302 is 0 and phoneEdit is left alone.
            if ((dirtyFlags & 0x342L) != 0) {
                    // With no view model all LiveData stay null, so every bound view below
                    // receives null and every observer slot is dropped.
                    if (reviseInfo != null) {
                        // read ReviseInfo.genderField
                        reviseInfoGenderField = reviseInfo.getGenderField();
                        // read ReviseInfo.imageBytes
                        reviseInfoImageBytes = reviseInfo.getImageBytes();
                    }
                    // Each updateLiveDataRegistration points one observer slot at the LiveData
                    // just read, or clears it when the view model or field is null, so
                    // onFieldChange reports changes of the objects currently bound.
                    updateLiveDataRegistration(1, reviseInfoGenderField);
                    updateLiveDataRegistration(6, reviseInfoImageBytes);


                    // A null LiveData or a null value leaves the local as null, and that null is
                    // what the view setter receives.
                    if (reviseInfoGenderField != null) {
                        // read ReviseInfo.genderField.getValue()
                        reviseInfoGenderFieldValue = reviseInfoGenderField.getValue();
                    }
                    if (reviseInfoImageBytes != null) {
                        // read ReviseInfo.imageBytes.getValue()
                        reviseInfoImageBytesValue = reviseInfoImageBytes.getValue();
                    }
            }
            // The remaining groups each pair one field bit with 0x100 and 0x200: 0x304 birthday,
            // 0x308 height, 0x310 weight, 0x320 area id and 0x380 nickname.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (reviseInfo != null) {
                        // read ReviseInfo.birthdayField
                        reviseInfoBirthdayField = reviseInfo.getBirthdayField();
                    }
                    updateLiveDataRegistration(2, reviseInfoBirthdayField);


                    if (reviseInfoBirthdayField != null) {
                        // read ReviseInfo.birthdayField.getValue()
                        reviseInfoBirthdayFieldValue = reviseInfoBirthdayField.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (reviseInfo != null) {
                        // read ReviseInfo.heightField
                        reviseInfoHeightField = reviseInfo.getHeightField();
                    }
                    updateLiveDataRegistration(3, reviseInfoHeightField);


                    if (reviseInfoHeightField != null) {
                        // read ReviseInfo.heightField.getValue()
                        reviseInfoHeightFieldValue = reviseInfoHeightField.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (reviseInfo != null) {
                        // read ReviseInfo.weightField
                        reviseInfoWeightField = reviseInfo.getWeightField();
                    }
                    updateLiveDataRegistration(4, reviseInfoWeightField);


                    if (reviseInfoWeightField != null) {
                        // read ReviseInfo.weightField.getValue()
                        reviseInfoWeightFieldValue = reviseInfoWeightField.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (reviseInfo != null) {
                        // read ReviseInfo.areaIdField
                        reviseInfoAreaIdField = reviseInfo.getAreaIdField();
                    }
                    updateLiveDataRegistration(5, reviseInfoAreaIdField);


                    if (reviseInfoAreaIdField != null) {
                        // read ReviseInfo.areaIdField.getValue()
                        reviseInfoAreaIdFieldValue = reviseInfoAreaIdField.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (reviseInfo != null) {
                        // read ReviseInfo.nicknameField
                        reviseInfoNicknameField = reviseInfo.getNicknameField();
                    }
                    updateLiveDataRegistration(7, reviseInfoNicknameField);


                    if (reviseInfoNicknameField != null) {
                        // read ReviseInfo.nicknameField.getValue()
                        reviseInfoNicknameFieldValue = reviseInfoNicknameField.getValue();
                    }
            }
        }
        // Each write uses the same mask as the read that fills its value, so a view is never
        // handed a null that only means the field was not reread.
        if ((dirtyFlags & 0x320L) != 0) {

            // nameEdit is filled from the area id value through setPersonalArea.
            tw.com.prinevia.ridelifegc.ui.auth.revise.PersonalInfoBindingAdapters.setPersonalArea(this.nameEdit, reviseInfoAreaIdFieldValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // emailEdit shows the birthday value directly via setText.
            this.emailEdit.setText(reviseInfoBirthdayFieldValue);
        }
        // 0x302 is a subset of 0x342, so whenever this runs the gender value has already been read
        // in the gender and image group.
        if ((dirtyFlags & 0x302L) != 0) {

            tw.com.prinevia.ridelifegc.ui.auth.revise.PersonalInfoBindingAdapters.setPersonalGender(this.phoneEdit, reviseInfoGenderFieldValue);
        }
        // addressEdit gets the height value through setPersonalHeight; 0x308 matches the height
        // read group.
        if ((dirtyFlags & 0x308L) != 0) {

            tw.com.prinevia.ridelifegc.ui.auth.revise.PersonalInfoBindingAdapters.setPersonalHeight(this.addressEdit, reviseInfoHeightFieldValue);
        }
        if ((dirtyFlags & 0x342L) != 0) {

            // Both the image bytes and the gender value are passed, so a change in either one
            // redraws the avatar.
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.bindAvatarBinaryAndGender(this.avatarImage, reviseInfoImageBytesValue, reviseInfoGenderFieldValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // genderText is set from the nickname value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, reviseInfoNicknameFieldValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // birthdayEdit gets the weight value through setPersonalWeight.
            tw.com.prinevia.ridelifegc.ui.auth.revise.PersonalInfoBindingAdapters.setPersonalWeight(this.birthdayEdit, reviseInfoWeightFieldValue);
        }
        // Runs the included toolbar's pending bindings in the same pass, after this layout's own
        // views are written.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): reviseInfo.genderField
        flag 2 (0x4L): reviseInfo.birthdayField
        flag 3 (0x8L): reviseInfo.heightField
        flag 4 (0x10L): reviseInfo.weightField
        flag 5 (0x20L): reviseInfo.areaIdField
        flag 6 (0x40L): reviseInfo.imageBytes
        flag 7 (0x80L): reviseInfo.nicknameField
        flag 8 (0x100L): reviseInfo
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
