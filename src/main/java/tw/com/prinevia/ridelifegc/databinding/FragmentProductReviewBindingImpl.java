/*
 * Binds the product review form to a BikeReviewViewModel held in item. Three rating bars and a
 * message field show the view model's productReview, edits to the message are written back to it,
 * and four clickable views call actions on the view model. setItem raises flag 0x1 and
 * invalidateAll raises 0x2; executeBindings refreshes the ratings and text on either flag, but
 * attaches the listeners and text watcher only on 0x2. Nothing is observed, so a change made
 * inside productReview shows only after another call raises a flag. mMessageListener and
 * handleClick carry text and clicks from the views back to the view model.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.model.favoritebike.ProductReview;
import tw.com.prinevia.ridelifegc.model.favoritebike.Review;
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeReviewViewModel;

public class FragmentProductReviewBindingImpl extends FragmentProductReviewBinding
        implements ClickBinder.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // No included layouts; three plain views are found by id into slots 9 to 11, and slots 0
        // to 8 come from layout tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.purchase_review_v1, 9);
        sViewsWithIds.put(R.id.purchase_review_v2, 10);
        sViewsWithIds.put(R.id.purchase_review_v3, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatRatingBar mboundView1;
    @NonNull
    private final AppCompatRatingBar mboundView3;
    @NonNull
    private final AppCompatRatingBar mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentProductReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentProductReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatEditText) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatButton) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[11]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The rating bars in slots 1, 3 and 5 are kept in this class rather than the parent; each
        // tag is cleared once its view is mapped.
        this.mboundView1 = (AppCompatRatingBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatRatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatRatingBar) bindings[5];
        this.mboundView5.setTag(null);
        this.reviewLabel.setTag(null);
        this.reviewText.setTag(null);
        this.nameText.setTag(null);
        this.ratingMessageText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickBinder(this, 3);
        mCallback4 = new ClickBinder(this, 4);
        mCallback1 = new ClickBinder(this, 1);
        mCallback2 = new ClickBinder(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 93 is accepted; any other id returns false without touching item.
        if (93 == variableId) {
            setItem((BikeReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable BikeReviewViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // 0x1 marks the item changed; OR keeps a pending 0x2, so the listeners are still
            // attached on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 forces the field refresh and attaches the listeners; the constructor
            // calls this, so the first pass binds them.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can map to a flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setItem during the pass leave a fresh
            // flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productReviewPerformance = 0;
        int productReviewPrice = 0;
        String productReviewMessage = null;
        int productReviewExterior = 0;
        ProductReview productReview = null;
        BikeReviewViewModel item = this.item;

        // Either flag re-reads productReview. With a null item or review the defaults hold, so all
        // three ratings go to 0 and the message to null, which clears the form.
        if ((dirtyFlags & 0x3L) != 0) {



                // read item.productReview
                productReview = item != null ? item.getProductReview() : null;

            if (productReview != null) {
                // read item.productReview.performance
                productReviewPerformance = productReview.getPerformance();
                // read item.productReview.price
                productReviewPrice = productReview.getPrice();
                // read item.productReview.message
                productReviewMessage = productReview.getMessage();
                // read item.productReview.exterior
                productReviewExterior = productReview.getExterior();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Exterior, performance and price go to the bars in slots 1, 3 and 5 in that order;
            // setRating skips the call when the bar already shows that value.
            RatingBarBindingAdapter.setRating(this.mboundView1, productReviewExterior);
            RatingBarBindingAdapter.setRating(this.mboundView3, productReviewPerformance);
            RatingBarBindingAdapter.setRating(this.mboundView5, productReviewPrice);
            // setText compares with the current text first and leaves the view alone when they
            // match.
            TextViewBindingAdapter.setText(this.reviewText, productReviewMessage);
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.reviewLabel.setOnClickListener(mCallback1);
            // The three watcher callbacks are null and mMessageListener is passed as the change
            // listener, so every edit to reviewText is reported to it.
            TextViewBindingAdapter.setTextWatcher(this.reviewText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mMessageListener);
            this.nameText.setOnClickListener(mCallback2);
            this.ratingMessageText.setOnClickListener(mCallback3);
            this.submitButton.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener mMessageListener = new InverseBindingListener() {
        // Takes the current text of reviewText and stores it with setMessage. If item or its
        // productReview is null, the text stays only in the view. No dirty flag is set, so the
        // edit does not trigger a rebind.
        @Override
        public void onChange() {
            // Inverse of item.productReview.message
            //         is item.productReview.setMessage((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(reviewText);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.productReview != null
            boolean productReviewMessageCallbackArg_0 = false;
            // item.productReview
            Review productReview = null;
            // item
            BikeReviewViewModel item = FragmentProductReviewBindingImpl.this.item;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                // The review is fetched again on each edit, so text goes to whichever review the
                // view model holds at that moment.
                productReview = item.getProductReview();

                productReviewMessageCallbackArg_0 = (productReview) != (null);
                if (productReviewMessageCallbackArg_0) {
                    // read item.productReview.setMessage(callbackArg_0)
                    productReview.setMessage(((String)callbackArg_0));
                }
            }
        }
    };
    // callback impls
    @Override
    public final void handleClick(int id, View v) {
        // The ids follow the listeners set in executeBindings: 1 is reviewLabel to
        // sendPerformanceSignal, 2 is nameText to sendPriceSignal, 3 is ratingMessageText to
        // sendAttitudeSignal, and 4 is submitButton to submitProductReview. Each one does nothing
        // while the item is null.
        switch(id) {
            case 1: {

                // The field is read once into a local, so the null check and the call use the same
                // reference.
                BikeReviewViewModel item = this.item;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.sendPerformanceSignal();
                }
                break;
            }
            case 2: {

                BikeReviewViewModel item = this.item;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.sendPriceSignal();
                }
                break;
            }
            case 3: {

                BikeReviewViewModel item = this.item;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.sendAttitudeSignal();
                }
                break;
            }
            case 4: {

                BikeReviewViewModel item = this.item;
                // item != null
                boolean itemJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {

                    item.submitProductReview();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
