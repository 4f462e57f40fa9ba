/*
 * Binds a layout with an included app bar, a search bar, a result list and an empty view to one
 * boolean variable, searching. Setters and the app bar's change callback set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings takes and clears those bits, then toggles the
 * two views' visibility only when the searching bit or the full-rebind bit is set. The included
 * app bar shares this binding's lifecycle owner, invalidation and pending state, and is bound at
 * the end of every pass.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.widget.GCSearchBar;

/**
 * Binds activity_routebook_search. While searching finds results the list shows; otherwise the
 * empty view shows.
 */
public class RoutebookSearchBindingImpl extends RoutebookSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included app bar, 2 to 4 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"app_bar_content"}, new int[] {1}, new int[] {R.layout.app_bar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 2);
        sViewsWithIds.put(R.id.result_list, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public RoutebookSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the root using the include and id tables, and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoutebookSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included app bar, whose
        // changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarContentBinding) bindings[1]
            , (GCSearchBar) bindings[2]
            , (RecyclerView) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first pass sets both visibilities and binds the app
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the app bar, 0x2 searching, 0x4 the full rebind.
                mDirtyFlags = 0x4L;
        }
        // The app bar is invalidated too, so it is fully rebound when executeBindingsOn next runs
        // it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending here, because this binding drives
        // its pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 104 is the id of searching, and setVariable returns true only for it. A null value
        // throws NullPointerException when it is unboxed to boolean.
        if (104 == variableId) {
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
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 104 that setVariable matches.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the app bar observes with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((AppBarContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(AppBarContentBinding Toolbar, int fieldId) {
        // Field id 0 means any property of the app bar binding changed. Bit 0x1 is outside the 0x6
        // mask, so it only causes a pass that rebinds the app bar.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // searching is read outside the lock. A setter that runs during this pass sets a fresh bit
        // and causes another pass.
        boolean searching = this.mSearching;
        int listVisibility = 0;
        int emptyVisibility = 0;

        // Mask 0x6 covers the searching bit 0x2 and the full-rebind bit 0x4. Example: after
        // setSearching(true) the flags are 0x2, so listVisibility is VISIBLE and emptyVisibility
        // is GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read searching ? View.VISIBLE : View.GONE
                listVisibility = searching ? View.VISIBLE : View.GONE;
                // read searching ? View.GONE : View.VISIBLE
                emptyVisibility = searching ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.resultList.setVisibility(listVisibility);
            this.emptyView.setVisibility(emptyVisibility);
        }
        // Runs the app bar's own pending bindings on every pass, whatever the flags.
        executeBindingsOn(toolbar);
    }
}
