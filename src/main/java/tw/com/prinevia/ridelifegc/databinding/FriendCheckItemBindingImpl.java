/*
 * Binds one friend row. A FriendInfo supplies the avatar picture and gender, the nickname text and
 * a gender icon, and a nullable Integer position is formatted into nameText. Three click
 * listeners, attached on a full refresh, pass the current friend to one of three ValueCallback
 * fields. Those callbacks are read when a click happens, so their setters mark bits 0x2, 0x4 and
 * 0x10, which no bind step tests. Friend uses 0x1, position 0x8 and invalidateAll 0x20, giving the
 * masks 0x21 and 0x28 in executeBindings.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;
import tw.com.prinevia.ridelifegc.presentation.ValueCallback;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public class FriendCheckItemBindingImpl extends FriendCheckItemBinding implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only one view is located by id, in slot 6. It is the one slot whose tag is not cleared
        // below.
        sViewsWithIds.put(R.id.friend_check_nickname, 6);
    }
    // views
    @NonNull
    private final AppCompatTextView nicknameView;
    /**
     * -1 keeps hasPendingBindings true until invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FriendCheckItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FriendCheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageButton) bindings[4]
            , (CircleImageView) bindings[1]
            , (RelativeLayout) bindings[6]
            , (AppCompatImageButton) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.avatar.setTag(null);
        this.checkButton.setTag(null);
        this.nameText.setTag(null);
        this.nicknameView = (AppCompatTextView) bindings[2];
        this.nicknameView.setTag(null);
        setRootTag(root);
        // Indices 1 to 3 are the cases handleClick switches on. These listeners are final and are
        // attached only when 0x20 is set.
        mCallback2 = new ClickBinder(this, 2);
        mCallback1 = new ClickBinder(this, 1);
        mCallback3 = new ClickBinder(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by id. 83 takes an Integer that may be null. Unknown ids return false and
        // leave all state unchanged.
        boolean variableSet = true;
        if (13 == variableId) {
            setFriend((FriendInfo) variable);
        }
        else if (88 == variableId) {
            setCheckState((ValueCallback) variable);
        }
        else if (82 == variableId) {
            setNameState((ValueCallback) variable);
        }
        else if (83 == variableId) {
            setPosition((Integer) variable);
        }
        else if (67 == variableId) {
            setInviteState((ValueCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock, which the setters also use, means a change made
        // during this pass sets its bit again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendInfo friend = this.friend;
        Integer position = this.position;
        String friendGender = null;
        String friendPicture = null;
        boolean friendNotNull = false;
        String friendNickname = null;
        boolean friendNicknameNotEmpty = false;
        boolean friendGenderNotEmpty = false;
        boolean genderEqual0 = false;
        String nicknameText = null;
        Drawable genderDrawable = null;

        // The local bits 0x80 and 0x200 stand for a non-null friend and gate the gender and
        // nickname checks below. 0x40 and 0x100 mark the null case and are not tested again.
        if ((dirtyFlags & 0x21L) != 0) {
                if (friend != null) {
                    // read friend.getGender()
                    friendGender = friend.getGender();
                    // read friend.getPicture()
                    friendPicture = friend.getPicture();
                }
                // read friend != null
                friendNotNull = friend != null;

                if(friendNotNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
        }
        // read context.getString(R.string.friendCheckType1, position)
        String resourcesGetStringFriendCheckType1Position = (dirtyFlags & 0x28L) != 0 ? nameText.getResources().getString(R.string.friendCheckType1, position) : null;
        if ((dirtyFlags & 0x200L) != 0) {
                if (friend != null) {
                    // read friend.getNickname()
                    friendNickname = friend.getNickname();
                }
                // read !TextUtils.isEmpty(friend.getNickname())
                friendNicknameNotEmpty = !TextUtils.isEmpty(friendNickname);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read !TextUtils.isEmpty(friend.getGender())
                friendGenderNotEmpty = !TextUtils.isEmpty(friendGender);
        }
        // A null friend forces both checks to false, so the nickname becomes "" and genderEqual0
        // stays false.
        if ((dirtyFlags & 0x21L) != 0) {
                if (!friendNotNull) {
                    friendGenderNotEmpty = false;
                }
                if (!friendNotNull) {
                    friendNicknameNotEmpty = false;
                }
                if(friendGenderNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if(friendNicknameNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
        else {
                // Without a friend change or full refresh these results are never written to
                // views, so they are simply reset.
                friendNicknameNotEmpty = false;
                friendGenderNotEmpty = false;
        }
        // Reads the nickname again only when it was found non-empty; the 0x200 step already left
        // the same value in friendNickname.
        if ((dirtyFlags & 0x800L) != 0 && friend != null) {
                // read friend.getNickname()
                friendNickname = friend.getNickname();
        }
        // Only a non-empty gender reaches the comparison, so a null or empty gender leaves
        // genderEqual0 false.
        if ((dirtyFlags & 0x2000L) != 0 && friendGender != null) {
                // read friend.getGender().equals("0")
                genderEqual0 = friendGender.equals("0");
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // Example: a friend with nickname "abc" and gender "" shows "abc" with the female
                // icon, because the empty gender never reaches equals. A null friend shows "" with
                // the female icon, and the avatar gets a null picture and gender.
                nicknameText = !friendNicknameNotEmpty ? "" : friendNickname;
                if (!friendGenderNotEmpty) {
                    genderEqual0 = false;
                }
                if(genderEqual0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // "0" is shown with the male icon, anything else with the female icon
                genderDrawable = ViewDataBinding.getDrawableFromResource(nicknameView, genderEqual0 ? R.drawable.icon_gender_male : R.drawable.icon_gender_female);
        }

            // Listeners are attached only on a full refresh. They never change, so later passes
            // skip this step.
            if ((dirtyFlags & 0x20L) != 0) {
                this.rootLayout.setOnClickListener(mCallback1);
                this.actionButton.setOnClickListener(mCallback2);
                this.checkButton.setOnClickListener(mCallback3);
            }
            if ((dirtyFlags & 0x21L) != 0) {
                BindingAdapters.bindAvatarIdAndGender(this.avatar, friendPicture, friendGender);
                TextViewBindingAdapter.setDrawableEnd(nicknameView, genderDrawable);
                TextViewBindingAdapter.setText(nicknameView, nicknameText);
            }
            if ((dirtyFlags & 0x28L) != 0) {
                TextViewBindingAdapter.setText(this.nameText, resourcesGetStringFriendCheckType1Position);
            }
    }

    @Override
    public final void handleClick(int index, android.view.View source) {
        // Each case copies the callback and the friend into locals, so the callback in place at
        // click time receives the friend bound at that moment, which may be null. A null callback
        // makes the click do nothing. Index 1 comes from rootLayout, 2 from actionButton and 3
        // from checkButton.
        switch(index) {
            case 1: {
                ValueCallback checkStateListener = checkState;
                FriendInfo friendInfo = friend;
                boolean checkStateNotNull = checkStateListener != null;

                if(checkStateNotNull) {
                    checkStateListener.accept(friendInfo);
                }
                break;
            }
            case 2: {
                FriendInfo friendInfo = friend;
                ValueCallback nameStateListener = nameState;
                boolean nameStateNotNull = nameStateListener != null;

                if(nameStateNotNull) {
                    nameStateListener.accept(friendInfo);
                }
                break;
            }
            case 3: {
                FriendInfo friendInfo = friend;
                ValueCallback inviteStateListener = inviteState;
                boolean inviteStateNotNull = inviteStateListener != null;

                if(inviteStateNotNull) {
                    inviteStateListener.accept(friendInfo);
                }
                break;
            }
        }
    }

    @Override
    public void setFriend(@Nullable FriendInfo Friend) {
        // Marking 0x1 reruns the avatar, nickname and gender-icon binding. A null friend is
        // allowed.
        this.friend = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position1) {
        this.position = position1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setInviteState(@Nullable ValueCallback InviteState) {
        this.inviteState = InviteState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setCheckState(@Nullable ValueCallback CheckState) {
        this.checkState = CheckState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setNameState(@Nullable ValueCallback NameState) {
        this.nameState = NameState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
}
