/*
 * Binds a friend profile screen to three inputs: a RankingTab, a User and a FriendViewModel. It
 * also binds two LiveData values read from the view model, the friend status and the honor image
 * id list. Each setter stores its input, sets one bit in mDirtyFlags and requests a rebind, and
 * LiveData changes set bits through onFieldChange. executeBindings takes and clears those bits
 * under the lock, then recomputes and writes only the texts, drawables and visibilities tied to
 * the set bits. Clicks on three views return through handleClick, which forwards each one to
 * whatever FriendViewModel is set at that moment.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.ui.friend.FriendStatus;
import tw.com.prinevia.ridelifegc.ui.friend.FriendViewModel;
import tw.com.prinevia.ridelifegc.ui.friend.RankingTab;

public class FragmentNotAddBindingImpl extends FragmentNotAddBinding implements ClickBinder.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 21 to 25 hold views found by their id rather than by a tag; executeBindings never
     * touches them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.friend_not_add_place_icon, 21);
        sViewsWithIds.put(R.id.view1, 22);
        sViewsWithIds.put(R.id.view2, 23);
        sViewsWithIds.put(R.id.view3, 24);
        sViewsWithIds.put(R.id.view5, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * genderIcon and rootLayout are held here rather than in the superclass; genderIcon receives
     * the gender icon drawable.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView genderIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackFirst;
    /**
     * The three click listeners are created once in the constructor and attached only when
     * executeBindings runs with the full-invalidation bit set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackSecond;
    @Nullable
    private final android.view.View.OnClickListener mCallbackThird;
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills 26 slots: 0 to 20 by the views' tags and 21 to 25 by id
     * through sViewsWithIds.
     */
    public FragmentNotAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentNotAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching registration slots 0 and 1 used
        // with updateLiveDataRegistration; the cast views must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.Space) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[25]
            );
        // Clears the layout tags that mapBindings used to locate each bound view; setRootTag then
        // tags the root with this binding.
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.imageFifth.setTag(null);
        this.textFourth.setTag(null);
        this.spacer.setTag(null);
        this.textFifth.setTag(null);
        this.textSixth.setTag(null);
        this.imageSixth.setTag(null);
        this.textSeventh.setTag(null);
        this.avatar.setTag(null);
        this.textEighth.setTag(null);
        this.textNinth.setTag(null);
        this.textTenth.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.genderIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.genderIcon.setTag(null);
        this.dividerFourth.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackFirst = new ClickBinder(this, 2);
        // Each ClickBinder id comes back as sourceId in handleClick: 2 for mCallbackFirst, 3 for
        // this one and 1 for mCallbackThird.
        mCallbackSecond = new ClickBinder(this, 3);
        mCallbackThird = new ClickBinder(this, 1);
        // Sets the full-invalidation bit so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Ids 19, 129 and 93 select the RankingTab, User and FriendViewModel setters, and any other id
     * returns false; a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (19 == variableId) {
                setFriendListModel((RankingTab) variable);
            }
            else if (129 == variableId) {
                setUser((User) variable);
            }
            else if (93 == variableId) {
                setFriendSearchModel((FriendViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFriendListModel(@Nullable RankingTab friendViewModel) {
        // The 0x4 bit makes the next pass refresh the two titles and the rank text only;
        // notifyPropertyChanged uses the same id 19 that setVariable accepts.
        this.friendListModel = friendViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User user) {
        // The 0x8 bit refreshes every user-derived view plus the rank text, which also takes the
        // user.
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setFriendSearchModel(@Nullable FriendViewModel friendPageHandler) {
        // The 0x10 bit reruns both LiveData reads, so observers move to the LiveData of the new
        // view model.
        this.friendSearchModel = friendPageHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot: 0 for the friend status and 1 for the tag list;
     * returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFriendStatus((LiveData<FriendStatus>) object, fieldId);
            case 1 :
                return onChangeTagList((LiveData<List<String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFriendStatus(LiveData<FriendStatus> FriendViewModelFriendStatus, int fieldId) {
        // Only fieldId 0 marks the 0x1 bit; any other fieldId returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagList(LiveData<List<String>> FriendViewModelTagList, int fieldId) {
        // Same rule as for the friend status, marking the 0x2 bit instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits: 0x1 friend status, 0x2 tag list, 0x4 RankingTab, 0x8 User, 0x10 FriendViewModel,
        // 0x20 full invalidation. Taking and clearing them under the lock means a setter running
        // during this pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankingTab friendListModel = this.friendListModel;
        User user = this.user;
        FriendViewModel friendSearchModel = this.friendSearchModel;
        // These defaults apply whenever an input is null: zero counts, null strings and false
        // flags.
        int friendViewModelBestRecordTitle = 0;
        int friendViewModelRankingTitle = 0;
        java.lang.String userAreaId = null;
        java.lang.String userPicture = null;
        java.lang.String userGender = null;
        int userYearIntegral = 0;
        int userHasClub = 0;
        java.lang.String userNicknameRide = null;
        boolean userHasYearIntegral = false;
        boolean userHasAnyClub = false;
        boolean userGender0 = false;
        Drawable genderIconDrawable = null;
        Drawable genderBackgroundDrawable = null;
        java.lang.String rankText = null;
        LiveData<FriendStatus> FriendViewModelFriendStatus = null;
        FriendStatus friendStatus = null;
        LiveData<List<String>> FriendViewModelTagList = null;
        List<String> FriendViewModelTagListGetValue = null;
        int tagCount = 0;
        java.lang.String textTag0 = null;
        java.lang.String textTag1 = null;
        java.lang.String textTag2 = null;
        java.lang.String textTag3 = null;
        java.lang.String textTag4 = null;
        boolean hasAnyTag = false;
        boolean hasTag1 = false;
        boolean hasTag2 = false;
        boolean hasTag3 = false;
        boolean hasTag4 = false;
        boolean hasTag5 = false;
        boolean hasExtraTags = false;
        java.lang.String formatTagExtraCount = null;
        java.lang.String stringValueOfUserHasClub = null;
        java.lang.String stringValueOfUserYearIntegral = null;

        // 0x2c covers the RankingTab, the User and full invalidation; the rank text needs both
        // inputs, so it sits under this wider mask.
        if ((dirtyFlags & 0x2cL) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                // read friendViewModel.bestRecordTitle and friendViewModel.rankingTitle
                if(friendListModel != null) {
                    friendViewModelBestRecordTitle = friendListModel.getBestRecordTitle();
                    friendViewModelRankingTitle = friendListModel.getRankingTitle();
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if(user != null) {
                    userAreaId = user.getAreaId();
                    userPicture = user.getPicture();
                    userYearIntegral = user.getYearIntegral();
                    userGender = user.getGender();
                    userHasClub = user.getHasClub();
                    userNicknameRide = user.getNickname();
                }
                // The bits added here exist only in the local copy and pick later branches. For
                // example, a year integral of 12 adds 0x2000 and later shows "12", while 0 adds
                // 0x1000 and shows "--". The club count works the same way with 0x800 and 0x400.
                userHasYearIntegral = userYearIntegral > 0;
                userHasAnyClub = userHasClub > 0;
                if(userHasYearIntegral) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if(userHasAnyClub) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read user.gender.equals("0")
                userGender0 = userGender != null ? userGender.equals("0") : false;
                // A null gender, including one from a null user, makes userGender0 false, so only
                // "0" picks the male drawables and everything else gets the female ones.
                if(userGender0) {
                        dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L;
                }
                // Both drawables are taken from resources with the target view as context source,
                // so they are recomputed on each User change.
                genderBackgroundDrawable = getDrawableFromResource(this.imageSixth, userGender0 ? R.drawable.img_background_male : R.drawable.img_background_female);
                genderIconDrawable = getDrawableFromResource(genderIcon, userGender0 ? R.drawable.icon_gender_male : R.drawable.icon_gender_female);
            }
            // read friendViewModel.rankText(user)
            if(friendListModel != null) {
                // getRankText may receive a null user when only the RankingTab has been set.
                rankText = friendListModel.getRankText(user);
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // 0x31 covers a view model swap, a friend status change and full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {
                if(friendSearchModel != null) {
                    FriendViewModelFriendStatus = friendSearchModel.getFriendStatus();
                }
                // Registration runs even with a null LiveData, so slot 0 always follows the
                // current view model's LiveData and no longer observes the old one.
                updateLiveDataRegistration(0, FriendViewModelFriendStatus);

                if (FriendViewModelFriendStatus != null) {
                    friendStatus = FriendViewModelFriendStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if(friendSearchModel != null) {
                    FriendViewModelTagList = friendSearchModel.getHonorImageIds();
                }
                updateLiveDataRegistration(1, FriendViewModelTagList);

                if (FriendViewModelTagList != null) {
                    FriendViewModelTagListGetValue = FriendViewModelTagList.getValue();
                }

                // A null list leaves tagCount at 0 and all five tag strings null.
                if (FriendViewModelTagListGetValue != null) {
                    textTag2 = getFromList(FriendViewModelTagListGetValue, 2);
                    textTag3 = getFromList(FriendViewModelTagListGetValue, 3);
                    textTag4 = getFromList(FriendViewModelTagListGetValue, 4);
                    tagCount = FriendViewModelTagListGetValue.size();
                    textTag0 = getFromList(FriendViewModelTagListGetValue, 0);
                    textTag1 = getFromList(FriendViewModelTagListGetValue, 1);
                }
                // Tag counts, worked: 7 tags give hasTag1 through hasTag5 true and hasExtraTags
                // true; 3 tags give hasTag1 to hasTag3 true and the rest false; 0 tags make every
                // flag false, including hasAnyTag.
                hasTag1 = tagCount >= 1;
                hasTag5 = tagCount >= 5;
                hasExtraTags = tagCount > 5;
                hasTag2 = tagCount >= 2;
                hasTag3 = tagCount >= 3;
                hasAnyTag = tagCount > 0;
                hasTag4 = tagCount >= 4;
                // number of tags beyond the five shown
                formatTagExtraCount = String.valueOf(tagCount - 5);
            }
        }
        // Runs only when the club bit 0x800 was added above, meaning the club count is positive.
        if ((dirtyFlags & 0x800L) != 0) {
            stringValueOfUserHasClub = String.valueOf(userHasClub);
        }
        // Runs only when the 0x2000 bit was added above, meaning the year integral is positive.
        if ((dirtyFlags & 0x2000L) != 0) {
            stringValueOfUserYearIntegral = String.valueOf(userYearIntegral);
        }

        if((dirtyFlags & 0x28L) != 0) {
                // show "--" when the count is not positive
                stringValueOfUserHasClub = userHasAnyClub ? stringValueOfUserHasClub : "--";
                // When the user did not change, neither string is computed, and the writes below
                // are skipped under the same 0x28 mask.
                stringValueOfUserYearIntegral = userHasYearIntegral ? stringValueOfUserYearIntegral : "--";
        }
        // Titles are resource ids, so the int overload of setText is used.
        if ((dirtyFlags & 0x24L) != 0) {
            this.textFirst.setText(friendViewModelBestRecordTitle);
            this.textNinth.setText(friendViewModelRankingTitle);
        }
        // The listeners are attached only on full invalidation because they never change after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.textFirst.setOnClickListener(mCallbackFirst);
            this.textSecond.setOnClickListener(mCallbackSecond);
            this.textFourth.setOnClickListener(mCallbackThird);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives null when there is no view model or the LiveData holds no value yet.
            tw.com.prinevia.ridelifegc.ui.friend.FriendBindingAdapters.bindFriendAssociation(this.textSecond, friendStatus);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The extra count is written even for 5 tags or fewer: 3 tags give "-2". In that case
            // hasExtraTags is false, and setGoneUnless receives that false for textThird.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, formatTagExtraCount);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.textThird, hasExtraTags);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.imageFirst, hasTag1);
            // Each badge slot takes the tag at its own index (textTag0 to textTag4 for imageFirst
            // to imageFifth), with img_badge_default passed as the fallback drawable.
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.bindImageId(this.imageFirst, textTag0, R.drawable.img_badge_default);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.imageSecond, hasTag2);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.bindImageId(this.imageSecond, textTag1, R.drawable.img_badge_default);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.imageThird, hasTag3);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.bindImageId(this.imageThird, textTag2, R.drawable.img_badge_default);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.imageFourth, hasTag4);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.bindImageId(this.imageFourth, textTag3, R.drawable.img_badge_default);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.imageFifth, hasTag5);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.bindImageId(this.imageFifth, textTag4, R.drawable.img_badge_default);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.textFourth, hasAnyTag);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.spacer, hasExtraTags);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.setGoneUnless(this.dividerFourth, hasAnyTag);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The count strings are "--" when the value is zero or below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFifth, stringValueOfUserYearIntegral);
            tw.com.prinevia.ridelifegc.util.ViewAdapters.convertAreaId(this.textSixth, userAreaId);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageSixth, genderBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSeventh, stringValueOfUserHasClub);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.bindAvatarIdAndGender(this.avatar, userPicture, userGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEighth, userNicknameRide);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.genderIcon, genderIconDrawable);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Rewritten whenever either the RankingTab or the User changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTenth, rankText);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // friendViewModel
        FriendViewModel friendSearchModel = null;
        // friendViewModel != null
        boolean friendSearchModelJavaLangObjectNull = false;



        // The view model is read at click time, so a click before any view model is set does
        // nothing. Ids 2, 3 and 1 come from the listeners on textFirst, textSecond and textFourth.
        switch(sourceId) {
            case 2: {
                // friendViewModel
                friendSearchModel = this.friendSearchModel;
                // friendViewModel != null
                friendSearchModelJavaLangObjectNull = (friendSearchModel) != (null);
                if (friendSearchModelJavaLangObjectNull) {




                    // A click on textFirst, the best record title, lands here.
                    friendSearchModel.requestOpenBestRecord();
                }
                break;
            }

            case 3: {
                // friendViewModel
                friendSearchModel = this.friendSearchModel;
                // friendViewModel != null
                friendSearchModelJavaLangObjectNull = (friendSearchModel) != (null);
                if (friendSearchModelJavaLangObjectNull) {




                    // A click on textSecond, the view bound to the friend status, lands here.
                    friendSearchModel.onFriendButtonClick();
                }
                break;
            }

            case 1: {
                // friendViewModel
                friendSearchModel = this.friendSearchModel;
                // friendViewModel != null
                friendSearchModelJavaLangObjectNull = (friendSearchModel) != (null);
                if (friendSearchModelJavaLangObjectNull) {




                    // A click on textFourth, shown only when at least one tag exists, lands here.
                    friendSearchModel.publishHonors();
                }
                break;
            }
        }
    }
    // dirty specific methods
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including full invalidation, counts as a pending binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x20 instead of OR-ing is enough: every mask tested in executeBindings
            // includes 0x20, apart from the local-only bits, which are derived from it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
