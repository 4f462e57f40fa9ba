/*
 * Binds the friend ranking layout: three text views are driven by a ranking view model, while the
 * description texts, divider views, tab layout and pager are found by id and carry no data.
 * Setting the view model registers it as an observable in slot 0, sets bit 0x1 and schedules a
 * rebind. A whole-object change notice from the model sets the same bit through onFieldChange.
 * executeBindings then reads the three text getters once and writes them to the text views; a null
 * model sets all three to null.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class FriendRankingBinding extends FragmentFriendRankBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 12 are found by id only; slots 1 to 3 are the bound text views, found through
        // their binding tags instead.
        sViewsWithIds.put(R.id.friend_total_rank_desc, 4);
        sViewsWithIds.put(R.id.friend_annual_points_desc, 5);
        sViewsWithIds.put(R.id.friend_mileage_desc, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.view3, 9);
        sViewsWithIds.put(R.id.view4, 10);
        sViewsWithIds.put(R.id.friend_tab_layout, 11);
        sViewsWithIds.put(R.id.friend_pager, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FriendRankingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FriendRankingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setRankingViewModel fills.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // These three text views are the ones executeBindings writes to; their lookup tags are
        // cleared once mapping is done.
        this.titleText.setTag(null);
        this.rankText.setTag(null);
        this.scoreText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and 0x1 a set or changed view model; executeBindings
                // treats both the same through its 0x3 mask.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 93 is the variable id this layout answers to; any other id returns false so the caller
        // knows it was not handled.
        if (93 == variableId) {
            setRankingViewModel((tw.com.prinevia.ridelifegc.ui.ranking.RankingMeViewModel) variable);
            variableSet= true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankingViewModel(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.ranking.RankingMeViewModel RankingViewModel) {
        // Moves the slot 0 registration to the new model and drops the listener on the previous
        // one; passing null only unregisters.
        updateRegistration(0, RankingViewModel);
        this.rankingViewModel = RankingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 93 changed, then schedules the rebind
        // instead of running it inline.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRanking((tw.com.prinevia.ridelifegc.ui.ranking.RankingMeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRanking(tw.com.prinevia.ridelifegc.ui.ranking.RankingMeViewModel Ranking, int fieldId) {
        // 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them in one locked step, so bits set during this pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankingViewModelRankText = null;
        java.lang.String rankingViewModelPointText = null;
        java.lang.String rankingViewModelDistanceText = null;
        tw.com.prinevia.ridelifegc.ui.ranking.RankingMeViewModel rankingViewModel = this.rankingViewModel;


        // Example: after setRankingViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // getters run; with a null model the three strings stay null and the text views are set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (rankingViewModel != null) {
                    // read rankingViewModel.rankText
                    rankingViewModelRankText = rankingViewModel.getRankText();
                    // read rankingViewModel.pointText
                    rankingViewModelPointText = rankingViewModel.getPointText();
                    // read rankingViewModel.distanceText
                    rankingViewModelDistanceText = rankingViewModel.getDistanceText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the call on the view when the text content is
            // unchanged, so repeated passes do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rankingViewModelPointText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankingViewModelDistanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, rankingViewModelRankText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
