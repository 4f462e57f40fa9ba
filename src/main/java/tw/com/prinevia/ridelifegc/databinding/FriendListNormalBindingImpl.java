/*
 * Binds one friend row: a FriendInfo supplies the avatar, the nickname with a gender icon, an
 * area, a medal count and a distance. A click on the container passes the friend to an item
 * callback, and a long click asks a predicate. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those flags under the
 * instance lock and writes the views. Only the full-rebind bit 0x8 attaches the listeners, so the
 * invalidateAll call in the constructor is what makes clicks work.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.listener.LongClickBinder;
import tw.com.prinevia.ridelifegc.model.friend.FriendInfo;
import tw.com.prinevia.ridelifegc.presentation.Mapper;
import tw.com.prinevia.ridelifegc.presentation.ValueCallback;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.util.ViewAdapters;
import tw.com.prinevia.ridelifegc.util2.RoundingKt;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public class FriendListNormalBindingImpl extends FriendListNormalBinding implements LongClickBinder.LongClickCallback, ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These are views that carry an id but no binding expression. The numbers are their slots
        // in the array that mapBindings fills, so slot 6 holds friend_list_nickname and slot 7
        // holds view1, both passed to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.friend_list_nickname, 6);
        sViewsWithIds.put(R.id.view1, 7);
    }

    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x8. The
     * bits are 0x1 friend, 0x2 check listener, 0x4 item listener and 0x8 full rebind; the higher
     * bits exist only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    
    @androidx.annotation.NonNull
    private final AppCompatTextView mboundView2;
    @androidx.annotation.Nullable
    private final View.OnLongClickListener mCallback2;
    
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;

    public FriendListNormalBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and fills an 8-slot array: tagged views go to slots 0 to 5, and
        // the id-only views go to 6 and 7 as sViewsWithIds says.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FriendListNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (CircleImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (View) bindings[7]
            );
        // Each bound view's tag is reset to null after mapping; setRootTag then ties the root to
        // this binding.
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.statusText.setTag(null);
        this.avatar.setTag(null);
        this.containerLayout.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new tw.com.prinevia.ridelifegc.listener.LongClickBinder(this, 2);
        mCallback1 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        // Marks a full rebind, so the first executeBindings writes every view and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, even 0x2 or 0x4, which change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows the variable is not part of this layout;
        // a value of the wrong type fails the cast with ClassCastException.
        if (13 == variableId) {
            setFriend((FriendInfo) variable);
        }
        else if (39 == variableId) {
            setCheckListener((Mapper<FriendInfo, Boolean>) variable);
        }
        else if (88 == variableId) {
            setItemListener((ValueCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriend(@androidx.annotation.Nullable FriendInfo Friend) {
        this.friend = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setCheckListener(@androidx.annotation.Nullable Mapper<FriendInfo, Boolean> Predicate) {
        // Bit 0x2 is never tested in executeBindings; handleLongClick reads checkListener when the
        // long click happens, so a new predicate takes effect without redrawing anything.
        this.checkListener = Predicate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setItemListener(@androidx.annotation.Nullable ValueCallback ClickListener) {
        // As with the predicate, bit 0x4 only schedules a pass; handleClick reads itemListener at
        // click time.
        this.itemListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside a FriendInfo reaches the views only
        // through setFriend or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter called during binding
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendInfo friend = this.friend;
        boolean friendNotNull = false;
        String friendGender = null;
        String friendMedalCount = null;
        String friendNickname = null;
        String friendDistance = null;
        String friendPicture = null;
        String friendAreaId = null;
        boolean friendAreaIdNotEmpty = false;
        boolean friendNicknameNotEmpty = false;
        boolean friendGenderNotEmpty = false;
        boolean friendGenderEquals0 = false;
        Drawable genderDrawable = null;

        // 0x1: friend changed, 0x8: full rebind
        if ((dirtyFlags & 0x9L) != 0) {
                if(friend != null) {
                    friendNotNull = true;
                }

            if((dirtyFlags & 0x9L) != 0) {
                if(friendNotNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }

                if (friend != null) {
                    // read friend.getGender()
                    friendGender = friend.getGender();

                    // read friend.getPicture()
                    friendPicture = friend.getPicture();
                }
        }
        // read !TextUtils.isEmpty(friend.areaId)
        if ((dirtyFlags & 0x200000L) != 0) {
            if (friend != null) {
                // read friend.getAreaId()
                friendAreaId = friend.getAreaId();
            }
            friendAreaIdNotEmpty = !TextUtils.isEmpty(friendAreaId);
        }
        // read String.valueOf(friend.medalCount)
        if ((dirtyFlags & 0x2000L) != 0) {
            // The medal count becomes text, so 12 becomes "12".
            friendMedalCount = String.valueOf(friend != null ? friend.getMedalCount() : 0);
        }
        // read !TextUtils.isEmpty(friend.nickname)
        if ((dirtyFlags & 0x8000L) != 0) {
            if (friend != null) {
                // read friend.getNickname()
                friendNickname = friend.getNickname();
            }
            friendNicknameNotEmpty = !TextUtils.isEmpty(friendNickname);
        }
        // distance in kilometres with two decimals
        if ((dirtyFlags & 0x80000L) != 0) {
            // Distances is divided by 1000 and passed with 2 to ceilToDigits, and the result is
            // formatted with %.2f. For example, 1234 becomes 1.234 before ceilToDigits.
            // String.format here uses the default locale, so the decimal separator follows the
            // device setting.
            String roundedDistance = String.format("%.2f",
                    RoundingKt.ceilToDigits((friend != null ? friend.getDistances() : 0.0) / 1000.0, 2));

            // The formatted number is filled into the friendListDistance string resource, looked
            // up through statusText's resources.
            friendDistance = statusText.getResources().getString(R.string.friendListDistance, roundedDistance);
        }
        // read !TextUtils.isEmpty(friend.gender)
        if ((dirtyFlags & 0x20L) != 0) {
            // read TextUtils.isEmpty(friend.gender)
            boolean friendGenderEmpty = TextUtils.isEmpty(friendGender);
            // read !TextUtils.isEmpty(friend.gender)
            friendGenderNotEmpty = !friendGenderEmpty;
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // With a null friend, these fallbacks replace the values that were never computed:
                // no gender, nickname or area, a medal count of "0" and a distance of "0.0".
                friendGenderNotEmpty = friendNotNull ? friendGenderNotEmpty : false;
                friendMedalCount = friendNotNull ? friendMedalCount : "0";
                friendNicknameNotEmpty = friendNotNull ? friendNicknameNotEmpty : false;
                friendDistance = friendNotNull ? friendDistance : "0.0";
                friendAreaIdNotEmpty = friendNotNull ? friendAreaIdNotEmpty : false;
    
            if((dirtyFlags & 0x9L) != 0) {
                // Each check sets one bit of a pair. 0x200, 0x80 and 0x20000 gate the gender
                // comparison, the nickname read and the area read below; their partners 0x100,
                // 0x40 and 0x10000 are not tested later.
                if(friendGenderNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(friendNicknameNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(friendAreaIdNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        else {
            // This branch is reached only when neither 0x1 nor 0x8 is set, and in that case the
            // view writes below are skipped as well.
            friendGenderNotEmpty = false;
            friendMedalCount = null;
            friendDistance = null;
            friendNicknameNotEmpty = false;
            friendAreaIdNotEmpty = false;
        }

        // read friend.areaId
        if ((dirtyFlags & 0x20000L) != 0) {
            if (friend != null) {
                // read friend.getAreaId()
                friendAreaId = friend.getAreaId();
            }
        }
        // read friend.nickname
        if ((dirtyFlags & 0x80L) != 0) {
            if (friend != null) {
                // read friend.getNickname()
                friendNickname = friend.getNickname();
            }
        }
        // read friend.gender.equals("0")
        if ((dirtyFlags & 0x200L) != 0) {
            // Only a non-null gender is compared with "0"; a value such as "1" leaves the flag
            // false.
            if (friendGender != null) {
                friendGenderEquals0 = friendGender.equals("0");
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
                // An empty or null nickname or area becomes "". The male test is forced false when
                // gender is empty, so an empty gender gets the female icon.
                friendNickname = friendNicknameNotEmpty ? friendNickname : "";
                friendGenderEquals0 = friendGenderNotEmpty ? friendGenderEquals0 : false;
                friendAreaId = friendAreaIdNotEmpty ? friendAreaId : "";

            if((dirtyFlags & 0x9L) != 0) {
                if(friendGenderEquals0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // gender "0" shows the male icon, anything else the female one
                genderDrawable = ViewDataBinding.getDrawableFromResource(mboundView2, friendGenderEquals0 ? R.drawable.icon_gender_male : R.drawable.icon_gender_female);
        }
        else {
            friendAreaId = null;
            genderDrawable = null;
            friendNickname = null;
        }
        
        if ((dirtyFlags & 0x9L) != 0) {
            // Views are written only when the friend changed or on a full rebind. nameText shows
            // convertAreaId applied to the raw area id, phoneText shows the medal count, and
            // statusText shows the distance.
            ViewAdapters.convertAreaId(nameText, friendAreaId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(phoneText, friendMedalCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, friendDistance);
            // The avatar receives the picture and the gender together.
            BindingAdapters.bindAvatarIdAndGender(avatar, friendPicture, friendGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(mboundView2, genderDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, friendNickname);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind because the wrapper objects never
            // change; they read the current fields whenever they fire.
            this.containerLayout.setOnClickListener(mCallback1);
            this.containerLayout.setOnLongClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final boolean handleLongClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // friend
        FriendInfo friend = this.friend;
        // predicate.apply(friend)
        Mapper<FriendInfo, Boolean> predicate = this.checkListener;

        boolean predicateApplyFriend = false;

        // predicate != null
        boolean predicateNotNull = (predicate) != (null);
        // (predicate != null) ? predicate.apply(friend) : false
        if (predicateNotNull) {
            // The predicate receives the current friend, which is null if none was set. Without a
            // predicate, false is returned.
            predicateApplyFriend = predicate.apply(friend);
        }
        return predicateNotNull ? predicateApplyFriend : false;
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // listener
        ValueCallback listener = this.itemListener;
        // friend
        FriendInfo friend = this.friend;

        // listener != null
        boolean listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            // The friend passed on may be null; with no listener set, the click does nothing.
            listener.accept(friend);
        }
    }
}
