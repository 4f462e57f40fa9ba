/*
 * Binds one ranking row: the position and a RankingGeneralListViewModel are pushed into the row's
 * views, and a click on the row opens that position's profile. Each setter stores its value, sets
 * a dirty bit and requests a rebind; executeBindings then takes the bits and redraws only what
 * they cover. Bit 0x1 means position changed, 0x2 view model changed and 0x4 everything, set by
 * invalidateAll. The click listener is built once in the constructor, attached to the root on a
 * full rebind, and reaches the view model through handleClick.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.listener.ClickBinder;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.ui.ranking.RankingGeneralListViewModel;
import tw.com.prinevia.ridelifegc.util.ViewAdapters;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;

public class RankingListItemBinding extends RankListItemBinding implements ClickBinder.ClickCallback {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 6 to 9 of the bindings array; slots 0 to 5 are found through the
        // layout's binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_list_nickname, 6);
        sViewsWithIds.put(R.id.rank_list_distance_desc, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.view1, 9);
    }

    /**
     * Starts at -1 (all bits set) so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView3;
    /**
     * Built in the constructor with callback index 1; executeBindings sets it on the root view
     * only when bit 0x4 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public RankingListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 10 views into an array, and the private constructor takes them by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids: 96 = position, 93 = item
        boolean variableSet = true;
        if (96 == variableId) {
            setPosition((int) variable);
        } else if (93 == variableId) {
            setViewModel((RankingGeneralListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reads position and view model at click time, so a click on a recycled row uses the values it
     * is bound to now. Nothing happens while the view model is null.
     */
    @Override
    public final void handleClick(int index, View view) {
        // calling openProfile

        int postion = this.position;
        RankingGeneralListViewModel item = this.viewModel;

        boolean hasItem = item != null;
        if (hasItem) {
            item.openProfile(postion);
        }
    }

    @Override
    public void setPosition(int Position) {
        // Unlike invalidateAll, the flag is ORed in, so a pending view model change (0x2) is kept.
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        // Any bit left over since the last executeBindings means the views are out of date.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping 0x1 and 0x2; that loses nothing, because 0x4
            // passes every mask in executeBindings (0x7 and 0x5).
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The superclass receives slots 4, 5, 7, 2, 6, 1, 9 and 8 in its parameter order; slots 0 and
     * 3 are kept here as the root and the nickname view.
     */
    private RankingListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (CircleImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[8]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags left by inflation on views this class sets, so later tag lookups
        // do not see them.
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rankText.setTag(null);
        this.nameText.setTag(null);
        this.avatar.setTag(null);
        this.scoreText.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickBinder(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable RankingGeneralListViewModel Item) {
        // ORs in 0x2 and keeps any pending position change (0x1).
        this.viewModel = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // sets new bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // position
        int position = this.position;

        // item model
        RankingGeneralListViewModel item = this.viewModel;

        // viewmodel stuff
        String distanceText = null;
        String nickname = null;
        String avatarUrl = null;
        String areaId = null;
        String gender = null;

        // view data
        int rankNum = 0;
        Drawable genderIcon = null;

        // True for any of the three bits; the view model getters then run with the current
        // position even if only the position changed.
        boolean hasItem = (dirtyFlags & 0x7L) != 0;
        if (hasItem) {

            // Bits 0x1 or 0x4 compute the rank: position 0 gives rank 1, position 9 gives rank 10.
            // With only 0x2 set, rankNum stays 0 and is not applied.
            boolean isPositionRequired = (dirtyFlags & 0x5L) != 0;
            if (isPositionRequired) {
                rankNum = position + 1;
            }

            // item is not null.
            if (item != null) {
                distanceText = item.getDistanceText(position);
                nickname = item.getNickname(position);
                avatarUrl = item.getAvatarUrl(position);
                areaId = item.getAreaId(position);
                gender = item.getGender(position);
                genderIcon = item.getGenderIcon(position);
            }
        }

        // listeners
        boolean hasListeners = (dirtyFlags & 0x4L) != 0;
        // Only a full invalidation (0x4) attaches the click listener; it happens once, from the
        // constructor.
        if (hasListeners) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // binds
        if (hasItem) {
            // When the view model is null these calls set null text, a null drawable and a null
            // avatar, which blanks the row.
            TextViewBindingAdapter.setText(this.mboundView3, nickname);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView3, genderIcon);
            // rankText is given the area id and nameText the distance text, as stored in the
            // superclass fields.
            ViewAdapters.convertAreaId(this.rankText, areaId);
            TextViewBindingAdapter.setText(this.nameText, distanceText);
            BindingAdapters.bindAvatarIdAndGender(this.avatar, avatarUrl, gender);
        }
        // position usage
        boolean hasRankingNumber = (dirtyFlags & 0x5L) != 0;
        // Same 0x5 mask as rankNum, so the background is only set when rankNum was computed and
        // never with the 0 placeholder.
        if (hasRankingNumber) {
            ViewAdapters.setRankNumberBackground(this.scoreText, rankNum);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count is 0), so no field change causes a
        // rebind.
        return false;
    }
}
