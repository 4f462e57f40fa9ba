/*
 * Binds the user-profile screen: avatar, store, nickname, gender, area, height, weight, birthday,
 * phone, mail and three account-link rows, plus an included app bar held in header. setProfile
 * registers the view model in observer slot 4. onChangeProfile maps each of its property
 * notifications to one dirty bit, and the three link ObservableBooleans get slots 1 to 3.
 * executeBindings takes the bits under the lock, calls only the getters whose mask they hit,
 * writes those values into the rows and then runs the header's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also pass through to header.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tw.com.prinevia.ridelifegc.R;

public class UserProfileBindingImpl extends UserProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 slots: index 0 is the root LinearLayout, 1 to 13 are the value views, 14 is the
        // included app_bar_content binding, and 15 to 36 are the rows and titles found through the
        // ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_content"},
            new int[] {14},
            new int[] {R.layout.app_bar_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_my_head_shot_item, 15);
        sViewsWithIds.put(R.id.user_profile_image_edit, 16);
        sViewsWithIds.put(R.id.user_profile_my_store_item, 17);
        sViewsWithIds.put(R.id.user_profile_my_store_title, 18);
        sViewsWithIds.put(R.id.user_profile_nickname_item, 19);
        sViewsWithIds.put(R.id.user_profile_nickname_title, 20);
        sViewsWithIds.put(R.id.user_profile_gender_item, 21);
        sViewsWithIds.put(R.id.user_profile_area_item, 22);
        sViewsWithIds.put(R.id.user_profile_area_title, 23);
        sViewsWithIds.put(R.id.user_profile_height_item, 24);
        sViewsWithIds.put(R.id.user_profile_weight_item, 25);
        sViewsWithIds.put(R.id.user_profile_birthday_item, 26);
        sViewsWithIds.put(R.id.user_profile_phone_item, 27);
        sViewsWithIds.put(R.id.user_profile_phone_title, 28);
        sViewsWithIds.put(R.id.user_profile_mail_item, 29);
        sViewsWithIds.put(R.id.user_profile_mail_title, 30);
        sViewsWithIds.put(R.id.user_profile_weibo_item, 31);
        sViewsWithIds.put(R.id.user_profile_weibo_title, 32);
        sViewsWithIds.put(R.id.user_profile_wechat_item, 33);
        sViewsWithIds.put(R.id.user_profile_wechat_title, 34);
        sViewsWithIds.put(R.id.user_profile_qq_item, 35);
        sViewsWithIds.put(R.id.user_profile_qq_title, 36);
    }

    public UserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private UserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observer slots 0 to 4, matching the cases in onFieldChange: the header,
        // the QQ, Weibo and WeChat bound flags, and the profile view model.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[25]
            );
        // The tags of the value views and the root are cleared after lookup; the id-mapped rows
        // are not touched here.
        this.container.setTag(null);
        this.areaValue.setTag(null);
        this.birthdayValue.setTag(null);
        this.genderValue.setTag(null);
        this.avatar.setTag(null);
        this.heightValue.setTag(null);
        this.mailValue.setTag(null);
        this.storeValue.setTag(null);
        this.nicknameValue.setTag(null);
        this.phoneValue.setTag(null);
        this.qqValue.setTag(null);
        this.wechatValue.setTag(null);
        this.weiboValue.setTag(null);
        this.weightValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is the full-rebind bit, and every row mask in executeBindings includes
                // it, so the next pass rewrites every row. The header is invalidated separately
                // because it keeps its own flags.
                mDirtyFlags = 0x10000L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is still reported when this layout is clean but the included header has
        // bindings left to run.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 93 is accepted, and it is passed to setProfile.
        if (93 == variableId) {
            setProfile((tw.com.prinevia.ridelifegc.ui.profile.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable tw.com.prinevia.ridelifegc.ui.profile.UserProfileViewModel Profile) {
        // Registering first moves the slot-4 listener from the old view model to the new one. A
        // null Profile drops the listener.
        updateRegistration(4, Profile);
        this.mProfile = Profile;
        synchronized(this) {
            // 0x10 is in every row mask, so a new view model refreshes all rows and re-registers
            // the three bound flags.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so any LiveData it observes follows the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 header, 1 to 3 the QQ, Weibo and WeChat flags, and 4 the view model.
        // Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarContent((tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding) object, fieldId);
            case 1 :
                return onChangeBindState1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBindState2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBindState3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeProfile((tw.com.prinevia.ridelifegc.ui.profile.UserProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarContent(tw.com.prinevia.ridelifegc.databinding.AppBarContentBinding AppBarContent, int fieldId) {
        // The header bit 0x1 is outside the outer mask 0x1fffe in executeBindings, so a header
        // change recomputes no profile rows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindState1(androidx.databinding.ObservableBoolean BindState1, int fieldId) {
        // Each bound flag has its own bit (0x2, 0x4, 0x8), so a toggle rewrites only its own link
        // row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindState2(androidx.databinding.ObservableBoolean BindState2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindState3(androidx.databinding.ObservableBoolean BindState3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfile(tw.com.prinevia.ridelifegc.ui.profile.UserProfileViewModel Profile, int fieldId) {
        // Field id 0 means the whole view model changed and sets 0x10. Each other known property
        // id sets one bit from 0x20 to 0x8000. Unknown ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // Ids 44 and 75 (0x20 and 0x40) both fall in the avatar mask 0x10070.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 114) {
            // Ids 114, 46, 40 and 60 map to the store, nickname, gender and area masks.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // Ids 20, 84, 99, 101 and 65 map to the height, weight, birthday, phone and mail
            // masks.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one synchronized block. A change that arrives while the
        // views are being written sets new bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every row in a pass comes from the same
        // instance.
        tw.com.prinevia.ridelifegc.ui.profile.UserProfileViewModel profile = mProfile;
        java.lang.String profileGender = null;
        java.lang.String profileBirthday = null;
        java.lang.String profileHeadshotPlaceholder = null;
        android.net.Uri profileHeadshotUri = null;
        java.lang.String profileHeadshotUrl = null;
        androidx.databinding.ObservableBoolean profileQqBound = null;
        boolean profileQqBoundGet = false;
        java.lang.String qqBindText = null;
        androidx.databinding.ObservableBoolean profileWeiboBound = null;
        boolean profileWeiboBoundGet = false;
        java.lang.String weiboBindText = null;
        androidx.databinding.ObservableBoolean profileWechatBound = null;
        boolean profileWechatBoundGet = false;
        java.lang.String wechatBindText = null;
        java.lang.String profilePhone = null;
        java.lang.Integer profileHeight = null;
        java.lang.Integer profileWeight = null;
        java.lang.String profileMail = null;
        java.lang.String profileStoreName = null;
        java.lang.String profileAreaId = null;
        java.lang.String profileNickname = null;

        // 0x1fffe is every bit from 0x2 up to 0x10000, everything except the header bit, so a
        // header-only change skips all reads below.
        if ((dirtyFlags & 0x1fffeL) != 0) {

            // Each row's mask is the full bit, plus the view-model bit 0x10, plus the row's own
            // bit. Example: a notification for id 40 sets 0x200. 0x200 & 0x10210 is nonzero while
            // every other mask gives zero, so only getGender runs and only genderValue is
            // rewritten.
            if ((dirtyFlags & 0x10210L) != 0) {
                    if (profile != null) {
                        profileGender = profile.getGender();
                    }
            }
            if ((dirtyFlags & 0x12010L) != 0) {
                    if (profile != null) {
                        profileBirthday = profile.getBirthday();
                    }
            }
            if ((dirtyFlags & 0x10070L) != 0) {

                    // The avatar's three values are read together, so a change to either id 44 or
                    // 75 passes all three to bindAvatar. With a null profile, all three are null.
                    if (profile != null) {
                        profileHeadshotPlaceholder = profile.getGenderCode();
                        profileHeadshotUri = profile.getImageUri();
                        profileHeadshotUrl = profile.getPictureOrEmpty();
                    }
            }
            if ((dirtyFlags & 0x10012L) != 0) {

                if (profile != null) {
                    profileQqBound = profile.getQqBound();
                }
                // Registering the current ObservableBoolean in slot 1 moves the listener when the
                // view model returns a different instance; null clears it.
                updateRegistration(1, profileQqBound);

                if (profileQqBound != null) {
                    profileQqBoundGet = profileQqBound.get();
                }
                if((dirtyFlags & 0x10012L) != 0) {
                    if(profileQqBoundGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // A null flag leaves profileQqBoundGet false, so the row shows the unbind
                    // string. Both strings are resolved through the row's own Resources.
                    qqBindText = ((profileQqBoundGet) ? (qqValue.getResources().getString(R.string.userProfileBind)) : (qqValue.getResources().getString(R.string.userProfileUnbind)));
            }
            if ((dirtyFlags & 0x10014L) != 0) {

                if (profile != null) {
                    profileWeiboBound = profile.getWeiboBound();
                }
                // Weibo follows the same steps as QQ, using slot 2 and bit 0x4.
                updateRegistration(2, profileWeiboBound);

                if (profileWeiboBound != null) {
                    profileWeiboBoundGet = profileWeiboBound.get();
                }
                if((dirtyFlags & 0x10014L) != 0) {
                    if(profileWeiboBoundGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    weiboBindText = ((profileWeiboBoundGet) ? (weiboValue.getResources().getString(R.string.userProfileBind)) : (weiboValue.getResources().getString(R.string.userProfileUnbind)));
            }
            if ((dirtyFlags & 0x10018L) != 0) {

                if (profile != null) {
                    profileWechatBound = profile.getWechatBound();
                }
                // WeChat follows the same steps, using slot 3 and bit 0x8.
                updateRegistration(3, profileWechatBound);

                if (profileWechatBound != null) {
                    profileWechatBoundGet = profileWechatBound.get();
                }
                if((dirtyFlags & 0x10018L) != 0) {
                    if(profileWechatBoundGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    wechatBindText = ((profileWechatBoundGet) ? (wechatValue.getResources().getString(R.string.userProfileBind)) : (wechatValue.getResources().getString(R.string.userProfileUnbind)));
            }
            if ((dirtyFlags & 0x14010L) != 0) {

                    if (profile != null) {
                        profilePhone = profile.getPhone();
                    }
            }
            if ((dirtyFlags & 0x10810L) != 0) {

                    if (profile != null) {
                        profileHeight = profile.getHeight();
                    }
            }
            if ((dirtyFlags & 0x11010L) != 0) {

                    if (profile != null) {
                        profileWeight = profile.getWeight();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (profile != null) {
                        profileMail = profile.getEmail();
                    }
            }
            if ((dirtyFlags & 0x10090L) != 0) {

                    if (profile != null) {
                        profileStoreName = profile.getStoreName();
                    }
            }
            if ((dirtyFlags & 0x10410L) != 0) {

                    if (profile != null) {
                        profileAreaId = profile.getAreaId();
                    }
            }
            if ((dirtyFlags & 0x10110L) != 0) {

                    if (profile != null) {
                        profileNickname = profile.getNickname();
                    }
            }
        }
        if ((dirtyFlags & 0x10410L) != 0) {

            // convertAreaId receives the raw area id, which is null when there is no profile.
            tw.com.prinevia.ridelifegc.util.ViewAdapters.convertAreaId(this.areaValue, profileAreaId);
        }
        if ((dirtyFlags & 0x12010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayValue, profileBirthday);
        }
        if ((dirtyFlags & 0x10210L) != 0) {

            // Gender, avatar, height, mail, store, phone and weight go through
            // UserProfileViewModel's static binders, which may receive null values. Nickname,
            // birthday and the link rows use plain setText.
            tw.com.prinevia.ridelifegc.ui.profile.UserProfileViewModel.bindUserGender(this.genderValue, profileGender);
        }
        if ((dirtyFlags & 0x10070L) != 0) {

            tw.com.prinevia.ridelifegc.ui.profile.UserProfileViewModel.bindAvatar(this.avatar, profileHeadshotUrl, profileHeadshotUri, profileHeadshotPlaceholder);
        }
        if ((dirtyFlags & 0x10810L) != 0) {

            tw.com.prinevia.ridelifegc.ui.profile.UserProfileViewModel.bindUserHeight(this.heightValue, profileHeight);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            tw.com.prinevia.ridelifegc.ui.profile.UserProfileViewModel.bindUserMail(this.mailValue, profileMail);
        }
        if ((dirtyFlags & 0x10090L) != 0) {

            tw.com.prinevia.ridelifegc.ui.profile.UserProfileViewModel.bindStoreName(this.storeValue, profileStoreName);
        }
        if ((dirtyFlags & 0x10110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameValue, profileNickname);
        }
        if ((dirtyFlags & 0x14010L) != 0) {

            tw.com.prinevia.ridelifegc.ui.profile.UserProfileViewModel.bindUserPhone(this.phoneValue, profilePhone);
        }
        if ((dirtyFlags & 0x10012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qqValue, qqBindText);
        }
        if ((dirtyFlags & 0x10018L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatValue, wechatBindText);
        }
        if ((dirtyFlags & 0x10014L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weiboValue, weiboBindText);
        }
        if ((dirtyFlags & 0x11010L) != 0) {

            tw.com.prinevia.ridelifegc.ui.profile.UserProfileViewModel.bindUserWeight(this.weightValue, profileWeight);
        }
        // The header's pending bindings run last on every pass, even when none of this layout's
        // rows changed.
        androidx.databinding.ViewDataBinding.executeBindingsOn(header);
    }
    // all bits set until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
