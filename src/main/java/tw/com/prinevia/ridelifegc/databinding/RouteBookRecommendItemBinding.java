/*
 * Binds one recommended route-book row to a RoutebookListModel at a given index. The model is read
 * through index-based getters. Plain strings supply the cover, texts, avatar and nickname;
 * observable fields and booleans supply the comment, like and bookmark counts and the bookmarked,
 * downloaded and liked states. executeBindings re-reads only the groups whose dirty bits are set
 * and re-registers each observable, so a later change reaches onFieldChange, which sets that
 * observable's bit and asks for another pass. Five ClickBinder listeners are attached on a full
 * invalidation. They send clicks through handleClick to the model's action methods, using the
 * index and model current at click time.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;

/**
 * Each ClickBinder is built with this instance and an id, and handleClick is the callback that
 * acts on that id.
 */
public class RouteBookRecommendItemBinding extends ItemRoutebookRecommendBinding implements ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no bound expressions take slots 18 to 20, after the tagged slots
        // 0 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.routebook_recommend_vertical_line, 18);
        sViewsWithIds.put(R.id.routebook_recommend_item_distance_unit, 19);
        sViewsWithIds.put(R.id.guideline13, 20);
    }

    /**
     * Bits: 0x1 comment count, 0x2 like count, 0x4 bookmark count, 0x8 bookmarked, 0x10 downloaded
     * and 0x20 liked, matching local field ids 0 to 5. Then 0x40 index, 0x80 recommendItem and
     * 0x100 full invalidation. The value starts at -1 with every bit set, until the constructor's
     * invalidateAll narrows it to 0x100.
     */
    private long dirtyFlags = -1L;

    @Override
    public final void handleClick(int id, android.view.View view) {
        // Ids match the constructor: 1 topDivider, 2 downloadText, 3 container, 4 rightLayout, 5
        // leftLayout. Each case reads index and recommendItem at click time, so no rebind is
        // needed after they change, and each case does nothing while no model is set.
        switch(id) {
            case 1: {
                // recommendItem != null
                boolean recommendItemJavaLangObjectNull = false;
                // index
                int index = this.index;
                // recommendItem
                tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel recommendItem = this.recommendItem;


                recommendItemJavaLangObjectNull = (recommendItem) != (null);
                if (recommendItemJavaLangObjectNull) {


                    // recommendItem.openItemDetail(view, index)
                    recommendItem.openItemDetail(view, index);
                }
                break;
            }
            case 2: {
                // index
                int index = this.index;
                // recommendItem != null
                boolean recommendItemJavaLangObjectNull = false;
                // recommendItem
                tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel recommendItem = this.recommendItem;


                // Download is given the root view's Context rather than the clicked view.
                recommendItemJavaLangObjectNull = (recommendItem) != (null);
                if (recommendItemJavaLangObjectNull) {



                    // recommendItem.onDownloadClick(root context, index)
                    recommendItem.onDownloadClick(RouteBookRecommendItemBinding.this.getRoot().getContext(), index);
                }
                break;
            }
            case 3: {
                // index
                int index = this.index;
                // recommendItem != null
                boolean recommendItemJavaLangObjectNull = false;
                // recommendItem
                tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel recommendItem = this.recommendItem;


                // Id 3, attached to container, calls toggleBookmark.
                recommendItemJavaLangObjectNull = (recommendItem) != (null);
                if (recommendItemJavaLangObjectNull) {



                    // recommendItem.toggleBookmark(view, index)
                    recommendItem.toggleBookmark(view, index);
                }
                break;
            }
            case 4: {
                // index
                int index = this.index;
                // recommendItem != null
                boolean recommendItemJavaLangObjectNull = false;
                // recommendItem
                tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel recommendItem = this.recommendItem;


                // Id 4, attached to rightLayout, calls openItem, while id 1 calls openItemDetail.
                recommendItemJavaLangObjectNull = (recommendItem) != (null);
                if (recommendItemJavaLangObjectNull) {



                    // recommendItem.openItem(view, index)
                    recommendItem.openItem(view, index);
                }
                break;
            }
            case 5: {
                // recommendItem != null
                boolean recommendItemJavaLangObjectNull = false;
                // index
                int index = this.index;
                // recommendItem
                tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel recommendItem = this.recommendItem;


                // Id 5, attached to leftLayout, calls toggleLike.
                recommendItemJavaLangObjectNull = (recommendItem) != (null);
                if (recommendItemJavaLangObjectNull) {


                    // recommendItem.toggleLike(view, index)
                    recommendItem.toggleLike(view, index);
                }
                break;
            }
        }
    }

    /**
     * Local field 4, downloadedAt. Only field id 0, the whole-value change that ObservableBoolean
     * sends when set, marks bit 0x10. Any other id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelDownloaded(androidx.databinding.ObservableBoolean ViewModelDownloaded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 5, isLikedAt; same rule as above, marking bit 0x20.
     */
    private boolean onChangeViewModelFavorite(androidx.databinding.ObservableBoolean ViewModelFavorite, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3, bookmarkedAt; marks bit 0x8.
     */
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2, bookmarkCountAt; marks bit 0x4 on a whole-value change.
     */
    private boolean onChangeViewModelPraiseText(androidx.databinding.ObservableField<java.lang.String> ViewModelPraiseText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1, getLikeCount; marks bit 0x2.
     */
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0, commentCountAt; marks bit 0x1.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * These views are reached only through this class; executeBindings decides which model value
     * each one shows.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView routeImage;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView praiseIcon;
    /**
     * Shows the like count from getLikeCount(index).
     */
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView distanceText;
    /**
     * Shows getNumberText(index).
     */
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView durationText;
    /**
     * Shows getRoutebookTitle(index).
     */
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView ascentText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView downloadText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView favoriteIcon;
    /**
     * Shows the bookmark count from bookmarkCountAt(index).
     */
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView likeCountText;
    /**
     * Shows the string from commentCountAt(index).
     */
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Created once in the constructor and attached in executeBindings only when bit 0x100 is set.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener downloadClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener shareClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener itemClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener praiseClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener favoriteClickListener;

    public RouteBookRecommendItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 21 slots: 0 to 17 come from tagged views and 18 to 20 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RouteBookRecommendItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can register, local field ids 0 to 5 as
        // handled in onFieldChange. The other arguments fill the parent's view fields in the
        // parent constructor's order.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.topDivider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.routeImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.routeImage.setTag(null);
        this.praiseIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.praiseIcon.setTag(null);
        this.distanceText = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.distanceText.setTag(null);
        this.durationText = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.durationText.setTag(null);
        this.ascentText = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.ascentText.setTag(null);
        this.downloadText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.downloadText.setTag(null);
        this.favoriteIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.favoriteIcon.setTag(null);
        this.likeCountText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.likeCountText.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.image.setTag(null);
        this.avatar.setTag(null);
        this.action.setTag(null);
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.downloadClickListener = new ClickBinder(this, 2);
        this.shareClickListener = new ClickBinder(this, 5);
        this.itemClickListener = new ClickBinder(this, 1);
        this.praiseClickListener = new ClickBinder(this, 4);
        this.favoriteClickListener = new ClickBinder(this, 3);
        // Sets bit 0x100 and schedules the first pass, which attaches the listeners and reads
        // every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so a full invalidation refreshes
                // every view and reattaches the listeners.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after any setter
            // call or observable change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 96 is the id that setIndex announces and 93 the one that setRecommendItem announces; any
        // other id is not handled and returns false.
        if (96 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (93 == variableId) {
            setRecommendItem((tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        // Bit 0x40 is in every mask except the listener-only one, so a new index re-reads all
        // model values for that row.
        this.index = Index;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(96);
        // requestRebind schedules executeBindings instead of running it, so setIndex and
        // setRecommendItem called in a row are applied in a single pass.
        super.requestRebind();
    }
    @Override
    public void setRecommendItem(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel RecommendItem) {
        // Bit 0x80 triggers the same full re-read. With a null model no getter runs, text views
        // get null, every observable is unregistered and both state drawables fall back to their
        // false case.
        this.recommendItem = RecommendItem;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first argument of updateRegistration in executeBindings: 0
        // commentCountAt, 1 getLikeCount, 2 bookmarkCountAt, 3 bookmarkedAt, 4 downloadedAt, 5
        // isLikedAt. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPraiseText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDownloaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPraiseTextCount = null;
        android.graphics.drawable.Drawable recommendItemIndexAsInt1IconRoadbookOkFavoriteWhiteIconRoadbookFavoriteWhite = null;
        int index = this.index;
        android.graphics.drawable.Drawable recommendItemGetGenderIconIndexFDERfPContextR1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPraiseText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String recommendItemUserNicknameAtIndex = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel recommendItem = this.recommendItem;
        java.lang.String recommendItemGetNumberTextIndex = null;
        java.lang.String recommendItemUserPictureIdAtIndex = null;
        java.lang.String recommendItemGetDistanceTextIndex = null;
        java.lang.String recommendItemUserGenderAtIndex = null;
        java.lang.String recommendItemGetRoutebookTitleIndex = null;
        java.lang.String viewModelTitleCount = null;
        java.lang.String recommendItemGetPictureIdIndex = null;
        java.lang.String viewModelSubtitleCount = null;
        androidx.databinding.ObservableBoolean viewModelFlag = null;
        boolean viewModelFlagAsInt = false;
        androidx.databinding.ObservableBoolean viewModelDownloaded = null;
        boolean viewModelDownloadedAsInt = false;
        java.lang.String viewModelDownloadedAsIntR1StringRoutebookDownloadedR1StringRoutebookDownload = null;
        androidx.databinding.ObservableBoolean viewModelFavorite = null;
        boolean viewModelFavoriteAsInt = false;
        android.graphics.drawable.Drawable drawableFavoriteAsIntDrawableIconPraiseokWhiteDrawableIconPraiseWhite = null;

        // 0x1ff covers every input bit, so the value blocks run only if at least one of them is
        // set.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Mask 0x1c1 is full invalidation, model, index or the comment-count observable.
                // Example: a change to only the bookmarked flag sets 0x8. That matches 0x1c8 but
                // not 0x1c1, so only the bookmark block runs and only favoriteIcon is rewritten.
                if ((dirtyFlags & 0x1c1L) != 0) {
                        if (recommendItem != null) {
                            // read recommendItem.commentCountAt(index)
                            viewModelTitle = recommendItem.commentCountAt(index);
                        }
                        // Registration is renewed even with null. It moves the listener from the
                        // previous row's observable to the current one, or drops it when there is
                        // no model.
                        updateRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read recommendItem.commentCountAt(index).get()
                            viewModelTitleCount = viewModelTitle.get();
                        }
                }
                // The plain getters have no observable to watch, so they are re-read only when the
                // model, the index or everything changes.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (recommendItem != null) {
                            // read recommendItem.getRoutebookTitle(index)
                            recommendItemGetRoutebookTitleIndex = recommendItem.getRoutebookTitle(index);
                            // read recommendItem.getDistanceText(index)
                            recommendItemGetDistanceTextIndex = recommendItem.getDistanceText(index);
                            // read recommendItem.getNumberText(index)
                            recommendItemGetNumberTextIndex = recommendItem.getNumberText(index);
                            // read recommendItem.getCoverId(index)
                            recommendItemGetPictureIdIndex = recommendItem.getCoverId(index);
                            // read recommendItem.getUserPictureIdAt(index)
                            recommendItemUserPictureIdAtIndex = recommendItem.getUserPictureIdAt(index);
                            // read recommendItem.getGenderIcon(index, root context)
                            recommendItemGetGenderIconIndexFDERfPContextR1 = recommendItem.getGenderIcon(index, getRoot().getContext());
                            // read recommendItem.getUserNicknameAt(index)
                            recommendItemUserNicknameAtIndex = recommendItem.getUserNicknameAt(index);
                            // read recommendItem.getUserGenderAt(index)
                            recommendItemUserGenderAtIndex = recommendItem.getUserGenderAt(index);
                        }
                }
                // Mask 0x1c2 adds the like-count observable to the model, index and full bits.
                if ((dirtyFlags & 0x1c2L) != 0) {
                        if (recommendItem != null) {
                            // read recommendItem.getLikeCount(index)
                            viewModelSubtitle = recommendItem.getLikeCount(index);
                        }
                        updateRegistration(1, viewModelSubtitle);


                        if (viewModelSubtitle != null) {
                            // read recommendItem.getLikeCount(index).get()
                            viewModelSubtitleCount = viewModelSubtitle.get();
                        }
                }
                // Mask 0x1c4 adds the bookmark-count observable.
                if ((dirtyFlags & 0x1c4L) != 0) {
                        if (recommendItem != null) {
                            // read recommendItem.bookmarkCountAt(index)
                            viewModelPraiseText = recommendItem.bookmarkCountAt(index);
                        }
                        updateRegistration(2, viewModelPraiseText);


                        if (viewModelPraiseText != null) {
                            // read recommendItem.bookmarkCountAt(index).get()
                            viewModelPraiseTextCount = viewModelPraiseText.get();
                        }
                }
                // Mask 0x1c8 adds the bookmarked observable.
                if ((dirtyFlags & 0x1c8L) != 0) {
                        if (recommendItem != null) {
                            // read recommendItem.bookmarkedAt(index)
                            viewModelFlag = recommendItem.bookmarkedAt(index);
                        }
                        updateRegistration(3, viewModelFlag);


                        if (viewModelFlag != null) {
                            // read recommendItem.bookmarkedAt(index).get()
                            viewModelFlagAsInt = viewModelFlag.get();
                        }

                    if((dirtyFlags & 0x1c8L) != 0) {
                        if(viewModelFlagAsInt) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // icon_roadbookok_favorite_white when bookmarked, otherwise
                        // icon_roadbook_favorite_white; a null model or observable counts as not
                        // bookmarked.
                        recommendItemIndexAsInt1IconRoadbookOkFavoriteWhiteIconRoadbookFavoriteWhite = ((viewModelFlagAsInt) ? (getDrawableFromResource(favoriteIcon, R.drawable.icon_roadbookok_favorite_white)) : (getDrawableFromResource(favoriteIcon, R.drawable.icon_roadbook_favorite_white)));
                }
                // Mask 0x1d0 adds the downloaded observable.
                if ((dirtyFlags & 0x1d0L) != 0) {
                        if (recommendItem != null) {
                            // read recommendItem.downloadedAt(index)
                            viewModelDownloaded = recommendItem.downloadedAt(index);
                        }
                        updateRegistration(4, viewModelDownloaded);


                        if (viewModelDownloaded != null) {
                            // read recommendItem.downloadedAt(index).get()
                            viewModelDownloadedAsInt = viewModelDownloaded.get();
                        }

                    if((dirtyFlags & 0x1d0L) != 0) {
                        if(viewModelDownloadedAsInt) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // The label string is resolved through downloadText's resources:
                        // routebookDownloaded when downloaded, otherwise routebookDownload.
                        viewModelDownloadedAsIntR1StringRoutebookDownloadedR1StringRoutebookDownload = ((viewModelDownloadedAsInt) ? (downloadText.getResources().getString(R.string.routebookDownloaded)) : (downloadText.getResources().getString(R.string.routebookDownload)));
                }
                // Mask 0x1e0 adds the liked observable.
                if ((dirtyFlags & 0x1e0L) != 0) {
                        if (recommendItem != null) {
                            // read recommendItem.isLikedAt(index)
                            viewModelFavorite = recommendItem.isLikedAt(index);
                        }
                        updateRegistration(5, viewModelFavorite);


                        if (viewModelFavorite != null) {
                            // read recommendItem.isLikedAt(index).get()
                            viewModelFavoriteAsInt = viewModelFavorite.get();
                        }

                    if((dirtyFlags & 0x1e0L) != 0) {
                        if(viewModelFavoriteAsInt) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // praiseIcon follows isLikedAt: icon_praiseok_white when liked,
                        // icon_praise_white otherwise.
                        drawableFavoriteAsIntDrawableIconPraiseokWhiteDrawableIconPraiseWhite = ((viewModelFavoriteAsInt) ? (getDrawableFromResource(praiseIcon, R.drawable.icon_praiseok_white)) : (getDrawableFromResource(praiseIcon, R.drawable.icon_praise_white)));
                }
        }

        // Only a full invalidation attaches listeners. The setters never set 0x100, so the
        // listeners stay as the first pass attached them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.topDivider.setOnClickListener(itemClickListener);
            this.downloadText.setOnClickListener(downloadClickListener);
            this.container.setOnClickListener(favoriteClickListener);
            this.leftLayout.setOnClickListener(shareClickListener);
            this.rightLayout.setOnClickListener(praiseClickListener);
        }
        // Applies the plain getter results; bindRoutebookPicture takes the cover id, and
        // bindAvatarIdAndGender takes the avatar id together with the gender.
        if ((dirtyFlags & 0x1c0L) != 0) {

            tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel.bindRoutebookPicture(this.routeImage, recommendItemGetPictureIdIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, recommendItemGetNumberTextIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ascentText, recommendItemGetRoutebookTitleIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, recommendItemGetDistanceTextIndex);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, recommendItemGetGenderIconIndexFDERfPContextR1);
            tw.com.prinevia.ridelifegc.ui.BindingAdapters.bindAvatarIdAndGender(this.avatar, recommendItemUserPictureIdAtIndex, recommendItemUserGenderAtIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, recommendItemUserNicknameAtIndex);
        }
        // Each write below uses the same mask as the block that computed its value, so a view is
        // written only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x1e0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.praiseIcon, drawableFavoriteAsIntDrawableIconPraiseokWhiteDrawableIconPraiseWhite);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

            // distanceText receives the like count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, viewModelSubtitleCount);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            // Written together with the download state, under mask 0x1d0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadText, viewModelDownloadedAsIntR1StringRoutebookDownloadedR1StringRoutebookDownload);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {

            // Written together with the bookmarked state, under mask 0x1c8.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, recommendItemIndexAsInt1IconRoadbookOkFavoriteWhiteIconRoadbookFavoriteWhite);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            // likeCountText receives the bookmark count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, viewModelPraiseTextCount);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            // titleText receives the comment count from commentCountAt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleCount);
        }
    }
}
