/*
 * Binds a User to a QR code screen, filling the nickname with a gender icon, the avatar and a hint
 * derived from the area id, and includes an app_bar_content layout. setUser raises bit 0x2,
 * invalidateAll sets 0x4 and invalidates the include, and a change in the include raises 0x1.
 * executeBindings works in stages, setting bits from 0x8 to 0x1000 on its local copy to record
 * which branch applies, so validity, nickname and the gender test are only computed when needed.
 * It then writes all four views and binds the include.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.util.ViewAdapters;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public class ShowQrcodeBindingImpl extends
        ShowQrcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The app bar include takes slot 4; slots 1 to 3 are the avatar, nickname text and hint,
        // and slots 5 to 10 are views found by id, 11 in all.
        sIncludes.setIncludes(0, new String[]{"app_bar_content"}, new int[]{4}, new int[]{R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_qrcode_nickname, 5);
        sViewsWithIds.put(R.id.show_qrcode_background_image, 6);
        sViewsWithIds.put(R.id.show_qrcode_color_mask, 7);
        sViewsWithIds.put(R.id.show_qrcode_qr, 8);
        sViewsWithIds.put(R.id.appCompatTextView, 9);
        sViewsWithIds.put(R.id.show_qrcode_btn, 10);
    }

    /**
     * After construction only 0x1, 0x2 and 0x4 are ever stored here; higher bits are set on the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final AppCompatTextView mboundView2;

    public ShowQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ShowQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: field 0 is the included layout.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (AppBarContentBinding) bindings[4]
                , (AppCompatTextView) bindings[9]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[10]
                , (AppCompatImageView) bindings[7]
                , (CircleImageView) bindings[1]
                , (RelativeLayout) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[8]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.avatar.setTag(null);
        this.qrcodeHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 129 is the variable id for user; any other id is rejected with false.
        if (129 == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated along with this binding so a full refresh reaches the app
        // bar.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((AppBarContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedLayout(AppBarContentBinding IncludedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = this.mUser;
        Drawable genderDrawable = null;
        boolean userJavaLangObjectNull = false;
        String userAreaId = null;
        String userPicture = null;
        String userGender = null;

        // 0x6 means a user change or full refresh; 0x1 alone, an include change, skips all user
        // work and only rebinds the include.
        if ((dirtyFlags & 0x6L) != 0) {
            if (user != null) {
                // read user.areaId
                userAreaId = user.getAreaId();
                // read user.picture
                userPicture = user.getPicture();
                // read user.gender
                userGender = user.getGender();
            }

            // Bit 0x1000 marks a non-null user so isValid is read below; 0x800 marks the null
            // case.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }

        boolean userValid = false;
        if ((dirtyFlags & 0x1000L) != 0 && user != null) {
            // read user.valid
            userValid = user.isValid();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // user != null ? user.valid : false
            if (!userJavaLangObjectNull) {
                userValid = false;
            }
            // 0x10 and 0x100 enable the gender check and nickname read for a valid user; 0x8 and
            // 0x80 record the invalid branch.
            if (userValid) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
            }
        } else {
            userValid = false;
        }

        boolean userHasGender = false;
        if ((dirtyFlags & 0x10L) != 0) {
            // A null or empty gender string counts as no gender.
            userHasGender = !TextUtils.isEmpty(userGender);
        }
        String userNickname = null;
        if ((dirtyFlags & 0x100L) != 0 && user != null) {
            // read user.nickname
            userNickname = user.getNickname();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // an invalid user shows an empty nickname and no gender icon
            if (!userValid) {
                userHasGender = false;
                userNickname = "";
            }
            // 0x400 allows the male test below; 0x200 records that there is no gender to test.
            if (userHasGender) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        } else {
            // Outside a user change or full refresh these are reset but never written, since the
            // view writes below also need 0x6.
            userNickname = null;
            userHasGender = false;
        }

        boolean userGenderMale = false;
        if ((dirtyFlags & 0x400L) != 0 && userGender != null) {
            // Only the exact string "0" selects the male icon.
            userGenderMale = userGender.equals("0");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (!userHasGender) {
                userGenderMale = false;
            }
            if (userGenderMale) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // The female drawable is chosen whenever the male test fails, including a missing
            // gender or an invalid user; for example gender "1" and gender "" both give
            // icon_gender_female.
            genderDrawable = getDrawableFromResource(this.mboundView2, userGenderMale ? R.drawable.icon_gender_male : R.drawable.icon_gender_female);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, userNickname);
            TextViewBindingAdapter.setDrawableStart(this.mboundView2, genderDrawable);
            // Avatar and area hint use the raw user fields even when the user is invalid; only the
            // nickname and icon depend on validity.
            BindingAdapters.bindAvatarIdAndGender(this.avatar, userPicture, userGender);
            ViewAdapters.convertAreaId(this.qrcodeHint, userAreaId);
        }
        // The included layout is bound last, within the same pass.
        executeBindingsOn(includedLayout);
    }

}
