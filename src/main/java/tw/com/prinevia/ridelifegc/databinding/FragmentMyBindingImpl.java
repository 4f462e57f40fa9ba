/*
 * Binds a profile screen layout to a MyViewModel. The constructor maps the inflated view tree into
 * 51 slots, hands most views to the superclass and keeps ten bound views in private fields, then
 * schedules a full bind. setMyViewModel and change notifications from the registered model set
 * bits in mDirtyFlags. executeBindings later reads every string, drawable, count and click handler
 * from the model in one pass and pushes them into the views. Two reusable listener classes forward
 * clicks to the model's openUserProfile and openHistoryList.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.util.ViewAdapters;

public class FragmentMyBindingImpl extends tw.com.prinevia.ridelifegc.databinding.FragmentMyBinding  {

    /**
     * No included layouts, so mapBindings has no include tags to resolve.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to its slot in the bindings array. These are views with an id but no
     * binding expression, and they occupy slots 22 to 50. Slots 0 to 21 are left for the root and
     * for the views that mapBindings finds by their binding tags.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_my_setting, 22);
        sViewsWithIds.put(R.id.fragment_my_notify_message, 23);
        sViewsWithIds.put(R.id.fragment_my_red_point, 24);
        sViewsWithIds.put(R.id.linearLayout4, 25);
        sViewsWithIds.put(R.id.fragment_my_integral, 26);
        sViewsWithIds.put(R.id.fragment_my_image_divider, 27);
        sViewsWithIds.put(R.id.view5, 28);
        sViewsWithIds.put(R.id.appCompatImageView, 29);
        sViewsWithIds.put(R.id.linearLayout7, 30);
        sViewsWithIds.put(R.id.view1, 31);
        sViewsWithIds.put(R.id.fragment_my_bike_item, 32);
        sViewsWithIds.put(R.id.fragment_my_bike, 33);
        sViewsWithIds.put(R.id.fragment_my_goal_item, 34);
        sViewsWithIds.put(R.id.fragment_my_objective, 35);
        sViewsWithIds.put(R.id.view3, 36);
        sViewsWithIds.put(R.id.view2, 37);
        sViewsWithIds.put(R.id.fragment_my_rank_item, 38);
        sViewsWithIds.put(R.id.fragment_my_rank, 39);
        sViewsWithIds.put(R.id.fragment_my_friend_item, 40);
        sViewsWithIds.put(R.id.fragment_my_friend, 41);
        sViewsWithIds.put(R.id.view4, 42);
        sViewsWithIds.put(R.id.guideline1, 43);
        sViewsWithIds.put(R.id.guideline2, 44);
        sViewsWithIds.put(R.id.guideline3, 45);
        sViewsWithIds.put(R.id.guideline7, 46);
        sViewsWithIds.put(R.id.guideline8, 47);
        sViewsWithIds.put(R.id.guideline4, 48);
        sViewsWithIds.put(R.id.guideline5, 49);
        sViewsWithIds.put(R.id.guideline6, 50);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * These bound views are kept only here and are not passed to the superclass, so
     * executeBindings is the only shown code that updates them.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mItemBikeLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mItemGoalLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mItemRankLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mItemFriendLayout;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView mIntegralText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView mGoalText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView mRankText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView mFriendText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView mNotifyText;
    // variables
    private MineItemTapListener mMineItemTapListener;
    private MineItemClickListener mMineItemClickListener;

    /**
     * mapBindings fills an array of 51 slots, indices 0 to 50; index 0 is the root
     * ConstraintLayout.
     */
    public FragmentMyBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed local fields and matches the single slot 0
     * used by updateRegistration in setMyViewModel. Every cast must agree with the view type
     * actually found at that slot, or inflation fails with ClassCastException.
     */
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[34]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[28]
            );
        // Clears the marker tag that mapBindings used to locate each bound view.
        this.textView1.setTag(null);
        this.textView7.setTag(null);
        this.textView3.setTag(null);
        this.textView6.setTag(null);
        this.avatarImage.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.textView4.setTag(null);
        this.textView14.setTag(null);
        this.textView10.setTag(null);
        this.textView8.setTag(null);
        this.textView13.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mItemBikeLayout = (android.widget.LinearLayout) bindings[10];
        this.mItemBikeLayout.setTag(null);
        this.mItemGoalLayout = (android.widget.LinearLayout) bindings[12];
        this.mItemGoalLayout.setTag(null);
        this.mItemRankLayout = (android.widget.LinearLayout) bindings[14];
        this.mItemRankLayout.setTag(null);
        this.mItemFriendLayout = (android.widget.LinearLayout) bindings[16];
        this.mItemFriendLayout.setTag(null);
        this.mIntegralText = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mIntegralText.setTag(null);
        this.mGoalText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mGoalText.setTag(null);
        this.mRankText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mRankText.setTag(null);
        this.mFriendText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mFriendText.setTag(null);
        this.mNotifyText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mNotifyText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The first bind is requested only after every view field above has been assigned.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs. 0x2 is the full-rebind bit, and executeBindings tests with
     * mask 0x3, so this bit alone refreshes every view and overwriting pending bits loses nothing.
     * It also replaces the all-ones start value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from any change until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 93 is handled here, and its value is cast to MyViewModel, so a value of another type
     * throws ClassCastException. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (93 == variableId) {
            setMyViewModel((tw.com.prinevia.ridelifegc.ui.home.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.home.MyViewModel MyViewModel) {
        updateRegistration(0, MyViewModel);
        this.myViewModel = MyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered field. Returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((tw.com.prinevia.ridelifegc.ui.home.MyViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with fieldId 0 marks the model dirty. Any other field id returns false,
     * so a change to one specific property does not refresh the views through this path.
     */
    private boolean onItemChanged(tw.com.prinevia.ridelifegc.ui.home.MyViewModel MyViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myViewModelAreaId = null;
        java.lang.String myViewModelBiggestCalorieText = null;
        java.lang.String myViewModelBikeBrand = null;
        java.lang.String myViewModelFriendManage = null;
        java.lang.String myViewModelMonthActivityTime = null;
        java.lang.String myViewModelFriendCount = null;
        java.lang.String myViewModelDistance = null;
        java.lang.String myViewModelAndroidId = null;
        java.lang.String myViewModelGender = null;
        android.graphics.drawable.Drawable myViewModelPModelBg = null;
        tw.com.prinevia.ridelifegc.ui.home.MyViewModel myViewModel = this.myViewModel;
        android.graphics.drawable.Drawable myViewModelPIconGender = null;
        MineItemClickListener myViewModelMineItemClick = null;
        java.lang.String myViewModelTotalActivityTime = null;
        MineItemTapListener myViewModelMineItemTap = null;
        java.lang.String myViewModelNickName = null;
        java.lang.String myViewModelFriendMonthScore = null;
        java.lang.String myViewModelBiggestCalorieDate = null;
        java.lang.String myViewModelHead = null;
        int myViewModelMonthActivityCount = 0;

        // Mask 0x3 joins the view-model bit 0x1 and the full-rebind bit 0x2. Every binding here
        // depends on the single variable, so either bit re-reads all values.
        if ((dirtyFlags & 0x3L) != 0) {



                // When myViewModel is null, every local keeps its default (null, or 0 for the
                // count). The block below then clears texts and drawables and sets null click
                // listeners, which detaches them. Several locals do not match their getters; for
                // example myViewModelAndroidId holds getClubText() and
                // myViewModelBiggestCalorieDate holds getYearIntegralText().
                if (myViewModel != null) {
                    // read myViewModel.areaId
                    myViewModelAreaId = myViewModel.getAreaId();
                    // read myViewModel.caloriesText
                    myViewModelBiggestCalorieText = myViewModel.getCaloriesText();
                    // read myViewModel.favoriteBikeText
                    myViewModelBikeBrand = myViewModel.getFavoriteBikeText(getRoot().getContext());
                    // read myViewModel.friendManageText
                    myViewModelFriendManage = myViewModel.getFriendManageText(getRoot().getContext());
                    // read myViewModel.objectiveText
                    myViewModelMonthActivityTime = myViewModel.getObjectiveText(getRoot().getContext());
                    // read myViewModel.leaderBoardText
                    myViewModelFriendCount = myViewModel.getLeaderBoardText(getRoot().getContext());
                    // read myViewModel.distanceText
                    myViewModelDistance = myViewModel.getDistanceText();
                    // read myViewModel.gender
                    myViewModelGender = myViewModel.getGender();
                    // read myViewModel.clubText
                    myViewModelAndroidId = myViewModel.getClubText();
                    // read myViewModel.PModel.bg
                    myViewModelPModelBg = myViewModel.getBackgroundDrawable(getRoot().getContext());
                    // read myViewModel.Icon_Gender_Min
                    myViewModelPIconGender = myViewModel.getGenderIcon(getRoot().getContext());
                    // read myViewModel::openUserProfile
                    myViewModelMineItemClick = (((mMineItemClickListener == null) ? (mMineItemClickListener = new MineItemClickListener()) : mMineItemClickListener).setValue(myViewModel));
                    // read myViewModel.cumulativeTimesText
                    myViewModelTotalActivityTime = myViewModel.getCumulativeTimesText();
                    // read myViewModel::openHistoryList
                    myViewModelMineItemTap = (((mMineItemTapListener == null) ? (mMineItemTapListener = new MineItemTapListener()) : mMineItemTapListener).setValue(myViewModel));
                    // read myViewModel.nickname
                    myViewModelNickName = myViewModel.getNickname();
                    // read myViewModel.friendMonthText
                    myViewModelFriendMonthScore = myViewModel.getFriendMonthText();
                    // read myViewModel.yearIntegralText
                    myViewModelBiggestCalorieDate = myViewModel.getYearIntegralText();
                    // read myViewModel.picture
                    myViewModelHead = myViewModel.getPicture();
                    // read myViewModel.cumulativeSecond
                    myViewModelMonthActivityCount = myViewModel.getCumulativeSecond();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // textView1, avatarImage and textView14 share the listener that calls
                // openUserProfile. The four item layouts and mNotifyText share the one that calls
                // openHistoryList.
                this.textView1.setOnClickListener(myViewModelMineItemClick);
            // textView1 gets the raw area id through ViewAdapters.convertAreaId rather than a
            // plain setText.
            ViewAdapters.convertAreaId(this.textView1, myViewModelAreaId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, myViewModelAndroidId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, myViewModelBiggestCalorieText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, myViewModelFriendManage);
                this.avatarImage.setOnClickListener(myViewModelMineItemClick);
            // The avatar binding takes both the picture value and the gender string.
            BindingAdapters.bindAvatarIdAndGender(this.avatarImage, myViewModelHead, myViewModelGender);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView2, myViewModelPIconGender);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView3, myViewModelPModelBg);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, myViewModelDistance);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, myViewModelTotalActivityTime);
                this.textView14.setOnClickListener(myViewModelMineItemClick);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, myViewModelFriendCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, myViewModelNickName);
                // textView13 receives the int from getCumulativeSecond() through
                // ViewAdapters.convertSecond, or 0 when there is no model.
                ViewAdapters.convertSecond(this.textView13, myViewModelMonthActivityCount);
                this.mItemBikeLayout.setOnClickListener(myViewModelMineItemTap);
                this.mItemGoalLayout.setOnClickListener(myViewModelMineItemTap);
                this.mItemRankLayout.setOnClickListener(myViewModelMineItemTap);
                this.mItemFriendLayout.setOnClickListener(myViewModelMineItemTap);
                // Each text view takes the local filled by the getter noted above it. For example,
                // mRankText shows getYearIntegralText() and mFriendText shows
                // getFavoriteBikeText(context).
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mIntegralText, myViewModelFriendMonthScore);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoalText, myViewModelMonthActivityTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRankText, myViewModelBiggestCalorieDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFriendText, myViewModelBikeBrand);
                this.mNotifyText.setOnClickListener(myViewModelMineItemTap);
        }
    }
    // callback impls
    public static class MineItemTapListener implements android.view.View.OnClickListener{
        private tw.com.prinevia.ridelifegc.ui.home.MyViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openHistoryList(arg0); 
        }

        /**
         * Returns null for a null model, so the caller installs no listener at all instead of one
         * with no target.
         */
        public MineItemTapListener setValue(tw.com.prinevia.ridelifegc.ui.home.MyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards each click, with the clicked view, to openUserProfile on the stored model.
     */
    public static class MineItemClickListener implements android.view.View.OnClickListener{
        private tw.com.prinevia.ridelifegc.ui.home.MyViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openUserProfile(arg0); 
        }

        /**
         * Returns null for a null model, so setOnClickListener receives null and no handler
         * remains.
         */
        public MineItemClickListener setValue(tw.com.prinevia.ridelifegc.ui.home.MyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
