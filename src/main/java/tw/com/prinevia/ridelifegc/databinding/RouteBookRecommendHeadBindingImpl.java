/*
 * Binds a header to a RoutebookListModel. categoryTitle goes to titleText, likesText goes to
 * subtitleText, and a click on moreText calls the model's openCrmCategory with the clicked view.
 * The click listener is a RecommendClickHandler kept in mClickHandler. It is created lazily on the
 * first pass that has a non-null model, and every later pass points it at the current model. One
 * dirty bit (0x1) for the view model plus the invalidate-all bit (0x2) covers all three views.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel;

public class RouteBookRecommendHeadBindingImpl extends RouteBookRecommendHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager, dots, separator and "more" image are not bound to data; they get slots 4
        // through 7 so the superclass receives them.
        sViewsWithIds.put(R.id.routebook_recommend_head_pager, 4);
        sViewsWithIds.put(R.id.routebook_recommend_head_dot, 5);
        sViewsWithIds.put(R.id.routebook_recommend_head_separate, 6);
        sViewsWithIds.put(R.id.routebook_recommend_head_img_more, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private RecommendClickHandler mClickHandler;

    public RouteBookRecommendHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root, the three bound texts, and the four views listed above.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RouteBookRecommendHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solnolix.dotsview.DotsView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.moreText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x3 includes 0x2, so the first pass sets both texts and the listener, even
                // with no model.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 93 is accepted; any other id returns false.
        if (93 == variableId) {
            setViewModel((RoutebookListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RoutebookListModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers the full mask 0x3, so a new model rewrites both texts and rebinds
            // the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a setter that runs mid-pass schedules
            // another rebind.
            mDirtyFlags = 0;
        }
        // viewModel.categoryTitle
        java.lang.String viewModelCategoryTitle = null;
        // viewModel
        RoutebookListModel viewModel = mViewModel;
        // viewModel.likesText
        java.lang.String viewModelLikesText = null;
        // click handler bound to viewModel, or null without one
        RecommendClickHandler viewModelClickHandler = null;

        // With a null model all three locals stay null: both texts are set to null, and
        // setOnClickListener(null) removes moreText's listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // viewModel.likesText
                    viewModelLikesText = viewModel.getLikesText();
                    // viewModel.categoryTitle
                    viewModelCategoryTitle = viewModel.getCategoryTitle();

                    // The handler is reused across passes, so moreText keeps the same listener
                    // object and only its target model changes.
                    if (mClickHandler == null) {
                        mClickHandler = new RecommendClickHandler();
                    }
                    // Here the model is non-null, so bindRecommend returns the handler itself and
                    // stores the model for later clicks.
                    viewModelClickHandler = mClickHandler.bindRecommend(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelLikesText);
            this.moreText.setOnClickListener(viewModelClickHandler);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCategoryTitle);
        }
    }
    // callback impls
    public static class RecommendClickHandler implements android.view.View.OnClickListener{
        /**
         * Set only by bindRecommend, so it holds the model from the latest bind with a non-null
         * value.
         */
        private RoutebookListModel mRecommend;
        public RecommendClickHandler bindRecommend(RoutebookListModel value) {
                    mRecommend = value;
            // Returning null for a null model lets the caller clear the listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view (moreText) is passed through to openCrmCategory.
            mRecommend.openCrmCategory(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
