/*
 * Binds one friend row of an add-friend list. A FriendInfo supplies the avatar, the nickname, the
 * gender icon and the action-button icon, and two click listeners send the row and its button to a
 * ValueCallback and a PairCallback. Each setter stores its variable, sets that variable's bit in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits, and
 * redraws the views only when the friend-info bit (1) or the full-invalidate bit (8) is set. The
 * presenter and callback never reach a view; handleClick reads them when a click happens, so
 * changing them needs no redraw.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;
import tw.com.prinevia.ridelifegc.presentation.PairCallback;
import tw.com.prinevia.ridelifegc.presentation.ValueCallback;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

/**
 * Acts as its own click callback, so both ClickBinder listeners come back into handleClick
 * carrying their own id.
 */
public class AddFriendListItemBindingImpl extends AddFriendListItemBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the views in slots 4 to 7 are located by id; slots 0 to 3 (root, avatar, nickname,
        // button) are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_friend_list_item_nickname, 4);
        sViewsWithIds.put(R.id.add_friend_list_item_type, 5);
        sViewsWithIds.put(R.id.add_friend_list_item_progress, 6);
        sViewsWithIds.put(R.id.view1, 7);
    }

    /**
     * Bits 1, 2 and 4 mark friendInfo, presenter and callback as changed, and bit 8 forces a full
     * bind. The starting value -1 is replaced with 8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView nicknameView;
    @Nullable
    private final View.OnClickListener callback2;
    @Nullable
    private final View.OnClickListener callback1;

    public AddFriendListItemBindingImpl(@Nullable DataBindingComponent DataBindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each view from index 0 (root) to index
        // 7.
        this(DataBindingComponent, root, ViewDataBinding.mapBindings(DataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AddFriendListItemBindingImpl(DataBindingComponent DataBindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange has nothing to report.
        super(DataBindingComponent, root, 0, (AppCompatImageButton) bindings[3]
                , (CircleImageView) bindings[1]
                , (RelativeLayout) bindings[4]
                , (ProgressBar) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (View) bindings[7]
        );
        this.button.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (AppCompatTextView) bindings[2];
        this.nicknameView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the cases handleClick switches on: executeBindings attaches 1 to the
        // whole row and 2 to the button.
        this.callback2 = new ClickBinder(this, 2);
        this.callback1 = new ClickBinder(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 13, 70 and 88 are the same ids the setters pass to notifyPropertyChanged. Any other
        // id returns false, and a value of the wrong class fails the cast with ClassCastException.
        if (13 == variableId) {
            setFriendInfo((FriendInfo) variable);
        } else if (70 == variableId) {
            setPresenter((PairCallback) variable);
        } else if (88 == variableId) {
            setCallback((ValueCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFriendInfo(@Nullable FriendInfo FriendInfo) {
        this.friendInfo = FriendInfo;
        // The flag update takes the same lock that executeBindings uses when it reads and clears
        // mDirtyFlags.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable PairCallback Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 2 is never tested in executeBindings, so a new presenter redraws nothing;
            // handleClick reads the field when the button is clicked.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable ValueCallback Callback) {
        this.callback = Callback;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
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
            // This assigns rather than ORs, because bit 8 alone is enough: every view update in
            // executeBindings tests a mask that contains it (9 or 8).
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String friendInfoGetNickname = null;
        tw.com.prinevia.ridelifegc.model.friend.FriendInfo friendInfo = this.friendInfo;
        java.lang.String friendInfoGetGender = null;
        java.lang.String friendInfoGetPicture = null;
        boolean friendInfoIsInvited = false;
        boolean friendInfoNotNull = false;
        boolean friendInfoHasGender = false;
        boolean friendInfoGenderIsZero = false;
        boolean friendInfoIsMale = false;
        Drawable buttonDrawable = null;
        Drawable genderDrawable = null;

        // Mask 9 means the friend info changed (1) or a full bind was requested (8). Bits 16 to
        // 32768 are local markers that record which branch applies; they are not kept across
        // binds.
        if ((dirtyFlags & 9) != 0) {

            if (friendInfo != null) {
                friendInfoGetGender = friendInfo.getGender();
                friendInfoGetPicture = friendInfo.getPicture();
            }

            friendInfoNotNull = friendInfo != null;

            if ((dirtyFlags & 9) != 0) {
                if (friendInfoNotNull) {
                    // A non-null friend sets 32, 8192 and 32768, so the gender check, the nickname
                    // read and the invited read below all run. A null friend sets the opposite
                    // markers, and those reads are skipped.
                    dirtyFlags |= 32;
                    dirtyFlags |= 8192;
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16;
                    dirtyFlags |= 4096;
                    dirtyFlags |= 16384;
                }
            }
        }

        if ((dirtyFlags & 8192) != 0 && friendInfo != null) {
            friendInfoGetNickname = friendInfo.getNickname();
        }
        if ((dirtyFlags & 32) != 0) {
            friendInfoHasGender = !TextUtils.isEmpty(friendInfoGetGender);
        }
        if ((dirtyFlags & 32768) != 0 && friendInfo != null) {
            friendInfoIsInvited = friendInfo.isInvited();
        }

        if ((dirtyFlags & 9) != 0) {
            // With no friend, the row falls back to an empty nickname, no gender and not invited.
            if (!friendInfoNotNull) {
                friendInfoHasGender = false;
                friendInfoGetNickname = "";
                friendInfoIsInvited = false;
            }

            if ((dirtyFlags & 9) != 0) {
                if (friendInfoHasGender) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                if (friendInfoIsInvited) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }

            // Example: isInvited true gives icon_friendjoin_green; false, or no friend at all,
            // gives icon_friendcancel_green.
            buttonDrawable = ViewDataBinding.getDrawableFromResource(this.button, friendInfoIsInvited ? R.drawable.icon_friendjoin_green : R.drawable.icon_friendcancel_green);
        }

        // gender "0" shows the male icon
        if ((dirtyFlags & 128) != 0 && friendInfoGetGender != null) {
            // Bit 128 is set only when the gender string is non-empty, so equals is never reached
            // for null or empty input.
            friendInfoGenderIsZero = friendInfoGetGender.equals("0");
        }

        if ((dirtyFlags & 9) != 0) {
            // Worked cases: gender "0" gives the male icon and "1" gives the female icon. Null or
            // empty gender leaves friendInfoIsMale false, so it also picks the female icon.
            if (friendInfoHasGender) {
                friendInfoIsMale = friendInfoGenderIsZero;
            }
            if ((dirtyFlags & 9) != 0) {
                if (friendInfoIsMale) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }

            genderDrawable = ViewDataBinding.getDrawableFromResource(nicknameView, friendInfoIsMale ? R.drawable.icon_gender_male : R.drawable.icon_gender_female);
        }
        // Bit 8 is set only by a full invalidation, so the listeners are attached once, on the
        // first bind after construction or after invalidateAll.
        if ((dirtyFlags & 8) != 0) {
            this.button.setOnClickListener(this.callback2);
            this.rootLayout.setOnClickListener(this.callback1);
        }
        if ((dirtyFlags & 9) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.button, buttonDrawable);
            // Picture and gender are both null when there is no friend; what the avatar shows in
            // that case is decided inside bindAvatarIdAndGender.
            BindingAdapters.bindAvatarIdAndGender(this.avatar, friendInfoGetPicture, friendInfoGetGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.nicknameView, genderDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, friendInfoGetNickname);
        }
    }

    @Override
    public final void handleClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        PairCallback presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;
        ValueCallback callback = this.callback;
        FriendInfo friendInfo = this.friendInfo;
        boolean callbackJavaLangObjectNull = false;


        // Case 1 passes the row's FriendInfo, which may be null, to the callback. Case 2 also
        // passes the clicked view to the presenter. If the matching target is null, the click does
        // nothing.
        switch (callbackArg_0) {
            case 1: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.accept(friendInfo);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.accept(friendInfo, callbackArg_1
                    );
                }
                break;
            }
        }
    }
}
