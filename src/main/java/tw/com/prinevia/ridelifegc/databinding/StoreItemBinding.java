/*
 * Binds one row of a store list, filling its title and subtitle text from a StoreListViewModel
 * presenter queried by the row's position. setPosition and setPresenter each set a bit in
 * dirtyFlags, announce the change and request a rebind. executeBindings later takes a snapshot of
 * the bits under the lock, clears them, and re-reads name and address when any relevant bit is
 * set. setVariable routes numeric variable ids to the typed setters. The public constructor maps
 * the inflated views into an array, and the private constructor hands that array to the superclass
 * and marks the row dirty.
 */
package tw.com.prinevia.ridelifegc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tw.com.prinevia.ridelifegc.R;
import tw.com.prinevia.ridelifegc.model.store.StoreEntity;
import tw.com.prinevia.ridelifegc.ui.store.StoreListViewModel;

public class StoreItemBinding extends ItemStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Tells mapBindings which array slot each id fills: the place icon goes to slot 3 and view1 to
     * slot 4. Slots 1 and 2 are not listed and are found through the views' binding tags instead.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.item_store_place_icon, 3);
        viewsWithIds.put(R.id.view1, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll sets the value to 8.
     */
    private long dirtyFlags = -1L;

    public StoreItemBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 and 2 are the text views, and 3 and 4 are
        // the views listed in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes by numeric id: 57 goes to setStore, 96 to setPosition and 93 to setPresenter. Any
        // other id returns false so the caller knows the variable was not taken.
        if (57 == variableId) {
            setStore((StoreEntity) variable);
        } else if (96 == variableId) {
            // The value is unboxed to int, so a null for id 96 throws NullPointerException.
            setPosition((Integer) variable);
        } else if (93 == variableId) {
            setPresenter((StoreListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 2 marks a position change. OR-ing keeps any bits already pending, such as the
            // presenter bit.
            dirtyFlags |= 2L;
        }
        // Observers are notified right away, while the text itself only changes when
        // executeBindings runs.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same monitor that the setters and executeBindings use, so the value
            // is never seen halfway through an update.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which replaces any pending bits with 8. Bit 8 lies inside
            // the 14 mask that executeBindings checks, so both texts are refreshed.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    private StoreItemBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        // Local field count is 0 because nothing observable is tracked. The argument order decides
        // which superclass field each slot fills: slots 1 and 2 go to the text views and slots 3
        // and 4 to the icon and plain view.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (View) bindings[4]
        );
        // Tags on the text views and the root are cleared once mapping is done, so no binding tags
        // are left on these views.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the root view to this binding so a later lookup from that view finds this object.
        setRootTag(root);
        // Marks the row dirty so the first executeBindings fills both texts.
        invalidateAll();
    }

    @Override
    public void setStore(@Nullable StoreEntity Store) {
        this.mStore = Store;
    }

    @Override
    public void setPresenter(@Nullable StoreListViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot of the flags and clearing them under the lock keeps any bits set by
        // another thread during this pass for the next one, instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int Position = this.mPosition;
        String subtitleViewGetAddressInt = null;
        String titleViewGetNameInt = null;
        StoreListViewModel Presenter = this.mPresenter;

        // 14 is 2|4|8: a position change, a presenter change or invalidateAll triggers the lookup.
        // For example, after setPosition(3) only bit 2 is set, 2 & 14 = 2, so the name and address
        // for position 3 are read.
        if ((dirtyFlags & 14L) != 0) {
            // With no presenter both strings stay null, and null is then written to both text
            // views.
            if (Presenter != null) {
                // read Presenter.getStoreAddress(position)
                subtitleViewGetAddressInt = Presenter.getStoreAddress(Position);
                // read Presenter.getStoreName(position)
                titleViewGetNameInt = Presenter.getStoreName(Position);
            }
        }
        // Uses the same mask as the lookup, so the text is written only in passes that also
        // refreshed the strings.
        if ((dirtyFlags & 14L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewGetNameInt);
            TextViewBindingAdapter.setText(this.subtitleView, subtitleViewGetAddressInt);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is no field change to react to and the method
        // always reports false.
        return false;
    }

}
