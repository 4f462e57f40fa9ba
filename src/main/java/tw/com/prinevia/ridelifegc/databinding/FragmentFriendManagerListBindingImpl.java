/*
 * Binds a friend-list screen to three inputs: a list of string maps, an int position and a loading
 * flag. Each setter stores its value, sets its own dirty bit (items 0x1, position 0x2, loading
 * 0x4) and requests a rebind. invalidateAll sets 0x8, which is part of every mask below.
 * executeBindings takes a snapshot of the bits under the lock, computes values only for groups
 * whose bits are set, and then writes them to views: five avatars from the first five maps, count
 * and audit text from position, and list versus empty-hint visibility from loading.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;
import java.util.Map;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.ui.BindingAdapters;
import tw.com.prinevia.ridelifegc.widget.CircleImageView;
import tw.com.prinevia.ridelifegc.widget.SectionIndexer;

public class FragmentFriendManagerListBindingImpl extends FragmentFriendManagerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is located by id, in slot 14. mapBindings fills slots 0 to 13
        // from markers in the layout itself, which is why those views have their tags cleared
        // below.
        sViewsWithIds.put(R.id.friend_manage_refresh, 14);
    }
    // views
    @NonNull
    private final AppCompatTextView emptyHintView;
    @NonNull
    private final AppCompatTextView auditTextView;
    /**
     * -1 marks everything pending until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentFriendManagerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFriendManagerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CircleImageView) bindings[7]
            , (CircleImageView) bindings[6]
            , (CircleImageView) bindings[5]
            , (CircleImageView) bindings[4]
            , (CircleImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (SectionIndexer) bindings[13]
            , (RecyclerView) bindings[11]
            , (SwipeRefreshLayout) bindings[14]
            , (Space) bindings[8]
            , (View) bindings[10]
            );
        this.container.setTag(null);
        this.avatarOne.setTag(null);
        this.avatarTwo.setTag(null);
        this.avatarThree.setTag(null);
        this.avatarFour.setTag(null);
        this.avatarFive.setTag(null);
        this.emptyLayout.setTag(null);
        this.countText.setTag(null);
        this.sectionIndexer.setTag(null);
        this.friendManageRecycler.setTag(null);
        this.spacer.setTag(null);
        // Slots 12 and 2 are not passed to the parent, so this class keeps them as its own fields.
        this.emptyHintView = (AppCompatTextView) bindings[12];
        this.emptyHintView.setTag(null);
        this.auditTextView = (AppCompatTextView) bindings[2];
        this.auditTextView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 combines with each setter's bit to form the masks 0x9, 0xa and 0xc used in
                // executeBindings, so one call recomputes and rewrites all three groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id and returns false for unknown ids. Ids 83 and 121 are unboxed,
        // so a null value for either throws NullPointerException. A null list for 23 is allowed.
        boolean variableSet = true;
        if (23 == variableId) {
            setItems((List<Map<String,String>>) variable);
        }
        else if (83 == variableId) {
            setPosition(((Integer) variable).intValue());
        }
        else if (121 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing inside the lock means a setter that runs during this pass sets its
        // bit again and gets another pass, rather than having its change wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every group in this pass works from the same
        // values.
        List<Map<String,String>> items = this.items;
        int position = this.position;
        boolean loading = this.loading;
        boolean hasItemsSize1 = false;
        boolean hasItemsSize2 = false;
        boolean hasItemsSize3 = false;
        boolean hasItemsSize4 = false;
        boolean hasItemsSize5 = false;
        String imageIdIndexZero = null;
        String genderIndexZero = null;
        String imageIdIndexOne = null;
        String genderIndexOne = null;
        String imageIdIndexTwo = null;
        String genderIndexTwo = null;
        String imageIdIndexThree = null;
        String genderIndexThree = null;
        String imageIdIndexFour = null;
        String genderIndexFour = null;
        String resourcesGetStringFriendManageAuditPosition = null;
        String stringValueOfPositionMinusFive = null;
        int positionGreaterThanZeroViewVISIBLEViewGONE = 0;
        int spacerViewVISIBLEViewGONE = 0;
        int countTextViewVISIBLEViewGONE = 0;
        int sectionIndexerViewVISIBLEViewGONE = 0;
        int emptyHintViewViewGONEViewVISIBLE = 0;

        // Runs when items changed or on a full refresh. getFromList returns null for a null list
        // or an index past the end, so any list size works. For example, a list of two leaves
        // slots 2 to 4 null, and itemsSize 2 makes only the first two size checks true.
        if ((dirtyFlags & 0x9L) != 0) {
            int itemsSize = 0;
            Map<String,String> itemsGetZero = null;
            Map<String,String> itemsGetOne = null;
            Map<String,String> itemsGetTwo = null;
            Map<String,String> itemsGetThree = null;
            Map<String,String> itemsGetFour = null;

                if (items != null) {
                    // read items.size()
                    itemsSize = items.size();
                    // read items[2]
                    itemsGetTwo = ViewDataBinding.getFromList(items, 2);
                    // read items[1]
                    itemsGetOne = ViewDataBinding.getFromList(items, 1);
                    // read items[4]
                    itemsGetFour = ViewDataBinding.getFromList(items, 4);
                    // read items[0]
                    itemsGetZero = ViewDataBinding.getFromList(items, 0);
                    // read items[3]
                    itemsGetThree = ViewDataBinding.getFromList(items, 3);
                }

                // read items.size() >= 4
                hasItemsSize4 = itemsSize >= 4;
                // read items.size() >= 3
                hasItemsSize3 = itemsSize >= 3;
                // read items.size() >= 2
                hasItemsSize2 = itemsSize >= 2;
                // read items.size() >= 5
                hasItemsSize5 = itemsSize >= 5;
                // read items.size() >= 1
                hasItemsSize1 = itemsSize >= 1;

                // A map that lacks a key gives null for that field, and the null is passed on to
                // the avatar binder unchanged.
                if (itemsGetTwo != null) {
                    // read items[2]["gender"]
                    genderIndexTwo = itemsGetTwo.get("gender");
                    // read items[2]["imageId"]
                    imageIdIndexTwo = itemsGetTwo.get("imageId");
                }

                if (itemsGetOne != null) {
                    // read items[1]["gender"]
                    genderIndexOne = itemsGetOne.get("gender");
                    // read items[1]["imageId"]
                    imageIdIndexOne = itemsGetOne.get("imageId");
                }

                if (itemsGetFour != null) {
                    // read items[4]["gender"]
                    genderIndexFour = itemsGetFour.get("gender");
                    // read items[4]["imageId"]
                    imageIdIndexFour = itemsGetFour.get("imageId");
                }

                if (itemsGetZero != null) {
                    // read items[0]["imageId"]
                    imageIdIndexZero = itemsGetZero.get("imageId");
                    // read items[0]["gender"]
                    genderIndexZero = itemsGetZero.get("gender");
                }

                if (itemsGetThree != null) {
                    // read items[3]["gender"]
                    genderIndexThree = itemsGetThree.get("gender");
                    // read items[3]["imageId"]
                    imageIdIndexThree = itemsGetThree.get("imageId");
                }
        }
        // Example: position 8 makes emptyLayout and divider VISIBLE (8 > 0), spacer VISIBLE (8 >
        // 5) and countText VISIBLE with "3". Position 3 keeps the first two visible but hides
        // spacer and countText, whose text is still set to "-2". Position 0 hides all four.
        if ((dirtyFlags & 0xaL) != 0) {
                // read context.getString(R.string.friendManageAudit, position)
                resourcesGetStringFriendManageAuditPosition = auditTextView.getResources().getString(R.string.friendManageAudit, position);
                // read position > 0
                boolean positionGreaterThanZero = position > 0;
                // read position > 5
                boolean positionGreaterThanFive = position > 5;
                int positionMinusFive = position - 5;

                // These bits change only the local copy, after mDirtyFlags was already cleared, so
                // they do not schedule another pass.
                if(positionGreaterThanZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if(positionGreaterThanFive) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read position > 0 ? View.VISIBLE : View.GONE
                positionGreaterThanZeroViewVISIBLEViewGONE = positionGreaterThanZero ? View.VISIBLE : View.GONE;
                // read position > 5 ? View.VISIBLE : View.GONE
                spacerViewVISIBLEViewGONE = positionGreaterThanFive ? View.VISIBLE : View.GONE;
                // read position - 5 > 0
                boolean positionMinusFiveGreaterThanZero = positionMinusFive > 0;
                // read String.valueOf(position - 5)
                stringValueOfPositionMinusFive = String.valueOf(positionMinusFive);
                if(positionMinusFiveGreaterThanZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read position - 5 > 0 ? View.VISIBLE : View.GONE
                countTextViewVISIBLEViewGONE = positionMinusFiveGreaterThanZero ? View.VISIBLE : View.GONE;
        }
        // loading is the only input here. True shows the section indexer and the recycler and
        // hides the empty hint; false does the reverse.
        if ((dirtyFlags & 0xcL) != 0) {
                if(loading) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                // read loading ? View.GONE : View.VISIBLE
                emptyHintViewViewGONEViewVISIBLE = loading ? View.GONE : View.VISIBLE;
                // read loading ? View.VISIBLE : View.GONE
                sectionIndexerViewVISIBLEViewGONE = loading ? View.VISIBLE : View.GONE;
        }

            // Views are written only after all values are computed, using the same masks. A pass
            // that changed only position therefore leaves the avatars and the list visibility
            // untouched.
            if ((dirtyFlags & 0x9L) != 0) {
                // Avatar n gets the flag size >= n and the map at index n-1. With three maps,
                // avatars four and five get false with a null id and gender.
                BindingAdapters.setGoneUnless(this.avatarOne, hasItemsSize1);
                BindingAdapters.bindAvatarIdAndGender(this.avatarOne, imageIdIndexZero, genderIndexZero);
                BindingAdapters.setGoneUnless(this.avatarTwo, hasItemsSize2);
                BindingAdapters.bindAvatarIdAndGender(this.avatarTwo, imageIdIndexOne, genderIndexOne);
                BindingAdapters.setGoneUnless(this.avatarThree, hasItemsSize3);
                BindingAdapters.bindAvatarIdAndGender(this.avatarThree, imageIdIndexTwo, genderIndexTwo);
                BindingAdapters.setGoneUnless(this.avatarFour, hasItemsSize4);
                BindingAdapters.bindAvatarIdAndGender(this.avatarFour, imageIdIndexThree, genderIndexThree);
                BindingAdapters.setGoneUnless(this.avatarFive, hasItemsSize5);
                BindingAdapters.bindAvatarIdAndGender(this.avatarFive, imageIdIndexFour, genderIndexFour);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                this.emptyLayout.setVisibility(positionGreaterThanZeroViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.countText, stringValueOfPositionMinusFive);
                this.countText.setVisibility(countTextViewVISIBLEViewGONE);
                this.spacer.setVisibility(spacerViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.auditTextView, resourcesGetStringFriendManageAuditPosition);
                this.divider.setVisibility(positionGreaterThanZeroViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // The recycler shares the section indexer's visibility value, so the two always
                // appear and disappear together.
                this.sectionIndexer.setVisibility(sectionIndexerViewVISIBLEViewGONE);
                this.friendManageRecycler.setVisibility(sectionIndexerViewVISIBLEViewGONE);
                this.emptyHintView.setVisibility(emptyHintViewViewGONEViewVISIBLE);
            }
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable List<Map<String,String>> Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
