/*
 * Binds a route book list screen whose only expression shows or hides an empty-state text, driven
 * by a RoutebookListModel's noData flag. setRouteBook stores the model and asks for a rebind.
 * executeBindings reads noData and subscribes to it, so later flips rebind on their own. It sets
 * the text to VISIBLE when noData is true and GONE otherwise. The refresh layout and the
 * RecyclerView are only handed to the parent binding, and no expression touches them. mDirtyFlags
 * is guarded by synchronizing on this.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tw.com.prinevia.ridelifegc.R;

public class RouteBookListBinding extends RoutebookBookListFragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 noData changed, 0x2 routeBook set, 0x4 full invalidation; the initial -1 runs the
     * first pass fully.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.routebook_book_list_refresh, 2);
        sViewsWithIds.put(R.id.routebook_book_list, 3);
    }
    
    public RouteBookListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 4 slots: 0 root, 1 empty text, 2 refresh layout, 3 list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId , @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // This is the only accepted id; a wrong type throws on the cast, and any other id returns
        // false.
        if (93 == variableId) {
            setRouteBook((tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private RouteBookListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field: routeBook.noData, at local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the noData observable registered in executeBindings.
                return onChangeViewModelEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(androidx.databinding.ObservableBoolean ViewModelEmpty, int fieldId) {
        // fieldId 0 means the value changed; bit 0x1 lies inside the 0x7 mask, so the visibility
        // is recomputed.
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
            // The snapshot is taken under the lock, so a setter racing with this pass keeps its
            // bit.
            mDirtyFlags = 0;
        }
        tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel routeBook = mRouteBook;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelEmpty = false;
        androidx.databinding.ObservableBoolean viewModelEmpty = null;
        int bindingViewGONERouteBookViewModelEmptyViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null routeBook leaves viewModelEmpty null, which reads as false and hides the
                // text.
                if (routeBook != null) {
                    // read routeBook.noData
                    viewModelEmpty = routeBook.noData;
                }
                // Re-registering each pass makes local id 0 follow the noData of the current model
                // after setRouteBook swaps it.
                updateRegistration(0, viewModelEmpty);

                if (viewModelEmpty != null) {
                    // read routeBook.noData.get()
                    androidDatabindingViewDataBindingSafeUnboxViewModelEmpty = viewModelEmpty.get();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    // The branch bits, 0x10 and 0x8, go only into the local copy, and mDirtyFlags
                    // is left unchanged.
                    if (androidDatabindingViewDataBindingSafeUnboxViewModelEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read routeBook.noData.get() ? View.VISIBLE : View.GONE
                bindingViewGONERouteBookViewModelEmptyViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxViewModelEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: noData true gives VISIBLE, while false or a missing model gives GONE.
            this.emptyText.setVisibility(bindingViewGONERouteBookViewModelEmptyViewVISIBLE);
        }
    }

    @Override
    public void setRouteBook(@androidx.annotation.Nullable tw.com.prinevia.ridelifegc.ui.routebook.RoutebookListModel RouteBook) {
        this.mRouteBook = RouteBook;
        synchronized(this) {
            // Bit 0x2 falls inside 0x7, so a new model always recomputes the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
}
