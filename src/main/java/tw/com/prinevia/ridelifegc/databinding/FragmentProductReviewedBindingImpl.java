/*
 * Fills a read-only product review screen from the ProductReview that a BikeReviewViewModel
 * returns: three rating bars and one text view. Nothing is observed, so the values are read only
 * when setViewModel (bit 0) or invalidateAll (bit 1) marks mDirtyFlags and executeBindings runs.
 * That pass clears the bits under the lock and reads the review again.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.favoritebike.ProductReview;
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeReviewViewModel;

public class FragmentProductReviewedBindingImpl extends FragmentProductReviewedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag. Slots 5–10 hold the labels and
        // separator views passed to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.purchase_reviewed_exterior, 5);
        sViewsWithIds.put(R.id.purchase_reviewed_v1, 6);
        sViewsWithIds.put(R.id.purchase_reviewed_performance, 7);
        sViewsWithIds.put(R.id.purchase_reviewed_v2, 8);
        sViewsWithIds.put(R.id.purchase_review_price, 9);
        sViewsWithIds.put(R.id.purchase_reviewed_v3, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;                     // 根 view
    @NonNull
    private final AppCompatRatingBar mRatingExterior;               // 外觀
    @NonNull
    private final AppCompatRatingBar mRatingPerformance;            // 性能
    @NonNull
    private final AppCompatRatingBar mRatingPrice;                  // 價格
    // dirty flag 初始值
    private long mDirtyFlags = -1L;

    /**
     * Collects 11 views from root into an array indexed by binding slot.
     */
    public FragmentProductReviewedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
        );
    }

    private FragmentProductReviewedBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 0 given to super means no observed field slots, which is why onFieldChange always
        // returns false.
        super(
            bindingComponent,
            root,
            0,
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[7], // performance
                (View) bindings[6],
                (View) bindings[8],
                (View) bindings[10]
        );
        // The root and the three rating bars at slots 0–3 stay private. Their binding tags are
        // cleared, and the root's tag is restored by setRootTag.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);

        this.mRatingExterior = (AppCompatRatingBar) bindings[1];
        this.mRatingExterior.setTag(null);

        this.mRatingPerformance = (AppCompatRatingBar) bindings[2];
        this.mRatingPerformance.setTag(null);

        this.mRatingPrice = (AppCompatRatingBar) bindings[3];
        this.mRatingPrice.setTag(null);

        this.priceText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 lies within mask 3, so the first pass after construction reads the review.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so edits inside a ProductReview after a pass do not reach the
        // views until setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only variable id 93 is accepted, cast to BikeReviewViewModel. Any other id returns
        // false.
        if (93 == variableId) {
            setViewModel((BikeReviewViewModel) object);
        } else
            variableSet = false;
        return variableSet;
    }

    /**
     * 設定 viewModel 並要求重新綁定
     *
     * @param viewModel BikeReviewViewModel
     */

    @Override
    public void setViewModel(@Nullable BikeReviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0 lies within mask 3, so a new view model, even null, causes a re-read.
            mDirtyFlags |= (1 << 0);
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dataFlags;
        synchronized(this) {
            dataFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        int viewModelPerformance = 0;
        String viewModelMessage = null;
        int ratingPriceDistance = 0;
        int ratingPerformanceExterior = 0;
        // view model data binding
        ProductReview viewModelProductReview = null;
        // 取得 viewModel
        BikeReviewViewModel viewModel = this.viewModel;

        // With no view model or no review, every score stays 0 and the message stays null. The
        // bars then receive 0 and priceText receives null.
        if ((dataFlags & 3) != 0) {
            // 取得 productReview
            viewModelProductReview = viewModel != null ? viewModel.getProductReview() : null;
            // 依據 getProductReview 結果，更新成 productReview 相關資料
            if (viewModelProductReview != null) {
                // The review's four values are copied into locals here, so the views are written
                // from one read of the object.
                viewModelPerformance = viewModelProductReview.getPerformance();          // 顯示內容: 性能評分
                ratingPriceDistance = viewModelProductReview.getPrice();                 // 顯示內容: 價格評分
                viewModelMessage = viewModelProductReview.getMessage();                  // 顯示內容: 顧客留言
                ratingPerformanceExterior = viewModelProductReview.getExterior();        // 顯示內容: 外觀評分
            }
        }

        // view model data binding
        if ((dataFlags & 3) != 0) {
            // 顯示評分與留言
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mRatingExterior, ratingPerformanceExterior);
            // Each int score is widened to the float that setRating takes. Example: a performance
            // score of 4 becomes a rating of 4.0.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mRatingPerformance, viewModelPerformance);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mRatingPrice, ratingPriceDistance);
            // priceText receives the review's message, not the price score, which goes to
            // mRatingPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelMessage);         // <- priceText 顯示文字
        }
    }
}
