/*
 * Calling setSearching stores the flag, sets dirty bit 0x1 under the lock and asks for a rebind.
 * The later executeBindings pass takes and clears the flags, then sets the list and hint
 * visibilities as opposites. The constructor maps three view slots and ends with invalidateAll, so
 * the first pass runs with the full-rebind bit set.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;

/**
 * Binds fragment_friend_search. Searching shows the result list; otherwise the hint shows.
 */
public class FragmentFriendSearchBindingImpl extends FragmentFriendSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // The two id-only views fill slots 1 and 2, which with the root gives the 3 slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.friend_manage_search_recycler, 1);
        sViewsWithIds.put(R.id.search_hint, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentFriendSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFriendSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is searching, 0x2 the full rebind.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (104 == variableId) {
            // The cast unboxes, so a null value throws NullPointerException. Any id other than 104
            // returns false and changes nothing.
            setSearching((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearching(boolean Searching) {
        this.mSearching = Searching;
        // The bit is set under the lock before the rebind is requested, so the next pass sees it.
        // 104 is the same id setVariable maps to searching.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // marks the next pass dirty instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean searching = this.mSearching;
        int listVisibility = 0;
        int hintVisibility = 0;

        // The 0x3 mask matches either bit. For example, searching true gives the list VISIBLE and
        // the hint GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read searching ? View.VISIBLE : View.GONE
                listVisibility = searching ? View.VISIBLE : View.GONE;
                // read searching ? View.GONE : View.VISIBLE
                hintVisibility = searching ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.friendManageSearchRecycler.setVisibility(listVisibility);
            this.searchHint.setVisibility(hintVisibility);
        }
    }
}
