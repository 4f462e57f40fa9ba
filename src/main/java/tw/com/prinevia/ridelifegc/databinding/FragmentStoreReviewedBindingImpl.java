/*
 * Shows a read-only store review: two rating bars and a message text, all taken from the
 * StoreReview that a BikeReviewViewModel returns. setViewModel marks dirty bit 0x1 and requests a
 * rebind. executeBindings walks from viewModel to storeReview and falls back to 0 ratings and a
 * null message when either link is null. The view model is never registered for change
 * notifications, so changes inside it reach the views only through another setViewModel call or an
 * invalidate.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import tw.com.prinevia.ridelifegc.R;

public class FragmentStoreReviewedBindingImpl extends tw.com.prinevia.ridelifegc.databinding.FragmentStoreReviewedBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four id-only views fill slots 4 to 7. Slots 1 to 3 hold the two rating bars and the
        // message text, and slot 0 holds the root.
        sViewsWithIds.put(R.id.service_reviewed_attitude, 4);
        sViewsWithIds.put(R.id.service_reviewed_v1, 5);
        sViewsWithIds.put(R.id.service_reviewed_technician_level, 6);
        sViewsWithIds.put(R.id.service_reviewed_v2, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatRatingBar mAttitudeBar;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatRatingBar mTechnicianBar;

    public FragmentStoreReviewedBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStoreReviewedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The superclass receives the id-only views and the message text from
        // slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mAttitudeBar = (androidx.appcompat.widget.AppCompatRatingBar) bindings[1];
        this.mAttitudeBar.setTag(null);
        this.mTechnicianBar = (androidx.appcompat.widget.AppCompatRatingBar) bindings[2];
        this.mTechnicianBar.setTag(null);
        // textView2 is the superclass field from slot 3; its binding tag is cleared here like the
        // private views' tags.
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 93 is cast to BikeReviewViewModel, so another type throws ClassCastException; other
        // ids return false.
        if (93 == variableId) {
            setViewModel((tw.com.prinevia.ridelifegc.ui.favoritebike.BikeReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.favoritebike.BikeReviewViewModel ViewModel) {
        // There is no updateRegistration call, so only this setter or invalidateAll schedules a
        // refresh for the model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no notification causes a rebind.
        switch (localFieldId) {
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
        tw.com.prinevia.ridelifegc.model.favoritebike.StoreReview viewModelStoreReview = null;
        int viewModelStoreReviewAttitude = 0;
        int viewModelStoreReviewTechnician = 0;
        tw.com.prinevia.ridelifegc.ui.favoritebike.BikeReviewViewModel viewModel = this.viewModel;
        java.lang.String viewModelStoreReviewMessage = null;

        // Mask 0x3 covers the view-model bit and the full-rebind bit; either one re-reads the
        // whole review.
        if ((dirtyFlags & 0x3L) != 0) {



                // The two null checks are chained. If viewModel is set but getStoreReview()
                // returns null, both ratings stay 0 and the message stays null, so the bars show
                // no stars and the text is empty.
                if (viewModel != null) {
                    // read viewModel.storeReview
                    viewModelStoreReview = viewModel.getStoreReview();
                }


                if (viewModelStoreReview != null) {
                    // read viewModel.storeReview.attitude
                    viewModelStoreReviewAttitude = viewModelStoreReview.getAttitude();
                    // read viewModel.storeReview.technician
                    viewModelStoreReviewTechnician = viewModelStoreReview.getTechnician();
                    // read viewModel.storeReview.message
                    viewModelStoreReviewMessage = viewModelStoreReview.getMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // The int ratings are widened to float for setRating; for example, an attitude of
                // 4 becomes 4.0 stars.
                androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mAttitudeBar, viewModelStoreReviewAttitude);
                androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mTechnicianBar, viewModelStoreReviewTechnician);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelStoreReviewMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
