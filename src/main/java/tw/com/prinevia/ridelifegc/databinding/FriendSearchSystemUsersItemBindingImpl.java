/*
 * Binds one row of a user search result: an avatar, a nickname with a gender icon, and an action
 * button whose icon follows the user's invited state. setFriendInfo, setFriendStatus and
 * setFriendAction each store a value, set their own dirty bit and request a rebind.
 * executeBindings reads FriendInfo only for the bits that need it. It also subscribes to
 * FriendInfo's invitedByView observable, so flipping that value alone redraws the button icon.
 * Taps go through two ClickBinder listeners to handleClick, which reads the current callbacks at
 * tap time. mDirtyFlags is guarded by synchronizing on this.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;

public class FriendSearchSystemUsersItemBindingImpl extends FriendSearchSystemUsersItemBinding implements tw.com.prinevia.ridelifegc.listener.ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 invited changed, 0x2 friendInfo set, 0x4 friendStatus set, 0x8 friendAction set,
     * 0x10 full invalidation. The initial -1 makes the first pass do everything.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * This is the flag-1 listener, whose tap calls friendStatus; executeBindings attaches it to
     * itemLayout.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mActionClickListener;
    /**
     * This is the flag-2 listener, whose tap calls friendAction; executeBindings attaches it to
     * actionButton.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mViewClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views at indices 4 to 7 have ids but no expressions.
        sViewsWithIds.put(R.id.add_friend_list_item_nickname, 4);
        sViewsWithIds.put(R.id.add_friend_list_item_type, 5);
        sViewsWithIds.put(R.id.add_friend_list_item_progress, 6);
        sViewsWithIds.put(R.id.view1, 7);
    }
    
    public FriendSearchSystemUsersItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 8 slots: 0 root, 1 avatar, 2 nickname, 3 action button, and 4 to 7 the
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId , @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each accepted id maps to exactly one setter, and a value of the wrong type throws on the
        // cast. Any unknown id returns false.
        if (13 == variableId) {
            setFriendInfo((tw.com.prinevia.ridelifegc.model.friend.FriendInfo) variable);
        }
        else if (88 == variableId) {
            setFriendStatus((tw.com.prinevia.ridelifegc.presentation.ValueCallback) variable);
        }
        else if (120 == variableId) {
            setFriendAction((tw.com.prinevia.ridelifegc.presentation.PairCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void handleClick(int flag, android.view.View view) {
        // flag is the number given to the ClickBinder: 1 is the whole-row listener and 2 the
        // action button; any other flag does nothing.
        switch(flag) {
            case 1: {
                // friendStatus
                tw.com.prinevia.ridelifegc.presentation.ValueCallback friendStatus = mFriendStatus;
                // friendInfo
                tw.com.prinevia.ridelifegc.model.friend.FriendInfo friendInfo = mFriendInfo;
                // friendStatus != null
                boolean FriendStatusJavaLangObjectNull = false;
                // friendStatus != null
                FriendStatusJavaLangObjectNull = (friendStatus) != (null);



                // A null callback makes the tap a no-op, while friendInfo is passed on even when
                // null.
                if (FriendStatusJavaLangObjectNull) {
                    friendStatus.accept(friendInfo);
                }
                break;
            }
            case 2: {
                // friendInfo
                tw.com.prinevia.ridelifegc.model.friend.FriendInfo friendInfo = mFriendInfo;
                // friendAction != null
                boolean friendActionJavaLangObjectNull = false;
                // friendAction
                tw.com.prinevia.ridelifegc.presentation.PairCallback friendAction = mFriendAction;


                // friendAction != null
                friendActionJavaLangObjectNull = (friendAction) != (null);
                // The tapped view is passed along with friendInfo; the tap does nothing when
                // friendAction is null.
                if (friendActionJavaLangObjectNull) {
                    friendAction.accept(view, friendInfo);
                }
                break;
            }
        }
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
            // Bit 0x10 lies inside all three masks in executeBindings (0x13, 0x12 and 0x10), so a
            // full invalidation redoes icons, texts and listeners.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    private FriendSearchSystemUsersItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field: invitedByView, at local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[7]
            );
        this.actionButton.setTag(null);
        this.avatar.setTag(null);
        this.itemLayout.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mActionClickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        // Both listeners are created once and reused. They get attached on the first pass because
        // -1 includes bit 0x10, and again after each invalidateAll.
        mViewClickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 2);
        // Must come after the listeners exist so that the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the invitedByView of whichever FriendInfo executeBindings last
                // registered.
                return onChangeInvited((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInvited(androidx.databinding.ObservableBoolean Invited, int fieldId) {
        // fieldId 0 means the boolean's value changed. Bit 0x1 enters the 0x13 block but not the
        // inner 0x12 part, so only the button icon is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            // The snapshot is taken under the lock, so a concurrent setter's bit survives for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String friendInfoPicture = null;
        java.lang.String friendInfoGender = null;
        java.lang.String androidDatabindingViewDataBindingSafeUnboxFriendInfoNickname = null;
        tw.com.prinevia.ridelifegc.model.friend.FriendInfo friendInfo = mFriendInfo;
        boolean friendInfoInvitedByViewGet = false;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableIconGenderFemaleMboundView2AndroidDrawableIconGenderMale = null;
        boolean friendInfoGenderEqualsVJavaLangStringF0 = false;
        android.graphics.drawable.Drawable actionButtonAndroidDrawableIconFriendjoinGreenActionButtonAndroidDrawableIconFriendcancelGreen = null;
        androidx.databinding.ObservableBoolean friendInfoInvitedByView = null;

        // 0x13 covers an invited change, a new friendInfo or a full invalidation.
        if ((dirtyFlags & 0x13L) != 0) {

            // Nickname, picture and gender depend only on friendInfo, so this part is skipped when
            // only the invited bit (0x1) is set.
            if ((dirtyFlags & 0x12L) != 0) {

                // A null friendInfo leaves gender, nickname and picture null, which yields the
                // female icon and null inputs to the avatar adapter.
                if (friendInfo != null) {
                    // read friendInfo.gender
                    friendInfoGender = friendInfo.getGender();
                    // read friendInfo.nickname
                    androidDatabindingViewDataBindingSafeUnboxFriendInfoNickname = friendInfo.getNickname();
                    // read friendInfo.picture
                    friendInfoPicture = friendInfo.getPicture();
                }


                // read "0".equals(friendInfo.gender)
                friendInfoGenderEqualsVJavaLangStringF0 = "0".equals(friendInfoGender);
                // The branch bits, 0x40 for gender "0" and 0x20 otherwise, are ORed only into the
                // local copy; mDirtyFlags is not touched.
                if ((dirtyFlags & 0x12L) != 0) {
                    // "0" selects the male icon, while "1", an empty string or null selects the
                    // female icon; equals is called on the literal, so a null gender does not
                    // throw.
                    if (friendInfoGenderEqualsVJavaLangStringF0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read "0".equals(friendInfo.gender) ? @drawable/icon_gender_male : @drawable/icon_gender_female
                mboundView2AndroidDrawableIconGenderFemaleMboundView2AndroidDrawableIconGenderMale = (friendInfoGenderEqualsVJavaLangStringF0) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.mboundView2, R.drawable.icon_gender_male)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.mboundView2, R.drawable.icon_gender_female));
            }

                // Runs for any 0x13 bit, so even an invited-only change re-reads invitedByView
                // from the current friendInfo.
                if (friendInfo != null) {
                    // read friendInfo.invitedByView
                    friendInfoInvitedByView = friendInfo.getInvitedByView();
                }
                // Re-registering on every pass makes local id 0 follow the observable of the
                // current friendInfo after it is swapped.
                updateRegistration(0, friendInfoInvitedByView);


                // A null observable counts as false, which selects the cancel icon.
                if (friendInfoInvitedByView != null) {
                    // read friendInfo.invitedByView.get()
                    friendInfoInvitedByViewGet = friendInfoInvitedByView.get();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    // true selects the friendjoin icon (0x100 in the local copy), and false the
                    // friendcancel icon (0x80).
                    if (friendInfoInvitedByViewGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read friendInfo.invitedByView.get() ? @drawable/icon_friendjoin_green : @drawable/icon_friendcancel_green
                actionButtonAndroidDrawableIconFriendjoinGreenActionButtonAndroidDrawableIconFriendcancelGreen = (friendInfoInvitedByViewGet) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.actionButton, R.drawable.icon_friendjoin_green)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(this.actionButton, R.drawable.icon_friendcancel_green));
        }
        // Listeners are set only on full invalidation. Swapping callbacks needs no rebinding,
        // because handleClick reads mFriendStatus and mFriendAction at tap time.
        if ((dirtyFlags & 0x10L) != 0) {
            // As wired: actionButton goes to flag 2 and friendAction, and itemLayout to flag 1 and
            // friendStatus.
            this.actionButton.setOnClickListener(mViewClickListener);
            this.itemLayout.setOnClickListener(mActionClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actionButton, actionButtonAndroidDrawableIconFriendjoinGreenActionButtonAndroidDrawableIconFriendcancelGreen);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The app's BindingAdapters.bindAvatarIdAndGender receives picture and gender, either
            // of which may be null.
            BindingAdapters.bindAvatarIdAndGender(this.avatar, friendInfoPicture, friendInfoGender);
            // The gender icon is drawn at the end of the nickname text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView2, mboundView2AndroidDrawableIconGenderFemaleMboundView2AndroidDrawableIconGenderMale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidDatabindingViewDataBindingSafeUnboxFriendInfoNickname);
        }
    }

    @Override
    public void setFriendInfo(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.model.friend.FriendInfo FriendInfo) {
        this.mFriendInfo = FriendInfo;
        synchronized(this) {
            // Bit 0x2 lies inside both the 0x13 and 0x12 masks, so a new friendInfo refreshes
            // every content view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setFriendStatus(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.presentation.ValueCallback FriendStatus) {
        this.mFriendStatus = FriendStatus;
        synchronized(this) {
            // Bit 0x4 is in none of the masks, so no view changes; the new callback is only read
            // at the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setFriendAction(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.presentation.PairCallback FriendAction) {
        this.mFriendAction = FriendAction;
        synchronized(this) {
            // Bit 0x8 is also in no mask, so the new callback only takes effect when handleClick
            // next runs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
}
