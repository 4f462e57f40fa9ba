/*
 * Shows up to five liker avatars, a count text, a progress bar and a click target for a
 * RoutebookOnlineContentViewModel. The view model and its showMore and Loading ObservableBooleans
 * are observed in slots 0, 1 and 2. Their change handlers set dirty bits 0x1, 0x2 and 0x4, and
 * invalidateAll sets 0x8. executeBindings swaps the bits out under the lock, re-reads only the
 * values whose masks are hit and writes only the views those masks cover, so a showMore change
 * alone touches just the text's visibility.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;

public class RoutebookContentLikeBindingImpl extends tw.com.prinevia.ridelifegc.databinding.RoutebookContentLikeBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the space and the line are found by id, as slots 8 and 9; mapBindings fills slots 0
        // to 7 from the views' binding tags, 10 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.biking_news_like_space, 8);
        sViewsWithIds.put(R.id.routebook_detail_like_line, 9);
    }
    // listeners
    private LikeClickListener mClickListener;

    /**
     * mapBindings walks the inflated root once and returns the 10 view slots that the private
     * constructor casts into fields.
     */
    public RoutebookContentLikeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RoutebookContentLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed as the local field count matches the three observed slots that
        // updateRegistration uses.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Space) bindings[8]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[6]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[5]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[4]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[3]
            , (tw.com.prinevia.ridelifegc.widget.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            );
        // The eight tag-mapped views have their binding tags cleared, while the two id-mapped
        // views are left alone.
        this.progressBar.setTag(null);
        this.avatar1.setTag(null);
        this.avatar2.setTag(null);
        this.avatar3.setTag(null);
        this.avatar4.setTag(null);
        this.avatar5.setTag(null);
        this.container.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // invalidate all to trigger first binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so bit 0x8 is the only bit set; every mask tested in
            // executeBindings (0x9, 0xb, 0xd, 0xf) includes it, so all views are written.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is due, including bits set by change handlers since
            // the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 maps to the view model; any other id returns false.
        if (17 == variableId) {
            setViewModel((tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel ViewModel) {
        // updateRegistration moves slot 0's listener from the old view model to the new one, or
        // drops it for null, so onChangeItem only hears from the current object.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(17) reports the new view model to callbacks on this binding, and
        // requestRebind then schedules the pass that reads it.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots passed to updateRegistration: 0 is the view model, 1 is
        // showMore and 2 is Loading.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel) object, fieldId);
            case 1 :
                return onChangeObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLikedObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means that every property changed
    private boolean onChangeItem(tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel Item, int fieldId) {
        // Only a whole-object change counts here; a change reported for a single property id
        // returns false and leaves the flags alone, so it causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable(androidx.databinding.ObservableBoolean Observable, int fieldId) {
        // Only field id 0 counts. It marks showMore dirty (0x2), which reaches the text
        // visibility through the 0xb mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikedObservable(androidx.databinding.ObservableBoolean LikedObservable, int fieldId) {
        // Loading uses slot 2 and bit 0x4, which reaches the progress bar through the 0xd mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelShowMoreViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLikeAt0KeyImageId = null;
        java.lang.String viewModelLikeAt0KeyGender = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLikeAt3KeyGender = null;
        java.lang.String viewModelLikeAt1KeyGender = null;
        java.lang.String viewModelLikeAt4KeyImageId = null;
        java.lang.String viewModelLikeAt2KeyGender = null;
        java.lang.String viewModelLikeAt3KeyImageId = null;
        tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel viewModel = this.viewModel;
        int viewModelLikesCount = 0;
        java.lang.String viewModelExtraCountText = null;
        java.util.Map<java.lang.String, java.lang.String> viewModelLikeAt2 = null;
        java.util.Map<java.lang.String, java.lang.String> viewModelLikeAt0 = null;
        java.lang.String viewModelLikeAt2KeyImageId = null;
        boolean viewModelLikesCountInt1 = false;
        java.lang.String viewModelLikeAt4KeyGender = null;
        java.lang.String viewModelLikeAt1KeyImageId = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLikesCountInt5 = false;
        java.util.Map<java.lang.String, java.lang.String> viewModelLikeAt3 = null;
        androidx.databinding.ObservableBoolean viewModelShowMore = null;
        LikeClickListener viewModelClickListenerLikedClickAViewModelJavaLangObjectNullOrNLL = null;
        java.util.Map<java.lang.String, java.lang.String> viewModelLikeAt4 = null;
        java.util.Map<java.lang.String, java.lang.String> viewModelLikeAt1 = null;
        boolean viewModelLikesCountInt2 = false;
        boolean viewModelLikesCountInt3 = false;
        boolean viewModelLikesCountInt4 = false;
        boolean viewModelShowMoreGet = false;
        boolean viewModelLoadingGet = false;

        synchronized(this) {
            // Because the bits are taken and cleared under the lock, a change posted during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf covers all four change bits; when none is set, every local keeps its default and all
        // the view writes below are skipped.
        if ((dirtyFlags & 0xfL) != 0) {



            // 0x9 means the view model changed or a full rebind is due; only then are the likes,
            // the count text and the click listener re-read.
            if ((dirtyFlags & 0x9L) != 0) {

                    // With no view model every read is skipped: the count stays 0, so all five
                    // avatars are hidden, the text gets null and the container's listener is
                    // cleared.
                    if (viewModel != null) {
                        // read viewModel.LikeAt(1)
                        viewModelLikeAt1 = viewModel.getLikeAt(1);
                        // read viewModel.LikesCount
                        viewModelLikesCount = viewModel.getLikesCount();
                        // read viewModel.ExtraCountText
                        viewModelExtraCountText = viewModel.getExtraCountText();
                        // read viewModel.LikeAt(3)
                        viewModelLikeAt3 = viewModel.getLikeAt(3);
                        // read viewModel.LikeAt(2)
                        viewModelLikeAt2 = viewModel.getLikeAt(2);
                        // read viewModel.LikeAt(0)
                        viewModelLikeAt0 = viewModel.getLikeAt(0);
                        // read viewModel.LikeAt(4)
                        viewModelLikeAt4 = viewModel.getLikeAt(4);
                        // read viewModel::openLikeList
                        viewModelClickListenerLikedClickAViewModelJavaLangObjectNullOrNLL = ((mClickListener == null) ? (mClickListener = new LikeClickListener()) : mClickListener).wrap(viewModel);
                    }

                // A null map leaves that avatar's image id and gender null, and they are still
                // passed to bindAvatarIdAndGender.
                if(viewModelLikeAt1 != null) {
                    // read likeAt1.get("gender")
                    viewModelLikeAt1KeyGender = viewModelLikeAt1.get("gender");
                    // read likeAt1.get("imageId")
                    viewModelLikeAt1KeyImageId = viewModelLikeAt1.get("imageId");
                }
                if(viewModelLikeAt3 != null) {
                    // read likeAt3.get("gender")
                    viewModelLikeAt3KeyGender = viewModelLikeAt3.get("gender");
                    // read likeAt3.get("imageId")
                    viewModelLikeAt3KeyImageId = viewModelLikeAt3.get("imageId");
                }
                if(viewModelLikeAt2 != null) {
                    // read likeAt2.get("gender")
                    viewModelLikeAt2KeyGender = viewModelLikeAt2.get("gender");
                    // read likeAt2.get("imageId")
                    viewModelLikeAt2KeyImageId = viewModelLikeAt2.get("imageId");
                }
                // Avatar k is shown when the count is at least k; for a count of 3, avatars 1 to 3
                // are shown and avatars 4 and 5 are set gone.
                if(viewModelLikesCount >= 1) {
                    viewModelLikesCountInt1 = true;
                }
                else {
                    viewModelLikesCountInt1 = false;
                }
                if(viewModelLikesCount >= 5) {
                    viewModelLikesCountInt5 = true;
                }
                else {
                    viewModelLikesCountInt5 = false;
                }
                if(viewModelLikesCount >= 2) {
                    viewModelLikesCountInt2 = true;
                }
                else {
                    viewModelLikesCountInt2 = false;
                }
                if(viewModelLikesCount >= 3) {
                    viewModelLikesCountInt3 = true;
                }
                else {
                    viewModelLikesCountInt3 = false;
                }
                if(viewModelLikesCount >= 4) {
                    viewModelLikesCountInt4 = true;
                }
                else {
                    viewModelLikesCountInt4 = false;
                }
                // Avatar k takes the imageId and gender entries of getLikeAt(k - 1), so avatar 1
                // reads index 0 and avatar 5 reads index 4.
                if(viewModelLikeAt0 != null) {
                    // read likeAt0.get("gender")
                    viewModelLikeAt0KeyGender = viewModelLikeAt0.get("gender");
                    // read likeAt0.get("imageId")
                    viewModelLikeAt0KeyImageId = viewModelLikeAt0.get("imageId");
                }
                if(viewModelLikeAt4 != null) {
                    // read likeAt4.get("gender")
                    viewModelLikeAt4KeyGender = viewModelLikeAt4.get("gender");
                    // read likeAt4.get("imageId")
                    viewModelLikeAt4KeyImageId = viewModelLikeAt4.get("imageId");
                }
            }

            // 0xb means the view model changed, showMore changed or a full rebind is due.
            if ((dirtyFlags & 0xbL) != 0) {


                    // read viewModel.showMore
                    viewModelShowMore = viewModel != null ? viewModel.getShowMore() : null;
                    // showMore is fetched and registered on slot 1 again whenever this block runs,
                    // so a new ObservableBoolean from a new view model is the one observed; a null
                    // one unregisters the slot.
                    updateRegistration(1, viewModelShowMore);


                    // read viewModel.showMore.get()
                    viewModelShowMoreGet = viewModelShowMore != null ? viewModelShowMore.get() : false;
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelShowMoreGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.showMore.get() ? View.VISIBLE : View.GONE
                    viewModelShowMoreViewVISIBLEViewGONE = ((viewModelShowMoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd means the view model changed, Loading changed or a full rebind is due; Loading
            // is fetched and registered on slot 2 in the same way.
            if ((dirtyFlags & 0xdL) != 0) {


                    // read viewModel.Loading
                    viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                    updateRegistration(2, viewModelLoading);


                    // read viewModel.Loading.get()
                    viewModelLoadingGet = viewModelLoading != null ? viewModelLoading.get() : false;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.Loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The progress bar is VISIBLE only while Loading holds true, and GONE when it is false
            // or absent.
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // The avatars, count text and listener are written together under 0x9, so a showMore or
        // Loading change alone leaves them untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.setGoneUnless(this.avatar1, viewModelLikesCountInt1);
            BindingAdapters.bindAvatarIdAndGender(this.avatar1, viewModelLikeAt0KeyImageId, viewModelLikeAt0KeyGender);
            BindingAdapters.setGoneUnless(this.avatar2, viewModelLikesCountInt2);
            BindingAdapters.bindAvatarIdAndGender(this.avatar2, viewModelLikeAt1KeyImageId, viewModelLikeAt1KeyGender);
            BindingAdapters.setGoneUnless(this.avatar3, viewModelLikesCountInt3);
            BindingAdapters.bindAvatarIdAndGender(this.avatar3, viewModelLikeAt2KeyImageId, viewModelLikeAt2KeyGender);
            BindingAdapters.setGoneUnless(this.avatar4, viewModelLikesCountInt4);
            BindingAdapters.bindAvatarIdAndGender(this.avatar4, viewModelLikeAt3KeyImageId, viewModelLikeAt3KeyGender);
            BindingAdapters.setGoneUnless(this.avatar5, viewModelLikesCountInt5);
            BindingAdapters.bindAvatarIdAndGender(this.avatar5, viewModelLikeAt4KeyImageId, viewModelLikeAt4KeyGender);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelExtraCountText);
            // The listener is the shared LikeClickListener wrapped again around the current view
            // model, or null when there is none.
            this.container.setOnClickListener(viewModelClickListenerLikedClickAViewModelJavaLangObjectNullOrNLL);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The text is VISIBLE only when showMore holds true; a missing view model or showMore
            // counts as false and gives GONE.
            this.text.setVisibility(viewModelShowMoreViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations

                public static class LikeClickListener implements android.view.View.OnClickListener{
                    /**
                     * Holds the view model that clicks are forwarded to; wrap replaces it on every
                     * pass that re-reads the view model.
                     */
                    private tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel value;

                    public LikeClickListener wrap(tw.com.prinevia.ridelifegc.ui.routebook.onlinecontent.RoutebookOnlineContentViewModel value) {
                        this.value = value;
                        // Returning null for a null view model leaves the container with no click
                        // handler, instead of a listener with nothing to call.
                        return value == null ? null : this;
                    }

                    @Override
                    public void onClick(android.view.View view) {
                        // Uses the value stored by the latest wrap call, so one instance serves
                        // every view model this binding has held.
                        value.openLikeList(view);
                    }
                }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.showMore
        flag 2 (0x4L): viewModel.Loading
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): viewModel.showMore.get() == false
        flag 5 (0x20L): viewModel.showMore.get() == true
        flag 6 (0x40L): viewModel.Loading.get() == false
        flag 7 (0x80L): viewModel.Loading.get() == true
    flag mapping end*/
}
