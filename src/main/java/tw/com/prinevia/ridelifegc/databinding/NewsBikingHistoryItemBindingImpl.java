/*
 * Binds one row of a news list of biking-history posts. Views are filled from a NewsListViewModel
 * presenter and a position index, and five clickable views send taps back to that presenter.
 * Setters and observable-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, reads the presenter data for
 * the position, and updates only the views whose mask bits are set. Like count, like state and
 * appeal status are observables that are re-registered on each rebind, so their changes mark bits
 * 0x1, 0x2 and 0x4. Click listeners are ClickBinder objects that route to handleClick by a numeric
 * id and read presenter, post and position at the time of the tap.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.news.News;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.news.NewsListViewModel;

public class NewsBikingHistoryItemBindingImpl extends NewsBikingHistoryItemBinding implements ClickBinder.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expressions to their slots in the bindings
     * array. mapBindings uses it to fill slots 20–25 so those views can still be handed to the
     * superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view17, 20);
        sViewsWithIds.put(R.id.view18, 21);
        sViewsWithIds.put(R.id.view19, 22);
        sViewsWithIds.put(R.id.news_biking_history_time_image, 23);
        sViewsWithIds.put(R.id.news_biking_history_distance_image, 24);
        sViewsWithIds.put(R.id.news_biking_history_speed_image, 25);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView timeText2;
    /**
     * Private view fields hold bound views that the superclass does not expose; they are filled
     * once in the constructor and never reassigned.
     */
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mOnBikeClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mOnLikeClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mOnShareClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mOnCommentClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mOnDetailClickListener;

    public NewsBikingHistoryItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 26 entries indexed by
        // binding slot; the private constructor below takes views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private NewsBikingHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super is the number of observable local fields this binding can
        // register, ids 0–2, matching the cases in onFieldChange. Each cast picks a view from its
        // slot, so a slot holding the wrong view type fails here with a ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            );
        // mapBindings finds these views by the tags the layout gives them, so each tag is cleared
        // once the view has been captured.
        this.timeText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.timeText2.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView15.setTag(null);
        this.iconImage1.setTag(null);
        this.titleText.setTag(null);
        this.rightIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.leftPanel.setTag(null);
        this.centerPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.dateText.setTag(null);
        this.iconImage2.setTag(null);
        this.nameText.setTag(null);
        this.distanceText.setTag(null);
        this.timeText.setTag(null);
        this.valueText.setTag(null);
        this.avatarView.setTag(null);
        this.divider1.setTag(null);
        // setRootTag links this binding to the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mOnBikeClickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 4);
        mOnLikeClickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 1);
        mOnShareClickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 5);
        mOnCommentClickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 2);
        mOnDetailClickListener = new tw.com.prinevia.ridelifegc.listener.ClickBinder(this, 3);
        // Sets bit 0x40 so the first executeBindings fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. That is enough
                // because 0x40 is part of every mask tested in executeBindings (0x5f, 0x5c, 0x58,
                // 0x59, 0x5a, 0x40).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is queued but has not run yet; executeBindings sets
            // the value back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout. For id 96 the Object is unboxed to int, so passing null as the position
        // throws a NullPointerException.
        boolean variableSet = true;
        if (17 == variableId) {
            setPresenter((tw.com.prinevia.ridelifegc.ui.news.NewsListViewModel) variable);
        }
        else if (96 == variableId) {
            setPosition((int) variable);
        }
        else if (72 == variableId) {
            setPost((tw.com.prinevia.ridelifegc.model.news.News.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.news.NewsListViewModel Presenter) {
        // Each setter stores its value, ORs in its own bit (presenter 0x8, position 0x10, post
        // 0x20), notifies that property id and schedules a rebind. Several setter calls before the
        // rebind runs are handled by a single executeBindings.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setPost(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.model.news.News.Post Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is like
        // count, 1 is like state and 2 is appeal status. Returning true tells the base class that
        // the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePraised((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeObservableString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableText(androidx.databinding.ObservableField<java.lang.String> ObservableText, int fieldId) {
        // fieldId 0 means the whole observable value changed, and only then is the like-count bit
        // 0x1 marked; any other fieldId is ignored.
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
    private boolean onChangePraised(androidx.databinding.ObservableBoolean Praised, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeObservableString(androidx.databinding.ObservableField<java.lang.String> ObservableString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a setter called while views are
        // being bound queues a new rebind instead of having its bit wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsListViewModel presenter = mPresenter;
        int position = mPosition;
        String userId = null;
        ObservableField<String> appealStatus = null;
        List<News.Post> posts = null;
        News.Post post = null;
        String speedText = null;
        boolean isFemale = false;
        String userName = null;
        String commentCount = null;
        String distanceText = null;
        String dateTimeText = null;
        String valueMessage = null;
        String detailText = null;
        String valueString = null;
        boolean badgeVisible = false;
        int badgeVisibility = 0;
        Drawable genderDrawable = null;
        String postGetUserPicture = null;
        String postGetGender = null;
        ObservableField<String> praiseCountField = null;
        String praiseCount = null;
        ObservableBoolean praisedField = null;
        boolean praised = false;
        Drawable praiseDrawable = null;

        // 0x5f is 0x40|0x10|0x8|0x4|0x2|0x1, so a full invalidate or a change to position,
        // presenter or any of the three observables leads into this block of presenter reads.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Appeal status depends on presenter, position and its own observable (0x5c).
            // updateRegistration points slot 2 at the field for the current position, so when the
            // row is rebound to another position the old field stops marking this row dirty.
            if ((dirtyFlags & 0x5cL) != 0) {
                    if (presenter != null) {
                        userId = presenter.getUserId();
                        appealStatus = presenter.getAppealStatusAt(position);
                    }
                    updateRegistration(2, appealStatus);


                    if (appealStatus != null) {
                        appealStatus.get();
                    }
            }
            // 0x58 covers presenter, position and full invalidate. Every text for the row comes
            // from a presenter getter indexed by position; with a null presenter the values stay
            // null or false and the views are cleared.
            if ((dirtyFlags & 0x58L) != 0) {
                    if (presenter != null) {
                        posts = presenter.getPosts();
                        speedText = presenter.getSpeedTextAt(position);
                        isFemale = !presenter.isMaleAt(position);
                        userName = presenter.getUserNameAt(position);
                        commentCount = presenter.getCommentCountAt(position);
                        distanceText = presenter.getDistanceTextAt(position);
                        dateTimeText = presenter.getDateTextAt(position);
                        valueMessage = presenter.getTitleAt(position);
                        detailText = presenter.getLocationAt(position);
                        valueString = presenter.getDurationTextAt(position);
                        badgeVisible = presenter.isAppealable(position);
                    }
                // Bits 0x80 through 0x1000 only record which branch of a conditional was taken, in
                // the local copy of the flags, which is dropped when the method returns.
                if((dirtyFlags & 0x58L) != 0) {
                    if(isFemale) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x58L) != 0) {
                    if(badgeVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // posts.get(position) throws IndexOutOfBoundsException when position lies
                    // outside the list. The post taken here supplies only the avatar picture and
                    // gender.
                    if (posts != null) {
                        post = posts.get(position);
                    }
                    // The row counts as female when isMaleAt returns false. With no presenter,
                    // isFemale stays false and the male icon is used.
                    genderDrawable = ViewDataBinding.getDrawableFromResource(this.rightIcon, isFemale ? R.drawable.icon_gender_female : R.drawable.icon_gender_male);
                    // Example: if isAppealable is true the badge is VISIBLE; if it is false, or
                    // there is no presenter, it is GONE and takes no layout space.
                    badgeVisibility = badgeVisible ? View.VISIBLE : View.GONE;


                    if (post != null) {
                        postGetUserPicture = post.getUserPicture();
                        postGetGender = post.getGender();
                    }
            }
            // 0x59 refreshes the like count when presenter, position or the count observable
            // changes, without touching the other text views.
            if ((dirtyFlags & 0x59L) != 0) {


                    if (presenter != null) {
                        praiseCountField = presenter.getLikeCountAt(position);
                    }
                    updateRegistration(0, praiseCountField);


                    if (praiseCountField != null) {
                        praiseCount = praiseCountField.get();
                    }
            }
            // 0x5a covers the like icon. praised stays false when the presenter or the field is
            // null, which picks icon_praise_white.
            if ((dirtyFlags & 0x5aL) != 0) {


                    if (presenter != null) {
                        praisedField = presenter.isLikeAt(position);
                    }
                    updateRegistration(1, praisedField);


                    if (praisedField != null) {
                        praised = praisedField.get();
                    }
                if((dirtyFlags & 0x5aL) != 0) {
                    if(praised) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    praiseDrawable = ViewDataBinding.getDrawableFromResource(this.mboundView14, praised ? R.drawable.icon_praiseok_white : R.drawable.icon_praise_white);
            }
        }

        // Writes to views are grouped by the same masks as the reads, so a view is touched only
        // when one of its inputs changed. The pairing of value and view here, not the view names,
        // decides what each view shows; for example, titleText receives the distance text.
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.timeText2, commentCount);
            TextViewBindingAdapter.setText(this.mboundView12, detailText);
            TextViewBindingAdapter.setText(this.titleText, distanceText);
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon, genderDrawable);
            // These static adapters receive raw values, so a null presenter, picture or gender is
            // passed straight through to them.
            NewsListViewModel.bindBackground(this.actionIcon, presenter, position);
            TextViewBindingAdapter.setText(this.dateText, userName);
            this.iconImage2.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.nameText, speedText);
            TextViewBindingAdapter.setText(this.distanceText, dateTimeText);
            TextViewBindingAdapter.setText(this.timeText, valueMessage);
            TextViewBindingAdapter.setText(this.valueText, valueString);
            BindingAdapters.bindAvatarIdAndGender(this.avatarView, postGetUserPicture, postGetGender);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView14, praiseDrawable);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, praiseCount);
        }
        // Listeners are attached only on a full invalidate because the listener objects never
        // change; they read presenter and position when a tap happens.
        if ((dirtyFlags & 0x40L) != 0) {
            this.iconImage1.setOnClickListener(mOnShareClickListener);
            this.leftPanel.setOnClickListener(mOnBikeClickListener);
            this.centerPanel.setOnClickListener(mOnCommentClickListener);
            this.rightPanel.setOnClickListener(mOnDetailClickListener);
            this.divider1.setOnClickListener(mOnLikeClickListener);
        }
        // iconImage1 carries both the share listener and the appeal icon; the icon is updated
        // whenever presenter, position or appeal status changes.
        if ((dirtyFlags & 0x5cL) != 0) {
            NewsListViewModel.bindAppealIcon(this.iconImage1, appealStatus, userId);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View view) {
        // Each case copies the fields into locals and calls the presenter only when it is
        // non-null. Cases 1–3 also require a non-null post, so a tap before setPost does nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                tw.com.prinevia.ridelifegc.ui.news.NewsListViewModel presenter = mPresenter;
                // post
                tw.com.prinevia.ridelifegc.model.news.News.Post post = mPost;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // post != null
                boolean postJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                postJavaLangObjectNull = (post) != (null);
                if (presenterJavaLangObjectNull && postJavaLangObjectNull) {


                    // The context comes from the root view, and mPosition is read at tap time, so
                    // the like goes to the row's current position.
                    presenter.toggleLike(getRoot().getContext(), mPosition);
                }
                break;
            }
            case 2: {
                // presenter
                tw.com.prinevia.ridelifegc.ui.news.NewsListViewModel presenter = mPresenter;
                // post
                tw.com.prinevia.ridelifegc.model.news.News.Post post = mPost;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // post != null
                boolean postJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                postJavaLangObjectNull = (post) != (null);
                if (presenterJavaLangObjectNull && postJavaLangObjectNull) {


                    // The impeachment status is read only when the post has an impeachment;
                    // otherwise null is passed as the status.
                    presenter.markUnappealed(post.getPostId(), post.getImpeachment() != null ? post.getImpeachment().getStatus().get() : null);
                }
                break;
            }
            case 3: {
                // presenter
                tw.com.prinevia.ridelifegc.ui.news.NewsListViewModel presenter = mPresenter;
                // post
                tw.com.prinevia.ridelifegc.model.news.News.Post post = mPost;
                // post != null
                boolean postJavaLangObjectNull = false;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                postJavaLangObjectNull = (post) != (null);
                if (presenterJavaLangObjectNull && postJavaLangObjectNull) {


                    presenter.clearAppeal(post.getPostId(), post.getImpeachment() != null ? post.getImpeachment().getStatus().get() : null);
                }
                break;
            }
            case 4: {
                // presenter
                tw.com.prinevia.ridelifegc.ui.news.NewsListViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // position
                int Position = mPosition;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Cases 4 and 5 ignore post and rely only on presenter and position; case 4
                    // passes the tapped view to the presenter.
                    presenter.openPostUrl(view, Position);
                }
                break;
            }
            case 5: {
                // position
                int Position = mPosition;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                tw.com.prinevia.ridelifegc.ui.news.NewsListViewModel presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showAppeal(getRoot().getContext(), Position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.getLikeCountAt(position)
        flag 1 (0x2L): presenter.isLikeAt(position)
        flag 2 (0x4L): presenter.getAppealStatusAt(position)
        flag 3 (0x8L): presenter
        flag 4 (0x10L): position
        flag 5 (0x20L): post
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): presenter.isMaleAt(position) is not false
        flag 8 (0x100L): presenter.isMaleAt(position) is not true
        flag 9 (0x200L): presenter.isAppealable(position) is false
        flag 10 (0x400L): presenter.isAppealable(position) is true
        flag 11 (0x800L): presenter.isLikeAt(position) is false
        flag 12 (0x1000L): presenter.isLikeAt(position) is true
    flag mapping end*/
}
