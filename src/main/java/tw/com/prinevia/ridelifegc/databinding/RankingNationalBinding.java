/*
 * Binds a ranking layout to a RankingMeViewModel and a title string. The model is registered as an
 * observable in slot 0, so both its change notifications and setRankingPresenter set bit 0x1,
 * while setTitle sets 0x2. executeBindings snapshots the bits. When 0x1 or a full invalidation is
 * pending, it pulls three display strings from the model into rankLabel, distanceText and
 * yearText. The title goes to dateText.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class RankingNationalBinding extends NationalRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These nine views carry ids but no expressions. mapBindings places them at slots 5 to 13
        // so the constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.national_total_rank_desc, 5);
        sViewsWithIds.put(R.id.national_annual_points_desc, 6);
        sViewsWithIds.put(R.id.national_mileage_desc, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.view4, 11);
        sViewsWithIds.put(R.id.national_tab_layout, 12);
        sViewsWithIds.put(R.id.national_pager, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RankingNationalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: root 0, indices 1 to 4 for the four text views whose tags are
        // cleared below, and the id-only views at 5 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RankingNationalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable slot count, and updateRegistration uses that slot for the model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankLabel.setTag(null);
        this.dateText.setTag(null);
        this.distanceText.setTag(null);
        this.yearText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Any id other than 77 or 93 returns false.
        boolean variableSet = true;
        // 77: title, 93: rankingPresenter
        if (77 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (93 == variableId) {
            setRankingPresenter((tw.com.prinevia.ridelifegc.ui.ranking.RankingMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankingPresenter(@Nullable tw.com.prinevia.ridelifegc.ui.ranking.RankingMeViewModel RankingPresenter) {
        // updateRegistration moves the slot-0 observation from any previous model to this one.
        // Later notifications from it then reach onFieldChange as slot 0.
        updateRegistration(0, RankingPresenter);
        this.rankingPresenter = RankingPresenter;
        synchronized(this) {
            // Bit 0x1 is shared with the model's own change notifications, so a new model and a
            // change in the current one rebind the same three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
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
                // Bit 0x4 lies in both masks 0x5 and 0x6, so the first pass writes all four texts.
                mDirtyFlags = 0x4L;
        }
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

    private boolean onChangeRanking(tw.com.prinevia.ridelifegc.ui.ranking.RankingMeViewModel tw_com_prinevia_ridelifegc_ui_ranking_RankingMeViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty. Any other field id returns false and does not
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        tw.com.prinevia.ridelifegc.ui.ranking.RankingMeViewModel rankingPresenter = this.rankingPresenter;
        java.lang.String rankingPresenterYearText = null;
        java.lang.String rankingPresenterPointText = null;
        java.lang.String rankingPresenterDistanceText = null;

        // The getters run only if bit 0x1 or 0x4 is set and a model exists. With no model, the
        // three strings stay null and are written as null.
        if (((dirtyFlags & 0x5L) != 0) && (rankingPresenter != null)) {
            // read rankingPresenter.getRankDisplay()
            rankingPresenterYearText = rankingPresenter.getRankDisplay();
            // read rankingPresenter.getPointText()
            rankingPresenterPointText = rankingPresenter.getPointText();
            // read rankingPresenter.getDistanceText()
            rankingPresenterDistanceText = rankingPresenter.getDistanceText();
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Getters and views pair as follows: getPointText to rankLabel, getDistanceText to
            // distanceText, and getRankDisplay (held in rankingPresenterYearText) to yearText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankLabel, rankingPresenterPointText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, rankingPresenterDistanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearText, rankingPresenterYearText);
        }
        // 0x6 is title 0x2 plus all 0x4, so setTitle alone touches only dateText.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankingPresenter
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
