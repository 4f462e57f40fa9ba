/*
 * Binds a summary's user and post, plus a news handler's display-record LiveData, into a
 * ConstraintLayout of text, image and avatar views. setSummary and setNewsHandler store their
 * argument, set a bit in mDirtyFlags and request a rebind; a change in the observed LiveData sets
 * another bit through onFieldChange. executeBindings snapshots and clears those bits, then
 * refreshes only the view groups whose mask overlaps them: 0xa for the summary views and 0xd for
 * the end-time text. mDirtyFlags is shared by the setters, the LiveData callback and
 * executeBindings, so every access to it is synchronized.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.auth.User;
import tw.com.prinevia.ridelifegc.model.biking.BikingSummary;
import tw.com.prinevia.ridelifegc.model.cycling.DisplayRecord;
import tw.com.prinevia.ridelifegc.model.news.News;
import tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public class BikingNewsMapAreaBindingImpl extends BikingNewsMapAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps three view ids to slots 6, 7 and 8 of the bindings array so mapBindings finds them
        // by id; slots 0 to 5 are found through layout tags and cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.biking_news_map_mask, 6);
        sViewsWithIds.put(R.id.biking_news_min, 7);
        sViewsWithIds.put(R.id.biking_news_max, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public BikingNewsMapAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root into a 9-slot array, and the private constructor hands those
        // slots to the superclass view fields.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 118 and 93 are the same ids the setters pass to notifyPropertyChanged; any other id
        // leaves the state untouched and returns false.
        if (118 == variableId) {
            setSummary((BikingSummary) variable);
        }
        else if (93 == variableId) {
            setNewsHandler((NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, since the field
            // starts at all ones and invalidateAll then replaces it with 0x8.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 falls inside both masks, 0xa and 0xd, so the next pass refreshes every bound
                // view; plain assignment is enough because 0x8 alone already selects everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private BikingNewsMapAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, index 0, which executeBindings fills with
        // the handler's LiveData.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (View) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (CircleImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, so they don't stay attached
        // as view tags.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.timeView.setTag(null);
        this.avatarView.setTag(null);
        this.calorieView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void setSummary(@Nullable BikingSummary Summary) {
        this.summary = Summary;
        synchronized(this) {
            // 0x2 & 0xa is non-zero but 0x2 & 0xd is zero, so a new summary refreshes the icon,
            // time, avatar and calorie views without recomputing the end-time text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setNewsHandler(@Nullable NewsDetailViewModel NewsHandler) {
        this.newsHandler = NewsHandler;
        synchronized(this) {
            // 0x4 only hits mask 0xd, which re-reads the handler's LiveData and re-registers it in
            // slot 0, replacing the LiveData of any previous handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsData((LiveData<DisplayRecord>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsData(LiveData<DisplayRecord> NewsData, int fieldId) {
        // Only fieldId 0 marks the LiveData dirty with 0x1, which lies inside mask 0xd; other ids
        // return false and cause no rebind.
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
        // Snapshot and clear happen under the lock, so a setter call that arrives mid-pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String summaryPostTitle = null;
        String summaryUserPicture = null;
        String summaryUserGender = null;
        boolean summaryUserGenderBoolean = false;
        Drawable summaryUserGenderDrawable = null;
        String summaryUserNickname = null;
        tw.com.prinevia.ridelifegc.model.biking.BikingSummary summary = this.summary;
        String newsDataGetValueFormatEndTime = null;
        tw.com.prinevia.ridelifegc.ui.news.NewsDetailViewModel newsHandler = this.newsHandler;

        if ((dirtyFlags & 0xaL) != 0) {
                User summaryUser = null;
                News.Post summaryPost = null;

                // Each getter chain is null-guarded; a null summary or user leaves the strings
                // null, and they are passed to the views as null.
                if (summary != null) {
                    // read summary.user
                    summaryUser = summary.getUser();
                    // read summary.post
                    summaryPost = summary.getPost();
                }

                if (summaryUser != null) {
                    // read summary.user.picture
                    summaryUserPicture = summaryUser.getPicture();
                    // read summary.user.nickname
                    summaryUserNickname = summaryUser.getNickname();
                    // read summary.user.gender
                    summaryUserGender = summaryUser.getGender();
                }

                if (summaryPost != null) {
                    // read summary.post.title
                    summaryPostTitle = summaryPost.getTitle();
                }

                if (summaryUserGender != null) {
                    // Only the exact string "1" selects the female icon; null, "0" or any other
                    // value selects the male icon. Example: gender "2" gives false, so
                    // icon_gender_male is used.
                    summaryUserGenderBoolean = summaryUserGender.equals("1");
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(summaryUserGenderBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read summary.user.gender.equals("1") ? @drawable/icon_gender_female : @drawable/icon_gender_male
                summaryUserGenderDrawable = summaryUserGenderBoolean ? ViewDataBinding.getDrawableFromResource(this.iconView, R.drawable.icon_gender_female) : ViewDataBinding.getDrawableFromResource(this.iconView, R.drawable.icon_gender_male);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                LiveData<DisplayRecord> newsHandlerDisplayRecordLiveData = null;
                DisplayRecord newsDataGetValue = null;

                if (newsHandler != null) {
                    // read newsHandler.displayRecordLiveData
                    newsHandlerDisplayRecordLiveData = newsHandler.getDisplayRecordLiveData();
                }
                // This runs even when the handler is null, so passing null clears the slot-0
                // registration and an old LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, newsHandlerDisplayRecordLiveData);

                if (newsHandlerDisplayRecordLiveData != null) {
                    // getValue reads the current value once; later emissions arrive through
                    // onChangeNewsData and trigger another pass.
                    newsDataGetValue = newsHandlerDisplayRecordLiveData.getValue();
                }

                if (newsDataGetValue != null) {
                    // read newsData.getValue().formatEndTime()
                    newsDataGetValueFormatEndTime = newsDataGetValue.formatEndTime();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // titleView receives the formatted end time, or null when the handler, its LiveData or
            // the value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsDataGetValueFormatEndTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, summaryUserGenderDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, summaryPostTitle);
            // The picture and the raw gender string go together to the app's avatar adapter, which
            // decides how the CircleImageView is filled.
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.bindAvatarIdAndGender(this.avatarView, summaryUserPicture, summaryUserGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calorieView, summaryUserNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsHandler.displayRecordLiveData
        flag 1 (0x2L): summary
        flag 2 (0x4L): newsHandler
        flag 3 (0x8L): null
        flag 4 (0x10L): summary.user.gender.equals("1") ? @drawable/icon_gender_female : @drawable/icon_gender_male
        flag 5 (0x20L): summary.user.gender.equals("1") ? @drawable/icon_gender_female : @drawable/icon_gender_male
    flag mapping end*/
}
