/*
 * Binds a ranking list layout: an int position is passed straight to the RecyclerView's
 * setVisibility, and the empty text view is shown only when that value equals View.GONE.
 * setPosition marks a dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits and, when bit 0 or the full-invalidate bit is set, applies both visibilities. setRankItem
 * stores its model, and no LiveData is observed.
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
import tw.com.prinevia.ridelifegc.ui.ranking.RankingGeneralListViewModel;

public class RankListBinding extends FragmentRankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The refresh layout is mapped by id to slot 3; the text and list views come from tagged
        // slots 2 and 1.
        sViewsWithIds.put(R.id.rank_list_refresh, 3);
    }

    // views
            @NonNull
                    private final ConstraintLayout rootLayout;
    // bit 0: position, bit 2: everything
    private long mDirtyFlags = -1L;

    public RankListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Ids 122 and 93 route to setPosition and setRankItem; a null for id 122 fails when the
     * Integer is unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (122 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (93 == variableId) {
            setRankItem((tw.com.prinevia.ridelifegc.ui.ranking.RankingGeneralListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: setPosition(View.GONE) sets bit 0, so the next pass hides the list and shows the
     * empty view.
     */
    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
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
            // 4 is bit 2, matched by mask 0x5, so a full pass applies both visibilities from the
            // current position.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    private RankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyView.setTag(null);
        this.rankList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRankItem(@Nullable RankingGeneralListViewModel rankItem) {
        this.rankItem = rankItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean positionGone = false;
        int emptyViewVisibility = 0;
        int position = this.position;


        // Example: position View.GONE shows the empty view; View.VISIBLE hides it; View.INVISIBLE
        // also hides it, leaving both views without visible content.
        if ((dirtyFlags & 0x5L) != 0) {

                    positionGone = position == View.GONE;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (positionGone) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                    // the empty view is shown only while the list itself is gone
                    emptyViewVisibility = positionGone ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.emptyView.setVisibility(emptyViewVisibility);
            // Because position is used as a visibility value, callers must pass one of View's
            // visibility constants.
            this.rankList.setVisibility(position);
        }
    }

    /**
     * No fields are observed, so nothing triggers a rebind through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
