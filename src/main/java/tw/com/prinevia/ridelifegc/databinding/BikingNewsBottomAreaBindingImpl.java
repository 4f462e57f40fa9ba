/*
 * Binds the bottom area of a ride news item to three inputs: a BikingSummary, a list of likes and
 * a NewsDetailViewModel whose two LiveData values supply the display record and the record state.
 * Each setter, and each change in a watched LiveData, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits and refreshes only the view groups
 * whose inputs changed. The summary fills up to five medal icons, a medal count, bike mileage,
 * picture and name and a data-source label, and the likes fill up to five avatars and a like
 * count. Clicks on three layouts come back through handleClick and call the view model.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import tw.com.prinevia.cycling.rawdata.SensorType;
import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.biking.BikingSummary;
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRelatedRecord;
import tw.com.prinevia.ridelifegc.model.cycling.DisplayRecord;
import tw.com.prinevia.ridelifegc.model.favoritebike.Bike;
import tw.com.prinevia.ridelifegc.model.honor.Honor;
import tw.com.prinevia.ridelifegc.model.news.Like;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.news.NewsBindingAdapters;
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel;

/**
 * Implements ClickCallback so that the three ClickBinder listeners built in the constructor, each
 * given this binding and a source id, reach handleClick.
 */
public class BikingNewsBottomAreaBindingImpl extends BikingNewsBottomAreaBinding implements ClickBinder.ClickCallback {

    /**
     * No other layouts are included, so mapBindings receives null for included layouts.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions go to slots 26 to 38 of the bindings
        // array; mapBindings places them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.biking_news_data, 26);
        sViewsWithIds.put(R.id.biking_news_data_line_start, 27);
        sViewsWithIds.put(R.id.biking_news_data_line_end, 28);
        sViewsWithIds.put(R.id.biking_news_bike_distance_title, 29);
        sViewsWithIds.put(R.id.biking_news_bike_distance_unit, 30);
        sViewsWithIds.put(R.id.biking_news_bike_devices_title, 31);
        sViewsWithIds.put(R.id.biking_news_badge_title, 32);
        sViewsWithIds.put(R.id.space, 33);
        sViewsWithIds.put(R.id.biking_news_image_layout, 34);
        sViewsWithIds.put(R.id.biking_news_image_recycler, 35);
        sViewsWithIds.put(R.id.biking_news_image_line, 36);
        sViewsWithIds.put(R.id.biking_news_like_space, 37);
        sViewsWithIds.put(R.id.biking_news_like_line, 38);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootView;
    /**
     * Slot 18 of the bindings array; it receives the summary's data source through
     * setNewsDataSource.
     */
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView mTitleView;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 is attached to statsLayout with source id 1, mCallback2 to bottomLayout with id 2
     * and mCallback3 to footerLayout with id 3.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;

    public BikingNewsBottomAreaBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 39 slots, 0 to 38: the bound views in 0 to 25 and the id-only views in 26
        // to 38.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private BikingNewsBottomAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the LiveData registrations 0 and 1
        // made in executeBindings; the casts must follow the base constructor's parameter order
        // exactly.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.view.View) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[25]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[24]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[23]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[22]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[38]
            , (android.widget.Space) bindings[37]
            , (android.widget.Space) bindings[33]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.likeIcon.setTag(null);
        this.commentIcon.setTag(null);
        this.timeText.setTag(null);
        this.bottomLayout.setTag(null);
        this.moreIcon.setTag(null);
        this.dateText.setTag(null);
        this.heartIcon.setTag(null);
        this.flagIcon.setTag(null);
        this.durationText.setTag(null);
        this.calorieIcon.setTag(null);
        this.calorieText.setTag(null);
        this.speedText.setTag(null);
        this.elevationText.setTag(null);
        this.statsLayout.setTag(null);
        this.liker1.setTag(null);
        this.liker2.setTag(null);
        this.liker3.setTag(null);
        this.liker4.setTag(null);
        this.liker5.setTag(null);
        this.likeCountText.setTag(null);
        this.footerLayout.setTag(null);
        // The root LinearLayout in slot 0 and the title text in slot 18 are held in this class
        // rather than in the base class.
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mTitleView = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mTitleView.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        mCallback2 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 2);
        mCallback3 = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 3);
        // A first full pass sets every view, including the click listeners, which are attached
        // only when bit 0x20 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 marks a full rebind and is part of every mask that executeBindings tests, so
            // all view groups refresh; bits 0x1, 0x2, 0x4, 0x8 and 0x10 stand for the record,
            // record state, summary, likes and view model.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 118, 76 and 93 are the same ids that the setters pass to notifyPropertyChanged; any
        // other id returns false and stores nothing, and a value of the wrong type throws in the
        // cast.
        if (118 == variableId) {
            setSummary((tw.com.prinevia.ridelifegc.model.biking.BikingSummary) variable);
        }
        else if (76 == variableId) {
            setLikes((java.util.List<tw.com.prinevia.ridelifegc.model.news.Like.LikeListEntity>) variable);
        }
        else if (93 == variableId) {
            setViewModel((tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.model.biking.BikingSummary Summary) {
        // The field is written before the bit is set under the lock, so the pass that
        // requestRebind schedules reads the new summary.
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setLikes(@androidx.annotation.Nullable java.util.List<tw.com.prinevia.ridelifegc.model.news.Like.LikeListEntity> Likes) {
        // Bit 0x8 reaches only the avatars and the like count, through mask 0x28.
        this.likes = Likes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel ViewModel) {
        // Bit 0x10 is in both 0x31 and 0x32, so a new view model makes both of its LiveData values
        // be read again and registered in place of the old ones.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for the display record
        // and 1 for the record state; returning true tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecord((androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.model.cycling.DisplayRecord>) object, fieldId);
            case 1 :
                return onChangeRecordState((androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.model.cycling.CyclingRelatedRecord>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecord(androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.model.cycling.DisplayRecord> Record, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the record bit is set, so the next pass refreshes the three stat texts
                    // and leaves the medals, likes and sensor icons as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordState(androidx.lifecycle.LiveData<tw.com.prinevia.ridelifegc.model.cycling.CyclingRelatedRecord> RecordState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the three sensor icons, through mask 0x32.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits and causes another pass; its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null, false or 0 default when its section's mask does not match,
        // and each write below tests the same mask, so those defaults never reach a view.
        DisplayRecord displayRecordRecord = null;
        String recordTotalSpeedKmRecordStringKm = null;
        String recordStringKm = null;
        String displayRecordLiveDataFormatMovingTimeString = null;
        boolean recordTotalSpeedKmRecordStringKm51 = false;
        boolean recordStringKm51 = false;
        boolean displayRecordLiveDataFormatMovingTimeBoolean51 = false;
        String averageSpeedText = null;
        String totalDistanceText = null;
        String movingTimeText = null;
        ArrayList<Honor> summaryMedals = null;
        Bike summaryBike = null;
        String summaryBikeMileage = null;
        String summaryDataSource = null;
        String summaryBikePicture = null;
        String summaryBikeName = null;
        Honor summaryMedalsBoxedInt0 = null;
        Honor summaryMedalsBoxedInt1 = null;
        Honor summaryMedalsBoxedInt2 = null;
        Honor summaryMedalsBoxedInt3 = null;
        Honor summaryMedalsBoxedInt4 = null;
        String summaryMedalsBoxedInt0ImageId = null;
        String summaryMedalsBoxedInt1ImageId = null;
        String summaryMedalsBoxedInt2ImageId = null;
        String summaryMedalsBoxedInt3ImageId = null;
        String summaryMedalsBoxedInt4ImageId = null;
        int sizeSummaryMedals = 0;
        String stringValueOfSizeSummaryMedals = null;
        boolean booleanSizeSummaryMedals = false;
        boolean booleanSizeSummaryMedals0 = false;
        boolean booleanSizeSummaryMedals1 = false;
        boolean booleanSizeSummaryMedals2 = false;
        boolean booleanSizeSummaryMedals3 = false;
        boolean booleanSizeSummaryMedals4 = false;
        boolean booleanSizeSummaryMedals5 = false;
        Like.LikeListEntity likesGet0 = null;
        Like.LikeListEntity likesGet1 = null;
        Like.LikeListEntity likesGet2 = null;
        Like.LikeListEntity likesGet3 = null;
        Like.LikeListEntity likesGet4 = null;
        String likesGet0Gender = null;
        String likesGet1Gender = null;
        String likesGet2Gender = null;
        String likesGet3Gender = null;
        String likesGet4Gender = null;
        String likesGet0UserPicture = null;
        String likesGet1UserPicture = null;
        String likesGet2UserPicture = null;
        String likesGet3UserPicture = null;
        String likesGet4UserPicture = null;
        int likesSize = 0;
        String stringValueOfLikesSize = null;
        boolean likesSize51 = false;
        boolean likesSize1 = false;
        boolean likesSize2 = false;
        boolean likesSize3 = false;
        boolean likesSize4 = false;
        boolean likesSize5 = false;
        LiveData<DisplayRecord> viewModelDisplayRecordLiveData = null;
        LiveData<CyclingRelatedRecord> viewModelRecordState = null;
        CyclingRelatedRecord viewModelRecordStateValue = null;
        // Each input is read into a local once, so the whole pass works from one consistent set of
        // values.
        BikingSummary summary = this.summary;
        List<Like.LikeListEntity> likes = this.likes;
        NewsDetailViewModel viewModel = this.viewModel;

        // Runs for bit 0x4 or 0x20; a null summary or a null medals list leaves the count at 0 and
        // every medal value null.
        if ((dirtyFlags & 0x24L) != 0) {
                if (summary != null) {
                    // read summary.medals
                    summaryMedals = summary.getMedals();
                    // read summary.bike
                    summaryBike = summary.getBike();
                    // read summary.bikeMileage
                    summaryBikeMileage = summary.getBikeMileage();
                    // read summary.dataSource
                    summaryDataSource = summary.getDataSource();
                }

                // getFromList yields null for an index at or past the list size, so a list of two
                // medals gives null for indexes 2 to 4 without throwing.
                if (summaryMedals != null) {
                    // read summary.medals.get(0)
                    summaryMedalsBoxedInt0 = ViewDataBinding.getFromList(summaryMedals, 0);
                    // read summary.medals.get(3)
                    summaryMedalsBoxedInt3 = ViewDataBinding.getFromList(summaryMedals, 3);
                    // read summary.medals.get(2)
                    summaryMedalsBoxedInt2 = ViewDataBinding.getFromList(summaryMedals, 2);
                    // read summary.medals.size()
                    sizeSummaryMedals = summaryMedals.size();
                    // read summary.medals.get(4)
                    summaryMedalsBoxedInt4 = ViewDataBinding.getFromList(summaryMedals, 4);
                    // read summary.medals.get(1)
                    summaryMedalsBoxedInt1 = ViewDataBinding.getFromList(summaryMedals, 1);
                }

                if (summaryBike != null) {
                    // read summary.bike.picture
                    summaryBikePicture = summaryBike.getPicture();
                    // read summary.bike.name
                    summaryBikeName = summaryBike.getName();
                }

                // A medal slot that is missing or null leaves its image id null, and bindImageId
                // receives that null together with img_badge_default.
                if (summaryMedalsBoxedInt0 != null) {
                    // read summary.medals.get(0).imageId
                    summaryMedalsBoxedInt0ImageId = summaryMedalsBoxedInt0.getImageId();
                }
                if(summaryMedalsBoxedInt3 != null) {
                    // read summary.medals.get(3).imageId
                    summaryMedalsBoxedInt3ImageId = summaryMedalsBoxedInt3.getImageId();
                }
                if(summaryMedalsBoxedInt2 != null) {
                    // read summary.medals.get(2).imageId
                    summaryMedalsBoxedInt2ImageId = summaryMedalsBoxedInt2.getImageId();
                }
                // read summary.medals.size() >= 3
                booleanSizeSummaryMedals3 = sizeSummaryMedals >= 3;
                // read String.valueOf(summary.medals.size())
                stringValueOfSizeSummaryMedals = java.lang.String.valueOf(sizeSummaryMedals);
                // read summary.medals.size() >= 2
                booleanSizeSummaryMedals2 = sizeSummaryMedals >= 2;
                // read summary.medals.size() > 5
                booleanSizeSummaryMedals5 = sizeSummaryMedals > 5;
                // read summary.medals.size() >= 5
                booleanSizeSummaryMedals4 = sizeSummaryMedals >= 5;
                // read summary.medals.size() > 0
                booleanSizeSummaryMedals0 = sizeSummaryMedals > 0;
                // read summary.medals.size() >= 1
                booleanSizeSummaryMedals1 = sizeSummaryMedals >= 1;
                // read summary.medals.size() >= 4
                booleanSizeSummaryMedals = sizeSummaryMedals >= 4;
                // The flags computed just above pair with their tests as follows:
                // booleanSizeSummaryMedals0 is size > 0, booleanSizeSummaryMedals1 is >= 1,
                // booleanSizeSummaryMedals2 is >= 2, booleanSizeSummaryMedals3 is >= 3,
                // booleanSizeSummaryMedals is >= 4, booleanSizeSummaryMedals4 is >= 5 and
                // booleanSizeSummaryMedals5 is > 5.
                if(summaryMedalsBoxedInt4 != null) {
                    // read summary.medals.get(4).imageId
                    summaryMedalsBoxedInt4ImageId = summaryMedalsBoxedInt4.getImageId();
                }
                if(summaryMedalsBoxedInt1 != null) {
                    // read summary.medals.get(1).imageId
                    summaryMedalsBoxedInt1ImageId = summaryMedalsBoxedInt1.getImageId();
                }
        }

        // Runs for bit 0x8 or 0x20; a null likes list leaves the size at 0 and every avatar's
        // picture and gender null.
        if ((dirtyFlags & 0x28L) != 0) {
                if (likes != null) {
                    // read likes.get(2)
                    likesGet2 = ViewDataBinding.getFromList(likes, 2);
                    // read likes.get(4)
                    likesGet4 = ViewDataBinding.getFromList(likes, 4);
                    // read likes.size()
                    likesSize = likes.size();
                    // read likes.get(1)
                    likesGet1 = ViewDataBinding.getFromList(likes, 1);
                    // read likes.get(3)
                    likesGet3 = ViewDataBinding.getFromList(likes, 3);
                    // read likes.get(0)
                    likesGet0 = ViewDataBinding.getFromList(likes, 0);
                }

                if (likesGet2 != null) {
                    // read likes.get(2).gender
                    likesGet2Gender = likesGet2.getGender();
                    // read likes.get(2).userPicture
                    likesGet2UserPicture = likesGet2.getUserPicture();
                }
                if(likesGet4 != null) {
                    // read likes.get(4).gender
                    likesGet4Gender = likesGet4.getGender();
                    // read likes.get(4).userPicture
                    likesGet4UserPicture = likesGet4.getUserPicture();
                }
                // read likes.size() > 5
                likesSize5 = likesSize > 5;
                // read likes.size() >= 3
                likesSize3 = likesSize >= 3;
                // read likes.size() >= 5
                likesSize4 = likesSize >= 5;
                // read likes.size() >= 2
                likesSize1 = likesSize >= 2;
                // read String.valueOf(likes.size())
                stringValueOfLikesSize = java.lang.String.valueOf(likesSize);
                // read likes.size() >= 4
                likesSize2 = likesSize >= 4;
                // read likes.size() >= 1
                likesSize51 = likesSize >= 1;
                // The flags computed just above pair with their tests as follows: likesSize51 is
                // size >= 1, likesSize1 is >= 2, likesSize3 is >= 3, likesSize2 is >= 4,
                // likesSize4 is >= 5 and likesSize5 is > 5; the visibility calls at the end depend
                // on this pairing.
                if(likesGet1 != null) {
                    // read likes.get(1).userPicture
                    likesGet1UserPicture = likesGet1.getUserPicture();
                    // read likes.get(1).gender
                    likesGet1Gender = likesGet1.getGender();
                }
                if(likesGet3 != null) {
                    // read likes.get(3).gender
                    likesGet3Gender = likesGet3.getGender();
                    // read likes.get(3).userPicture
                    likesGet3UserPicture = likesGet3.getUserPicture();
                }
                if(likesGet0 != null) {
                    // read likes.get(0).gender
                    likesGet0Gender = likesGet0.getGender();
                    // read likes.get(0).userPicture
                    likesGet0UserPicture = likesGet0.getUserPicture();
                }
        }

        // Runs when the view model, either of its LiveData values or the full-rebind bit changed.
        if ((dirtyFlags & 0x33L) != 0) {
            // Mask 0x31 leaves out the record-state bit, so a change in the record state alone
            // does not read the display record again.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRecord()
                    viewModelDisplayRecordLiveData = viewModel.getDisplayRecordLiveData();
                }
                // Registers the display-record LiveData in slot 0 in place of any earlier one;
                // with no view model, null is passed and nothing is watched in that slot.
                updateLiveDataRegistration(0, viewModelDisplayRecordLiveData);

                if (viewModelDisplayRecordLiveData != null) {
                    // read viewModel.getRecord().getValue()
                    displayRecordRecord = viewModelDisplayRecordLiveData.getValue();
                }

                // A null record leaves all three formatted strings null, which selects the
                // placeholder in each test below.
                if (displayRecordRecord != null) {
                    // read record.formatMovingTime()
                    displayRecordLiveDataFormatMovingTimeString = displayRecordRecord.formatMovingTime();
                    // read record.formatTotalDistance()
                    recordStringKm = displayRecordRecord.formatTotalDistance();
                    // read record.formatAverageSpeed()
                    recordTotalSpeedKmRecordStringKm = displayRecordRecord.formatAverageSpeed();
                }

                // read record.formatMovingTime() == null
                displayRecordLiveDataFormatMovingTimeBoolean51 = (displayRecordLiveDataFormatMovingTimeString) == (null);
                // read record.formatTotalDistance() == null
                recordStringKm51 = (recordStringKm) == (null);
                // read record.formatAverageSpeed() == null
                recordTotalSpeedKmRecordStringKm51 = (recordTotalSpeedKmRecordStringKm) == (null);
                // Bits 0x40 to 0x800 record which branch each null test took; they stay in this
                // local copy and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(displayRecordLiveDataFormatMovingTimeBoolean51) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(recordStringKm51) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(recordTotalSpeedKmRecordStringKm51) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRecordState()
                    viewModelRecordState = viewModel.getRecordStateLiveData();
                }
                // Registers the record-state LiveData in slot 1; its current value may be null,
                // and setSensorEnabled then receives null.
                updateLiveDataRegistration(1, viewModelRecordState);

                if (viewModelRecordState != null) {
                    // read viewModel.getRecordState().getValue()
                    viewModelRecordStateValue = viewModelRecordState.getValue();
                }
            }
        }

        // missing values fall back to zero placeholders
        if ((dirtyFlags & 0x31L) != 0) {
            // For a null record the texts become 0.0, 0.00 and 00:00:00; a record whose formatted
            // values are not null passes each string through unchanged.
            averageSpeedText = recordTotalSpeedKmRecordStringKm51 ? "0.0" : recordTotalSpeedKmRecordStringKm;
            totalDistanceText = recordStringKm51 ? "0.00" : recordStringKm;
            movingTimeText = displayRecordLiveDataFormatMovingTimeBoolean51 ? "00:00:00" : displayRecordLiveDataFormatMovingTimeString;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // All three icons use the same record-state value and differ only in sensor type:
            // moreIcon gets speed and cadence, heartIcon heart rate and calorieIcon power.
            NewsBindingAdapters.setSensorEnabled(this.moreIcon, viewModelRecordStateValue, SensorType.CyclingSpeedAndCadence.INSTANCE);
            NewsBindingAdapters.setSensorEnabled(this.heartIcon, viewModelRecordStateValue, SensorType.HeartRateMonitor.INSTANCE);
            NewsBindingAdapters.setSensorEnabled(this.calorieIcon, viewModelRecordStateValue, SensorType.CyclingPower.INSTANCE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // calorieText shows the average speed, speedText the total distance and elevationText
            // the moving time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calorieText, averageSpeedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedText, totalDistanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elevationText, movingTimeText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, since handleClick reads the view model at click time
            // and these listeners never need replacing.
            this.bottomLayout.setOnClickListener(mCallback2);
            this.statsLayout.setOnClickListener(mCallback1);
            this.footerLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // With three medals, leftIcon, rightIcon and shareIcon show medals 0 to 2, likeIcon
            // and commentIcon are gone, and timeText holds 3 but stays gone; with seven medals all
            // five icons show the first five medals and timeText shows 7.
            BindingAdapters.setGoneUnless(this.leftIcon, booleanSizeSummaryMedals1);
            BindingAdapters.bindImageId(this.leftIcon, summaryMedalsBoxedInt0ImageId, R.drawable.img_badge_default);
            BindingAdapters.setGoneUnless(this.rightIcon, booleanSizeSummaryMedals2);
            BindingAdapters.bindImageId(this.rightIcon, summaryMedalsBoxedInt1ImageId, R.drawable.img_badge_default);
            BindingAdapters.setGoneUnless(this.shareIcon, booleanSizeSummaryMedals3);
            BindingAdapters.bindImageId(this.shareIcon, summaryMedalsBoxedInt2ImageId, R.drawable.img_badge_default);
            BindingAdapters.setGoneUnless(this.likeIcon, booleanSizeSummaryMedals);
            BindingAdapters.bindImageId(this.likeIcon, summaryMedalsBoxedInt3ImageId, R.drawable.img_badge_default);
            BindingAdapters.setGoneUnless(this.commentIcon, booleanSizeSummaryMedals4);
            BindingAdapters.bindImageId(this.commentIcon, summaryMedalsBoxedInt4ImageId, R.drawable.img_badge_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, stringValueOfSizeSummaryMedals);
            BindingAdapters.setGoneUnless(this.timeText, booleanSizeSummaryMedals5);
            // With no medals, bottomLayout is hidden, so its requestHonors callback cannot fire.
            BindingAdapters.setGoneUnless(this.bottomLayout, booleanSizeSummaryMedals0);
            // dateText gets the bike mileage, flagIcon the bike picture with img_bike_default
            // passed along and durationText the bike name; each is null when the summary or its
            // bike is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, summaryBikeMileage);
            BindingAdapters.bindImageId(this.flagIcon, summaryBikePicture, R.drawable.img_bike_default);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, summaryBikeName);
            NewsBindingAdapters.setNewsDataSource(this.mTitleView, summaryDataSource);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With two likes, liker1 and liker2 show entries 0 and 1, liker3 to liker5 are gone,
            // and likeCountText holds 2 but stays gone; with six likes all five avatars show and
            // the count reads 6.
            BindingAdapters.setGoneUnless(this.liker1, likesSize51);
            BindingAdapters.bindAvatarIdAndGender(this.liker1, likesGet0UserPicture, likesGet0Gender);
            BindingAdapters.setGoneUnless(this.liker2, likesSize1);
            BindingAdapters.bindAvatarIdAndGender(this.liker2, likesGet1UserPicture, likesGet1Gender);
            BindingAdapters.setGoneUnless(this.liker3, likesSize3);
            BindingAdapters.bindAvatarIdAndGender(this.liker3, likesGet2UserPicture, likesGet2Gender);
            BindingAdapters.setGoneUnless(this.liker4, likesSize2);
            BindingAdapters.bindAvatarIdAndGender(this.liker4, likesGet3UserPicture, likesGet3Gender);
            BindingAdapters.setGoneUnless(this.liker5, likesSize4);
            BindingAdapters.bindAvatarIdAndGender(this.liker5, likesGet4UserPicture, likesGet4Gender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, stringValueOfLikesSize);
            BindingAdapters.setGoneUnless(this.likeCountText, likesSize5);
        }
    }

    /**
     * Reads viewModel at click time, so a later setViewModel takes effect without reattaching
     * listeners. With no view model, the click does nothing.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View view) {

        // sourceId 1 comes from statsLayout and calls requestDisplayRecord, 2 from bottomLayout
        // and calls requestHonors, 3 from footerLayout and calls requestPostId; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                NewsDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.requestDisplayRecord();
                }
                break;
            }
            case 2: {
                // viewModel
                NewsDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.requestHonors();
                }
                break;
            }
            case 3: {
                // viewModel
                NewsDetailViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.requestPostId();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
