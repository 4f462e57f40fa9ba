/*
 * Binds a store review form to a BikeReviewViewModel in both directions: executeBindings copies
 * the store review's attitude and technician scores into two rating bars and its message into a
 * text input, while three inverse listeners write user edits back into the same StoreReview
 * object. Clicks on the title, subtitle and submit button go through ClickBinder into handleClick,
 * which picks a view-model action by source id. One dirty-flag word, guarded by synchronizing on
 * this, records what needs rebinding: bit 0x1 for a new view model and bit 0x2 for the listener
 * wiring requested by invalidateAll. Each path checks the view model and its store review for null
 * and skips the work when either is missing.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.favoritebike.Review;
import tw.com.prinevia.ridelifegc.model.favoritebike.StoreReview;
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeReviewViewModel;

/**
 * Implements ClickCallback so each ClickBinder created in the constructor can call back into
 * handleClick with its own source id.
 */
public class FragmentStoreReviewBindingImpl extends FragmentStoreReviewBinding implements ClickBinder.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of two views that have no binding expressions to fixed slots 7 and 8 of the
     * bindings array, so mapBindings still finds them and the constructor can pass them to the
     * superclass.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_review_v1, 7);
        sViewsWithIds.put(R.id.service_review_v2, 8);
    }

    @androidx.annotation.NonNull

    private final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull

    private final AppCompatRatingBar attitudeRatingBar;

    @androidx.annotation.NonNull

    private final AppCompatRatingBar technicianRatingBar;

    @androidx.annotation.Nullable

    private final View.OnClickListener submitClickListener;

    @androidx.annotation.Nullable

    private final View.OnClickListener editClickListener;

    @androidx.annotation.Nullable

    private final View.OnClickListener deleteClickListener;

    /**
     * Runs when the user changes the attitude rating bar; it reads the float rating and stores it
     * truncated to int, so 3.5 stars become 3. If the view model or its store review is null the
     * edit is dropped.
     */
    private InverseBindingListener attitudeChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.storeReview.attitude
            //         is viewModel.storeReview.setAttitude((int) {value})
            float attitudeRatingBarValue = attitudeRatingBar.getRating();
            // viewModel
            BikeReviewViewModel viewModel = FragmentStoreReviewBindingImpl.this.viewModel;
            // viewModel.storeReview
            StoreReview viewModelStoreReview = null;
            // viewModel.storeReview != null
            boolean viewModelStoreReviewJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStoreReview = viewModel.getStoreReview();

                viewModelStoreReviewJavaLangObjectNull = (viewModelStoreReview) != (null);
                if (viewModelStoreReviewJavaLangObjectNull) {




                    viewModelStoreReview.setAttitude(((int) (attitudeRatingBarValue)));
                }
            }
        }
    };
    /**
     * Works like the attitude listener but for the technician bar and setTechnician; the cast
     * drops any fraction, so 4.5 becomes 4.
     */
    private InverseBindingListener technicianChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.storeReview.technician
            //         is viewModel.storeReview.setTechnician((int) {value})
            float technicianRatingBarValue = technicianRatingBar.getRating();
            // viewModel
            BikeReviewViewModel viewModel = FragmentStoreReviewBindingImpl.this.viewModel;
            // viewModel.storeReview
            StoreReview viewModelStoreReview = null;
            // viewModel.storeReview != null
            boolean viewModelStoreReviewJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStoreReview = viewModel.getStoreReview();

                viewModelStoreReviewJavaLangObjectNull = (viewModelStoreReview) != (null);
                if (viewModelStoreReviewJavaLangObjectNull) {




                    viewModelStoreReview.setTechnician(((int) (technicianRatingBarValue)));
                }
            }
        }
    };
    /**
     * Runs on text changes in reviewInput; it reads the current text as a String and writes it
     * into the store review's message, the reverse of the setText call in executeBindings.
     */
    private InverseBindingListener messageChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reviewInput.text
            //         is viewModel.storeReview.setMessage((java.lang.String) {value})
            String reviewInputTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reviewInput);
            // viewModel.storeReview
            Review viewModelStoreReview = null;
            // viewModel.storeReview != null
            boolean viewModelStoreReviewJavaLangObjectNull = false;
            // viewModel
            BikeReviewViewModel viewModel = FragmentStoreReviewBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStoreReview = viewModel.getStoreReview();

                viewModelStoreReviewJavaLangObjectNull = (viewModelStoreReview) != (null);
                if (viewModelStoreReviewJavaLangObjectNull) {

                    viewModelStoreReview.setMessage(reviewInputTextValue);
                }
            }
        }
    };


    /**
     * All bits are set until the constructor's invalidateAll call narrows the value to 0x2;
     * executeBindings later clears it to 0, which is what hasPendingBindings tests.
     */
    private long mDirtyFlags = -1L;

    public FragmentStoreReviewBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots cover indexes 0 to 8: the root, the six views with bindings at 1 to 6, and
        // the two views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, but since the value bindings are tested with mask 0x3, this one
            // bit also reloads the rating bars and text as well as attaching the listeners again.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private FragmentStoreReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing here is registered for change
        // notifications, so updates arrive only through setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatEditText) bindings[5]
            , (AppCompatButton) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[7]
            , (View) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag once the view has been located, leaving it free; the same is done for
        // each bound view below.
        this.rootLayout.setTag(null);
        this.attitudeRatingBar = (AppCompatRatingBar) bindings[1];
        this.attitudeRatingBar.setTag(null);
        this.technicianRatingBar = (AppCompatRatingBar) bindings[3];
        this.technicianRatingBar.setTag(null);
        this.title.setTag(null);
        this.reviewInput.setTag(null);
        this.submitButton.setTag(null);
        this.subtitle.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        this.submitClickListener = new ClickBinder(this, 3);
        // These source ids must match the cases in handleClick: 1 is wired to the title, 2 to the
        // subtitle and 3 to the submit button in executeBindings.
        this.editClickListener = new ClickBinder(this, 1);
        this.deleteClickListener = new ClickBinder(this, 2);
        // Must come after the listeners are created, because the pass it requests attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 93 is accepted and cast to BikeReviewViewModel, so a value of another
        // type throws ClassCastException; any other id returns false to tell the caller the
        // variable is not part of this layout.
        if (93 == variableId) {
            setViewModel((BikeReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Dispatches by the id its ClickBinder was built with: 1 (title) calls sendExteriorSignal, 2
     * (subtitle) calls sendTechnicianSignal, 3 (submit button) calls submitStoreReview. The view
     * model is read at click time, so a click while no view model is set does nothing.
     */
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BikeReviewViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendExteriorSignal();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BikeReviewViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendTechnicianSignal();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BikeReviewViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submitStoreReview();
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable BikeReviewViewModel viewModel) {
        // The model is stored before bit 0x1 is raised so the next pass reads the new value; bit
        // 0x2 is left alone, so the listeners already attached stay in place.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a flag raised by another thread during
        // binding stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStoreReviewMessage = null;
        int viewModelStoreReviewTechnician = 0;
        int viewModelStoreReviewAttitude = 0;
        // viewModel.storeReview
        StoreReview viewModelStoreReview = null;
        // viewModel.storeReview != null
        boolean viewModelStoreReviewJavaLangObjectNull = false;
        // viewModel
        BikeReviewViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // After setViewModel alone the flags are 0x1, which passes this 0x3 test but not the 0x2
        // test below, so values reload while listeners stay as they are. A null view model or
        // store review keeps the defaults null and 0, which empties the text and sets both bars to
        // zero.
        if ((dirtyFlags & 0x3L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStoreReview = viewModel.getStoreReview();
            }

            viewModelStoreReviewJavaLangObjectNull = (viewModelStoreReview) != (null);
            if (viewModelStoreReviewJavaLangObjectNull) {


                viewModelStoreReviewTechnician = viewModelStoreReview.getTechnician();
                viewModelStoreReviewMessage = viewModelStoreReview.getMessage();
                viewModelStoreReviewAttitude = viewModelStoreReview.getAttitude();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.attitudeRatingBar, viewModelStoreReviewAttitude);
                androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.technicianRatingBar, viewModelStoreReviewTechnician);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewInput, viewModelStoreReviewMessage);
        }
        // Runs only when bit 0x2 is set, which only invalidateAll does; the null before and after
        // arguments mean only the inverse listeners are notified of rating and text changes.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.attitudeRatingBar, null, attitudeChangedListener);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.technicianRatingBar, null, technicianChangedListener);
            this.title.setOnClickListener(this.editClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reviewInput, null, null, null, messageChangedListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.subtitle.setOnClickListener(this.deleteClickListener);
        }
    }
}
/* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): null
flag mapping end*/
